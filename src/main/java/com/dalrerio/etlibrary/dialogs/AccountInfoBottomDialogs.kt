/*
 * Shows a bottom sheet with four title/value rows read from tradingDetal: account number, master
 * password, read-only password and server. onCreateView inflates mBinding, then initViews fills
 * the rows and wires a copy button for each row, then addListeners wires the master-password row's
 * hide and edit icons. Both steps use mBinding, so they must run after the inflate. isShow is the
 * only state kept across clicks.
 */
package com.dalrerio.etlibrary.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.ChangeMasterPasswordActivity
import com.dalrerio.etlibrary.databinding.LayoutDialogsAccountInfoBottomBinding
import com.dalrerio.etlibrary.ext.copyString
import com.dalrerio.etlibrary.ext.formatText
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.TradingAccountDetialBean

/**
 * tradingDetal defaults to null, but initViews and the edit click dereference it with !!, so a
 * non-null bean must be passed before the view is created.
 */
class AccountInfoBottomDialogs(
    context: Context,
    private val tradingDetal: TradingAccountDetialBean? = null,
    private val suerBack: (View) -> Unit
) : BaseBottomDialog() {

    var mContext: Context = context
    /**
     * Tracks whether the master-password row is in its shown state; it starts false to match the
     * input type set in initViews and flips on each imageHide click.
     */
    var isShow: Boolean = false
    private lateinit var mBinding: LayoutDialogsAccountInfoBottomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutDialogsAccountInfoBottomBinding.inflate(inflater)
        initViews()
        addListeners()
        return mBinding.root
    }

    private fun initViews() {
        // Start in the hidden state: imageHide unselected and the same input type that
        // addListeners restores when isShow goes back to false.
        mBinding.included2.imageHide.isSelected = false
        mBinding.included2.tvConcent.inputType = (0x00000080 or 0x00000001)

        mBinding.included1.tvTitle.text=formatText(getString(R.string.string_login))
        mBinding.included1.tvConcent.text=tradingDetal!!.acctNo

        mBinding.included2.tvTitle.text=formatText(getString(R.string.string_master_password))
        mBinding.included2.tvConcent.text=tradingDetal!!.masterPwd

        mBinding.included2.imageEdit.visible()
        mBinding.included2.imageHide.visible()

        mBinding.included3.tvTitle.text=formatText(getString(R.string.string_read_only_password_password))
        mBinding.included3.tvConcent.text=tradingDetal!!.readonlyPwd

        mBinding.included4.tvTitle.text=formatText(getString(R.string.string_server))
        mBinding.included4.tvConcent.text=tradingDetal!!.serverAddress

        // Each copy button captures the row text as it is at this moment, so the values above must
        // be set first; a later change to tvConcent does not change what gets copied.
        copy(mBinding.included1.imageCopy, mBinding.included1.tvConcent.text.toString(),mContext)
        copy(mBinding.included2.imageCopy, mBinding.included2.tvConcent.text.toString(),mContext)
        copy(mBinding.included3.imageCopy, mBinding.included3.tvConcent.text.toString(),mContext)
        copy(mBinding.included4.imageCopy, mBinding.included4.tvConcent.text.toString(),mContext)


    }
    /**
     * Binds a click on image that copies str with the given context.
     */
    fun copy(image: ImageView, str: String,context: Context){
        image.setOnclick {
            str.copyString(context)
        }
    }
    @SuppressLint("SuspiciousIndentation")
    private fun addListeners() {
        setMultipleClick(
            mBinding.included2.imageHide,
            mBinding.included2.imageEdit
        ) {
            // setMultipleClick passes the clicked view in as it, and the branch is picked by
            // matching it against the two icons.
            when (it) {
                mBinding.included2.imageHide -> {
                    // Toggle: from hidden, select the icon and switch to the other input type;
                    // from shown, undo both. Two clicks return to the starting state with isShow
                    // false.
                    if (!isShow) {
                        mBinding.included2.imageHide.isSelected = true
                        mBinding.included2.tvConcent.setInputType(0x00000090 or 0x00000001)
                        isShow = true
                    } else {
                        mBinding.included2.imageHide.isSelected = false
                        mBinding.included2.tvConcent.setInputType(0x00000080 or 0x00000001);
                        isShow = false
                    }

                }
                mBinding.included2.imageEdit -> {
                    // Opens ChangeMasterPasswordActivity with the account number under the key
                    // "account", then closes this sheet.
                    jumpToTarget(mContext,ChangeMasterPasswordActivity::class.java,mapOf("account" to tradingDetal!!.acctNo))
                    dismiss()
                }
            }
        }
    }
}
