/*
 * Lets an activity take a photo or pick gallery images, check their type and size, and then show,
 * upload or add them to a list of PicBean slots. poofPic stores the target state (mImageView,
 * mUrl, mConcetList, mIsUpFile) and offers a camera or album choice. The camera choice goes
 * through getPic, and the album choice goes through startImagePicker, which launches
 * pickImagesLauncher. That launcher must first be created by registerImagePicker. Both result
 * handlers refill mImageStringList, then display the first image, call upFile, or rebuild
 * mConcetList. Upload results come back through callback, which parses the reply on the UI thread
 * and reports the link through onAvatarUpdated.
 */
package com.dalrerio.etlibrary.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.dialogs.DialogInput
import com.dalrerio.etlibrary.ext.UploadCallback
import com.dalrerio.etlibrary.ext.intoCircle
import com.dalrerio.etlibrary.ext.isHarmonyOS
import com.dalrerio.etlibrary.ext.isHuaweiDevice
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.uploadImagesUsingHttpURLConnection
import com.dalrerio.etlibrary.model.PicBean
import com.dalrerio.etlibrary.model.UpFileBean
import com.dalrerio.etlibrary.utils.imageSelector.FileUtils
import com.dalrerio.etlibrary.utils.imageSelector.SelectImageUtils
import com.google.gson.Gson
import com.blankj.utilcode.util.ThreadUtils
import unnamed.LoadingManager

/**
 * 图片上传工具
 */
class ImageUploadUtils(private val activity: AppCompatActivity) {
    /** 上下文对象 */
    var mContext: AppCompatActivity? = activity

    /** 接收上传地址 */
    var mUrl: String = ""

    /** 图片显示的控件对象 */
    var mImageView: ImageView? = null
    /**
     * Slot list used when mImageView is null. Its last entry is treated as the empty placeholder,
     * which is removed before new picks are appended. It must be non-null in that mode because the
     * handlers, startImagePicker and upFile dereference it with !!.
     */
    var mConcetList: ArrayList<PicBean>? = null

    /** 是否是上传文件还是选择图片 */
    var mIsUpFile: Boolean = false

    /** 请求权限的请求码 */
    private val REQUEST_STORAGE_PERMISSION = 123

    // 注册ActivityResultLauncher用于处理图片选择结果
    var pickImagesLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Scratch value written by both result handlers. In getPic it holds each image's resolved path
     * just before that path is added to mImageStringList.
     */
    var filePath: String? = null

    /**
     * Column list for the MediaStore query, used only on API 29–30 in getPic to turn a content URI
     * into a file path.
     */
    val projection = arrayOf(MediaStore.Images.Media.DATA)

    // 定义最大文件大小（5M）
    private val MAX_FILE_SIZE = 5120000

    /**
     * Buffer shared by every path. Each result handler clears it first and then fills it with URI
     * strings (gallery) or file paths (camera). Display, the mConcetList rebuild and upFile all
     * read it afterwards.
     */
    var mImageStringList = ArrayList<Any>()

    /**
     * 是否是增加页面调用图片上传
     */
    var onIsAdd: ((ArrayList<PicBean>) -> Unit)? = null

    /**
     * 图片上传成功回调（参数为上传后的网络地址）
     */
    var onAvatarUpdated: ((Any) -> Unit)? = null

    /**
     * 图片显示回调（参数为本地文件路径）
     */
    var onImageDisplay: ((Uri) -> Unit)? = null

    /**
     * Wraps a String listener into the Any-typed property by calling toString on the value. The
     * JvmName keeps this JVM signature from clashing with the property's own generated setter.
     */
    @JvmName("listenAvatarUpdated")
    fun setOnAvatarUpdated(listener: (String) -> Unit) { onAvatarUpdated = { listener(it.toString()) } }

    /**
     * Renamed for the same JVM clash with the onImageDisplay property setter.
     */
    @JvmName("listenImageDisplay")
    fun setOnImageDisplay(listener: (Uri) -> Unit) { onImageDisplay = listener }

