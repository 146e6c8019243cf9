/*
 * Shows a PDF from a URL passed in the launching intent, under a title that also comes from the
 * intent. getContentView inflates the binding, then initView fills the header, hides its right
 * image and hands the URL and pdfView to downloadAndShowPDF. The back button finishes the
 * activity.
 */
package com.dalrerio.etlibrary.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.ActivityPdfwebViewBinding
import com.dalrerio.etlibrary.ext.downloadAndShowPDF
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.viewModels.CommonViewModel

class PDFWebViewActivity : BaseActivity() {

    private val mModel: Lazy<CommonViewModel> = lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }
    private lateinit var mBinding: ActivityPdfwebViewBinding

    private fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.btnBack
        ) {
            when (it) {
                mBinding.includedTitleHead.btnBack -> {
                    finish()
                }
            }
        }
    }

    private fun initView() {
        // A missing extra becomes the text "null" through Kotlin's toString on a nullable value,
        // not an exception.
        val title = intent.getStringExtra("title").toString()
        val url = intent.getStringExtra("url").toString()
        mBinding.includedTitleHead.tvTitle.text = title
        mBinding.includedTitleHead.imageRight.gone()
        // Only starts the download and display; the loading and the drawing into pdfView happen
        // inside downloadAndShowPDF.
        downloadAndShowPDF(this, url, mBinding.pdfView)
    }

    override fun getContentView(): View {
        mBinding = ActivityPdfwebViewBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }
}
