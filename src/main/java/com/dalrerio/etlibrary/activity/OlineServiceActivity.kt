/*
 * Hosts the support web page in a WebView with JavaScript and DOM storage, adding fullscreen
 * custom views and file uploads. initViews registers an activity-result launcher, installs a
 * WebChromeClient and then loads the page. The loading dialog shown at the start closes when page
 * progress reaches 100. A file request stores the WebView's callback in mUploadMessageAboveL and
 * opens a system chooser, and the launcher's result sends the picked URIs back, or null on cancel,
 * then clears the callback. A custom view replaces the WebView inside customViewContainer until it
 * is hidden again.
 */
package com.dalrerio.etlibrary.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.ActivityOlineServiceBinding
import com.dalrerio.etlibrary.ext.getUserData
import com.dalrerio.etlibrary.ext.invisible
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.setMultipleClick

class OlineServiceActivity : BaseActivity() {
    private lateinit var mBinding: ActivityOlineServiceBinding
    /**
     * Pending WebView file callback, kept from onShowFileChooser until the launcher result answers
     * it; it is nulled after each answer so it is answered once.
     */
    private var mUploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    // 创建一个变量，用来表示当前显示的View
    private var customView: View? = null
    /**
     * Callback of the custom view now on screen, told when that view is removed.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private fun initViews() {
        showLoadingDialog()
        mBinding.includedTitle.imageRight.invisible()
        mBinding.includedTitle.layout.setBackgroundColor(Color.parseColor("#ffffff"))
        mBinding.includedTitle.tvTitle.text = getString(R.string.string_online_service)
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        // AndroidX requires this registration before the activity is started, so initViews must
        // run during creation.
        val register = registerForActivityResult<Intent, androidx.activity.result.ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<androidx.activity.result.ActivityResult> { result ->
                println(result)
                val resultCode: Int = result.resultCode
                val data: Intent? = result.data
                if (resultCode == Activity.RESULT_OK && data != null) {
                    var results: Array<Uri>? = null
                    val clipData = data.clipData
                    println(clipData)
                    // A multi-select arrives in clipData, for example three picked files give
                    // itemCount 3 and an array of three URIs; a single pick without clipData gives
                    // an array of one, or an empty array if data.data is null.
                    if (null != clipData) {
                        val temp = ArrayList<Uri>()
                        for (i in 0 until clipData.itemCount) temp.add(clipData.getItemAt(i).uri)
                        results = temp.toTypedArray()
                    } else {
                        val temp = ArrayList<Uri>()
                        val uri = data.data
                        uri?.run { temp.add(this) }
                        results = temp.toTypedArray()
                    }
                    println(results)
                    println(mUploadMessageAboveL)
                    mUploadMessageAboveL?.onReceiveValue(results)
                } else {
                    // A cancelled or empty result still answers the WebView with null, which it
                    // needs before it will open another chooser.
                    mUploadMessageAboveL?.onReceiveValue(null)
                }
                mUploadMessageAboveL = null
            }
        )
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // Returns a blank 50 by 50 ARGB bitmap as the poster for videos that have none.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    dismissLoadingDialog()
                }
            }
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                // While one custom view is already shown, the new one is told it is hidden at once
                // and the existing one stays.
                if (customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                customView = view
                mBinding.customViewContainer.visibility = View.VISIBLE
                mBinding.customViewContainer.addView(customView)
                customViewCallback = callback
                // Hiding the WebView and raising the container lets the custom view take the whole
                // screen.
                mBinding.webView.visibility = View.GONE
                mBinding.customViewContainer.bringToFront()
            }

            override fun onHideCustomView() {
                // Undoes onShowCustomView only when a view is shown, so repeated hide calls do
                // nothing.
                if (customView != null) {
                    mBinding.customViewContainer.removeView(customView)
                    customView = null
                    mBinding.customViewContainer.visibility = View.GONE
                    if (customViewCallback != null) {
                        customViewCallback!!.onCustomViewHidden()
                    }
                    mBinding.webView.visibility = View.VISIBLE
                }
            }
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                println("onShowFileChooser")
                mUploadMessageAboveL = filePathCallback
                // Starts from the page's own chooser intent but always allows openable files of
                // any MIME type and multiple selection, whatever the page asked for.
                val intent = Intent(fileChooserParams.createIntent())
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                register.launch(Intent.createChooser(intent, "Select File"))
                // Returning true tells the WebView that filePathCallback will be called later by
                // the launcher result.
                return true
            }
        }
        uploadUserDetails()
    }

    var url = ""
    private fun uploadUserDetails() {
        getUserData()
        // Every language currently opens the same support page.
        when (loadLanguage(this)) {
            "cn" -> {}
            "en" -> {}
            "zh" -> {}
        }
        mBinding.webView.loadUrl("https://cn.support.example/index-phone.html")
        Log.e("在线客服", "在线客服=$url")
    }

    private fun addListeners() {
        setMultipleClick(mBinding.includedTitle.btnBack) {
            when (it) {
                mBinding.includedTitle.btnBack -> finish()
            }
        }
    }

    override fun getContentView(): View {
        // The binding must exist before initViews, which configures the WebView and the title
        // views.
        mBinding = ActivityOlineServiceBinding.inflate(layoutInflater)
        initViews()
        addListeners()
        return mBinding.root
    }
}