    /**
     * 注册图片选择器
     */
    fun registerImagePicker(lifecycleOwner: LifecycleOwner) {
        // Uses the fixed key "imagePickerKey". The androidx register call with a LifecycleOwner
        // throws if the owner has already reached STARTED, so this must run early. It must also
        // run before startImagePicker, which uses the launcher with !!.
        pickImagesLauncher = activity.activityResultRegistry.register(
            "imagePickerKey", lifecycleOwner, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            mImageStringList.clear()
            // On a cancelled or failed result the list stays cleared and nothing else runs.
            if (result.resultCode == Activity.RESULT_OK) {
                // Below API 33 a single URI is read from result.data.data. From API 33 the items
                // are read from clipData.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {// Picture picker for API 32 and lower
                    val data: Uri? = result.data?.data
                    // data!! throws if the result carries no URI.
                    val mimeType = mContext?.contentResolver?.getType(data!!)
                    Log.d("地址", "Image URI: $data")
                    // Only jpeg, jpg and png are accepted. A null type or, for example, image/webp
                    // shows the type toast and ends the handler.
                    if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/jpg" || mimeType == "image/png")) {
                        // 检查文件大小
                        val size = FileUtils.getFileSize(mContext!!, data!!)
                        // The check is a strict less-than, so a size exactly equal to
                        // MAX_FILE_SIZE is rejected.
                        if (size < MAX_FILE_SIZE) {
                            mImageStringList.add(data.toString())
                        } else {
                            val string = mContext!!.getString(R.string.string_image_size)
                            string.toast(mContext!!)
                            return@register
                        }
                    } else {
                        val string = mContext!!.getString(R.string.string_image_type)
                        string.toast(mContext!!)
                        return@register
                    }
                } else { // Big_PickerImages
                    val data: ClipData? = result.data?.clipData
                    // When clipData is null the loop is skipped and the list stays empty.
                    data?.let { clipData ->
                        for (i in 0 until clipData.itemCount) {
                            val mimeType = mContext?.contentResolver?.getType(
                                clipData.getItemAt(i).uri
                            )
                            filePath = mimeType.toString()
                            Log.d("地址", "Image URI: $mimeType")
                            // One invalid item returns from the whole handler, so items already
                            // added to the list in this batch are not used either.
                            if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/jpg" || mimeType == "image/png")) {
                                // 检查文件大小
                                val size = FileUtils.getFileSize(mContext!!, clipData.getItemAt(i).uri)
                                if (size < MAX_FILE_SIZE) {
                                    mImageStringList.add(clipData.getItemAt(i).uri.toString())
                                } else {
                                    val string = mContext!!.getString(R.string.string_image_size)
                                    string.toast(mContext!!)
                                    return@register
                                }
                            } else {
                                val string = mContext!!.getString(R.string.string_image_type)
                                string.toast(mContext!!)
                                return@register
                            }
                        }
                    }
                }

