/*
 * Lets the user set a new master password for the account named in the launching intent: two
 * password fields are checked on the device, then a change request goes through CommonViewModel
 * and its result is observed. getContentView inflates the binding, initView styles the screen and
 * adds text watchers, and addListeners handles the back, show-password and confirm clicks. A click
 * on confirm validates the input, shows a loading dialog and sends the request, and the observer
 * in initViewModel dismisses the dialog and either closes the screen or shows the returned
 * message.
 */
package com.dalrerio.etlibrary.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.ActivityChangeMasterPasswordBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.isValidPassword
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.ChangeMasterPasswordRequest
import com.dalrerio.etlibrary.viewModels.CommonViewModel

class ChangeMasterPasswordActivity : BaseActivity() {  //修改二级密码

    private lateinit var mBinding: ActivityChangeMasterPasswordBinding

    /**
     * Created on first use and scoped to this activity, so the observer in initViewModel and the
     * request sent from the click handler use the same instance.
     */
    private val mModel: CommonViewModel by lazy { ViewModelProvider(this)[CommonViewModel::class.java] }

    /**
     * Each flag records whether its field shows plain text. Both start false to match the masked
     * input type set in initView, and the eye-icon clicks flip them along with the input type.
     */
    var isShow:Boolean =false
    var isSureShow:Boolean =false

    var account:String=""

    override fun getContentView(): View {
        mBinding = ActivityChangeMasterPasswordBinding.inflate(layoutInflater)
        // Order matters here: initView and addListeners both read mBinding, so inflation must come
        // first.
        initView()
        addListeners()
        return mBinding.root
    }
    private fun initView(){
        account=intent.getStringExtra("account").toString()

        mBinding.includedTitleHead.tvTitle.text=getText(R.string.string_change_master_password)

        mBinding.includedTitleHead.imageRight.gone()

        mBinding.includedOneBtn.tvNext.text=getString(R.string.string_sure)
        // The confirm button starts disabled with the faded style, and only the text watchers
        // below enable it again.
        mBinding.includedOneBtn.tvNext.isEnabled=false
        mBinding.includedOneBtn.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
        mBinding.includedOneBtn.tvNext.setTextColor(Color.parseColor("#807B4800"))

        mBinding.includedNewPass.edtText.hint=getString(R.string.string_input_new_passward)

        mBinding.includedNewPass.imageShow.visible()
        mBinding.includedNewPass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_PASSWORD

        mBinding.includedSurePass.edtText.hint=getString(R.string.string_input_new_passward_again)

        mBinding.includedSurePass.imageShow.visible()
        mBinding.includedSurePass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Editing clears any red border and error label left by a failed check. The button state
        // follows whichever field changed last. For example, filling in the new password and then
        // clearing the confirmation leaves the button disabled, even though the first field still
        // has text.
        mBinding.includedNewPass.edtText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.includedNewPass.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc)
                mBinding.tvWerrr.gone()
                if (s.isNullOrEmpty()){
                    mBinding.includedOneBtn.tvNext.isEnabled=false
                    mBinding.includedOneBtn.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                    mBinding.includedOneBtn.tvNext.setTextColor(Color.parseColor("#807B4800"))
                }else{
                    mBinding.includedOneBtn.tvNext.isEnabled=true
                    mBinding.includedOneBtn.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                    mBinding.includedOneBtn.tvNext.setTextColor(Color.parseColor("#7B4800"))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same handling as the new-password watcher, applied to the confirmation field and its own
        // error label.
        mBinding.includedSurePass.edtText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.includedSurePass.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc)
                mBinding.tvWerrrSure.gone()
                if (s.isNullOrEmpty()){
                    mBinding.includedOneBtn.tvNext.isEnabled=false
                    mBinding.includedOneBtn.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                    mBinding.includedOneBtn.tvNext.setTextColor(Color.parseColor("#807B4800"))
                }else{
                    mBinding.includedOneBtn.tvNext.isEnabled=true
                    mBinding.includedOneBtn.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                    mBinding.includedOneBtn.tvNext.setTextColor(Color.parseColor("#7B4800"))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
    private fun addListeners(){
        // The handler compares the clicked view against each registered view to pick the action.
        setMultipleClick(mBinding.includedTitleHead.btnBack, mBinding.includedNewPass.imageShow, mBinding.includedSurePass.imageShow,
            mBinding.includedOneBtn.tvNext) {
            if (it==mBinding.includedTitleHead.btnBack){
                finish()
            }else if (it==mBinding.includedOneBtn.tvNext){
                // The checks run in order and stop at the first failure. The failing field gets a
                // red-bordered background and its label is shown, and no loading dialog or request
                // follows.
                val pass=mBinding.includedNewPass.edtText.text.toString()
                if (!isValidPassword(pass)){
                    mBinding.includedNewPass.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc_b1_ff615f)
                    mBinding.tvWerrr.visible()
                    return@setMultipleClick
                }
                val surePass=mBinding.includedSurePass.edtText.text.toString()

                if (surePass!=pass){
                    mBinding.includedSurePass.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc_b1_ff615f)
                    mBinding.tvWerrrSure.visible()
                    return@setMultipleClick
                }
                // The loading dialog stays up until the result observer in initViewModel dismisses
                // it.
                showLoadingDialog()

                // At this point surePass equals pass, so both password arguments carry the same
                // text whatever their order.
                mModel.changeMasterPassword(ChangeMasterPasswordRequest(account,surePass,pass))
            }else if (it==mBinding.includedNewPass.imageShow){
                // Switching the input type toggles between masked and plain text, and isSelected
                // updates the icon's selected state at the same time.
                if (!isShow){
                    mBinding.includedNewPass.imageShow.isSelected=true
                    mBinding.includedNewPass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    isShow=true

                }else{
                    mBinding.includedNewPass.imageShow.isSelected=false
                    mBinding.includedNewPass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_PASSWORD
                    isShow=false

                }
            }else if (it==mBinding.includedSurePass.imageShow){
                if (!isSureShow){
                    mBinding.includedSurePass.imageShow.isSelected=true
                    mBinding.includedSurePass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    isSureShow=true

                }else{
                    mBinding.includedSurePass.imageShow.isSelected=false
                    mBinding.includedSurePass.edtText.inputType= InputType.TYPE_CLASS_TEXT or  InputType.TYPE_TEXT_VARIATION_PASSWORD
                    isSureShow=false

                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every emission dismisses the loading dialog, even a null one. On success a toast with
        // further instructions is shown and the screen closes. Otherwise the returned message is
        // shown if there is one, and the screen stays open for another try.
        mModel.changeMasterPasswordResult.observe(this){
            dismissLoadingDialog()
            it?.let {
                if (it.isOk){
                    getString(R.string.further_instructions).toast(this)
                    finish()
                }else{
                    it.msg?.toast(this)
                }
            }
        }
    }
}
