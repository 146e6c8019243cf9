/*
 * Bottom sheet that lists DialogCitySexBottomModel items under a title and returns the item the
 * user taps. onCreateView inflates mBinding, and initViews sets the title, attaches mStringAdapter
 * to the RecyclerView, caps the list height and loads list into the adapter. A tap in the adapter
 * calls suerBack with that item and then dismisses the sheet.
 */
package com.dalrerio.etlibrary.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.databinding.LayoutDialogsTextListBinding
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel

class DialogCityLuangSexBottom (
    private val context: Context,
    private val title: String = "",
    private val list: ArrayList<DialogCitySexBottomModel>?=null,
    private val suerBack: (DialogCitySexBottomModel) -> Unit
) : BaseBottomDialog() {

    /**
     * The click lambda ignores the view and the position; it casts data to the model type, passes
     * it to suerBack and closes the dialog.
     */
    private val mStringAdapter = CommonListAdapter<DialogCitySexBottomModel>(
        { view, data, i ->
            data as DialogCitySexBottomModel
                    suerBack.invoke(data)
                    dismiss()
        }
    )
    private lateinit var mBinding: LayoutDialogsTextListBinding
    var mContent: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutDialogsTextListBinding.inflate(inflater)
        initViews()
        return mBinding.root
    }

    private fun initViews() {
        mBinding.tvTitle.setText(title)
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mStringAdapter
        }
        // cap the list height at 900px
        mBinding.rvList.viewTreeObserver.addOnPreDrawListener {
            if (mBinding.rvList.height > 900) {
                mBinding.rvList.layoutParams.apply {
                    height = 900
                    mBinding.rvList.layoutParams = this
                }
            }
            true
        }

            // a null list leaves the adapter empty.
            list?.let { mStringAdapter.putData(it) }


    }



}