                // An image view means single-image mode, which uploads or displays. No image view
                // means list mode, which rebuilds mConcetList.
                if (mImageView != null) {
                    if (mIsUpFile) {
                        upFile()
                    } else {
                        // Only the first entry is shown, even if several were picked.
                        onImageDisplay?.invoke(Uri.parse(mImageStringList[0].toString()))
                    }
                } else {
                    // Drops the trailing placeholder. This throws if mConcetList is empty.
                    mConcetList!!.removeAt(mConcetList!!.size - 1)
                    mImageStringList.forEach {
                        val picBean = PicBean()
                        picBean.picUrl = it.toString()
                        mConcetList!!.add(picBean)
                    }
                    // The placeholder is re-added only below three entries. Example: [a, ""] plus
                    // pick b gives [a, b], size 2, so "" is appended. [a, b, ""] plus pick c gives
                    // [a, b, c] with no placeholder.
                    if (mConcetList!!.size < 3) {
                        val picBean = PicBean()
                        picBean.picUrl = ""
                        mConcetList!!.add(picBean)
                    }
                    onIsAdd?.invoke(mConcetList!!)
                }
            }
        }
    }

    /**
     * 上传/选择图片
     * @param mImageView 上传成功后显示图片的控件
     * @param url 上传的图片接口地址
     * @param mConcetList 数据集合
     * @param mIsUpFile 是否是上传文件还是选择图片
     */
    fun poofPic(mImageView: ImageView? = null, url: String, mConcetList: ArrayList<PicBean>? = null, isNeedFace: Boolean = false) {
        // Stored before the dialog opens because the asynchronous result handlers read these
        // fields, not parameters.
        this.mIsUpFile = isNeedFace
        this.mImageView = mImageView
        mUrl = url
        this.mConcetList = mConcetList
        // Index 0 of the bottom list is the camera and index 1 is the album.
        XPopup.Builder(mContext).isDestroyOnDismiss(true).asBottomList("", arrayOf(mContext!!.getString(
            R.string.string_take_pictures), mContext!!.getString(R.string.string_photo_album))) { index, _ ->
            when (index) {
                0 -> {//拍照
                    // Without camera permission, an explanation dialog appears first, and
                    // confirming it calls getPic. With the permission granted, getPic runs
                    // directly.
                    if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        val dialogInput = DialogInput(mContext!!, 0, mContext!!.getString(R.string.string_reminder_tips), mContext!!.getString(
                            R.string.string_pohot_hint), "") {
                            getPic(mContext!!)
                        }
                        XPopup.Builder(mContext!!)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(dialogInput)
                            .show()
                    } else {
                        getPic(mContext!!)
                    }
                }

                1 -> {//相册
                    // The storage explanation dialog appears only when isHuaweiDevice() is true
                    // and the permission is missing. Every other case goes straight to
                    // startImagePicker.
                    if (isHuaweiDevice()) {
                        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            val dialogInput = DialogInput(mContext!!, 0, mContext!!.getString(R.string.string_reminder_tips), mContext!!.getString(
                                R.string.string_pic_hint), "") {
                                startImagePicker(mContext!!)
                            }
                            XPopup.Builder(mContext!!)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .hasShadowBg(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(dialogInput)
                                .show()
                        } else {
                            startImagePicker(mContext!!)
                        }
                    } else {
                        startImagePicker(mContext!!)
                    }
                }
            }
        }.show()
    }

    fun getPic(context: Context) {
        SelectImageUtils.dialogImage(context as AppCompatActivity, true, 1, 1) { localMedia ->
            mImageStringList.clear()
            if (localMedia != null) {
                localMedia.forEach { media ->
                    when {
                        // The path source depends on the SDK. API 31 and up uses picLocalPath, API
                        // 29–30 queries the DATA column, and API 28 and below uses the URI's path
                        // part.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                            filePath = media.picLocalPath
                        }

                        Build.VERSION.SDK_INT in 29..30 -> {
                            val contentResolver = (context as AppCompatActivity).contentResolver
                            contentResolver.query(media.uri, projection, null, null, null)?.use { cursor ->
                                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                // An empty cursor gives null. If the query itself returns null,
                                // filePath keeps whatever value it held before.
                                filePath = if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
                            }
                        }

                        else -> {
                            filePath = media.uri.path
                        }
                    }
                    // A null filePath becomes the text "null" through toString.
                    mImageStringList.add(filePath.toString())
                }

                // Same routing as the gallery handler: display or upload with an image view,
                // otherwise rebuild mConcetList.
                if (mImageView != null) {
                    if (mIsUpFile) {
                        upFile()
                    } else {
                        onImageDisplay?.invoke(Uri.parse(mImageStringList[0].toString()))
                    }
                } else {
                    mConcetList!!.removeAt(mConcetList!!.size - 1)
                    mImageStringList.forEach {
                        val picBean = PicBean()
                        picBean.picUrl = it.toString()
                        mConcetList!!.add(picBean)
                    }
                    if (mConcetList!!.size < 3) {
                        val picBean = PicBean()
                        picBean.picUrl = ""
                        mConcetList!!.add(picBean)
                    }
                    onIsAdd?.invoke(mConcetList!!)
                }
            }
        }
    }

    /**
     * 启动图片选择器
     */
    fun startImagePicker(context: Context) {
        // The remaining picks are computed as maxPicCount minus the mConcetList size. Example: [a,
        // ""] has size 2, giving a limit of 2. A size of 3 gives 1, which fails the greater-than-1
        // test, so no limit extra is set.
        val maxPicCount = 4
        var storageIntent: Intent
        // 检查是否为鸿蒙系统
        val isHarmonyOS = isHarmonyOS()
        // This branch runs only when isHarmonyOS() is false and the SDK is 31 or higher, and it
        // launches without any storage permission check. API 33 and up uses ACTION_PICK_IMAGES,
        // while 31–32 uses ACTION_PICK on external images.
        if (!isHarmonyOS && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                storageIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                storageIntent.type = "image/*" // 设置MIME类型限制选择图片
                // 设置最大选择数量
                if (mImageView == null && maxPicCount - mConcetList!!.size > 1) {
                    storageIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxPicCount - mConcetList!!.size)
                }
                pickImagesLauncher!!.launch(storageIntent)
                // Returning here skips the permission branch below.
                return
            } else {
                storageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                storageIntent.type = "image/*" // 设置MIME类型限制选择图片
                // 设置最大选择数量
                if (mImageView == null && maxPicCount - mConcetList!!.size > 1) {
                    storageIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxPicCount - mConcetList!!.size)
                }
                pickImagesLauncher!!.launch(storageIntent)
                return
            }
        }
        // 检查是否已经拥有 READ_EXTERNAL_STORAGE 权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求该权限
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION)
        } else {
            // Reached when isHarmonyOS() is true or the SDK is 30 or lower. If the permission is
            // missing, the branch above only requests it, nothing is launched, and the user has to
            // choose the album again.
            if (isHarmonyOS) {
                // This intent sets only the image MIME type, with no content URI.
                storageIntent = Intent(Intent.ACTION_PICK)
                // 设置 MIME 类型，限制只能选择图片
                storageIntent.type = "image/*"
                pickImagesLauncher!!.launch(storageIntent)
            } else {
                storageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                storageIntent.type = "image/*"
                pickImagesLauncher!!.launch(storageIntent)
            }
        }
    }

    /**
     * 上传图片的回调
     */
    val callback = object : UploadCallback {
        override fun onSuccess(response: String) {
            // Posted to the UI thread because dismissing the loader, toasting and loading the
            // image all touch views.
            ThreadUtils.runOnUiThread {
                LoadingManager.getInstance().dismiss()
                Log.e("上传", "上传=$response")
                // An empty or null dataList counts as a failure, and the server's msg is shown
                // instead.
                val upFileBean = Gson().fromJson(response, UpFileBean::class.java)
                if (upFileBean.dataList.isNullOrEmpty()) {
                    upFileBean.msg.toast(mContext!!)
                } else {
                    // Multiple links are joined with commas, so ["u1","u2"] becomes "u1,u2". A
                    // single link is passed as is.
                    val link = if (upFileBean.dataList.size > 1) upFileBean.dataList.joinToString(separator = ",") { it } else upFileBean.dataList[0]
                    onAvatarUpdated?.invoke(link)
                    if (mImageView != null) {
                        // Loads the uploaded link into the image view when one is set.
                        mImageView!!.intoCircle(mContext!!, link)
                    }
                }
            }
        }

        // Shows the error text and closes the loader that upFile opened.
        override fun onFailure(error: String) {
            ThreadUtils.runOnUiThread {
                error.toast(mContext!!)
                LoadingManager.getInstance().dismiss()
            }
        }
    }

    /**
     * 文件上传
     */
    fun upFile() {
        // The loader stays up until one of callback's methods dismisses it.
        LoadingManager.getInstance().showLoading()
        // In list mode the upload list is rebuilt from every non-empty picUrl in mConcetList,
        // which skips the placeholder. The shown handlers reach upFile only when mImageView is
        // set, so this branch serves direct callers.
        if (mImageView == null) {
            mImageStringList.clear()
            mConcetList!!.forEach {
                if (!it.picUrl.isNullOrEmpty()) {
                    mImageStringList.add(it.picUrl)
                }
            }
        }
        // Sends mImageStringList to mUrl under the field name "file", and the result arrives in
        // callback.
        uploadImagesUsingHttpURLConnection(mContext!!, mContext!!.contentResolver, mUrl, mImageStringList, null, "file", callback)
    }
}
