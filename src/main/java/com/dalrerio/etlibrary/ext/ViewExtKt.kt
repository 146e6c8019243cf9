/*
 * Collects top-level helpers used across the app's screens: view visibility and click gating,
 * refresh-layout binding, image compression and saving, multipart image upload, PDF download and
 * opening, sharing, number masking, popups and window display modes. The one piece of shared state
 * is the private refreshBindMap, which links each SmartRefreshLayout to a RefreshController from
 * bindController until unBindController. The image helpers feed each other: compressConnectImage
 * and bitmapToFile turn inputs into cache files that uploadImagesUsingHttpURLConnection posts, and
 * saveBitmap, saveBitmapFile and saveBitmapToGallery all end in the private saveImageToGallery.
 * The JvmName wrappers expose the extensions to Java as plain static functions with distinct
 * names.
 */
package com.dalrerio.etlibrary.ext

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.model.UpFileBean
import com.dalrerio.etlibrary.utils.ClickControlUtil
import com.dalrerio.etlibrary.utils.MyApplication
import com.dalrerio.etlibrary.utils.RefreshController
import com.dalrerio.etlibrary.utils.ToastUtils
import com.dalrerio.etlibrary.utils.ViewUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.ThreadUtils
import unnamed.LoadingManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Puts the drawable on the left using its own intrinsic size as bounds; setCompoundDrawables draws
 * with whatever bounds are set, so a drawable left at zero bounds would not show. If getDrawable
 * yields null, the left slot is cleared.
 */
fun TextView.addLeftDrawable(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(drawable, null, null, null)
    // compoundDrawablePadding is in raw pixels, so the gap looks narrower on denser screens.
    compoundDrawablePadding = 10
}


/**
 * Holds one controller per layout; an entry stays, and keeps its layout reachable, until
 * unBindController removes it.
 */
private val refreshBindMap = HashMap<SmartRefreshLayout, RefreshController>()


fun SmartRefreshLayout.bindController(
    enableLoadMore: Boolean,
    callback: (Int) -> Unit
) {
    // Binding the same layout again replaces its earlier controller.
    refreshBindMap[this] = RefreshController(this, enableLoadMore, callback)
}

fun SmartRefreshLayout.unBindController() {
    if (refreshBindMap.containsKey(this))
        refreshBindMap.remove(this)
}

/**
 * Null when the layout was never bound or has been unbound.
 */
fun SmartRefreshLayout.getController(): RefreshController? = refreshBindMap[this]

// 更新绑定控制器的加载更多开关
fun SmartRefreshLayout.setCanLoadMore(canLoadMore: Boolean) {
    // Ends any running refresh and load-more animations first; for an unbound layout these two
    // calls are all that happens.
    finishRefresh()
    finishLoadMore()
    refreshBindMap[this]?.setEnableLoadMore(canLoadMore)
}

/**
 * 判断view是否显示在屏幕内
 */
fun View.isShowInWindow(context: Context): Boolean {
    // Only the view's top-left corner in window coordinates is compared with the display size. On
    // a 1080x2340 screen, a view at (100, 500) gives true and one at (100, 2400) gives false,
    // whatever the view's own size.
    val screenHeight = context.resources.displayMetrics.heightPixels
    val screenWidth = context.resources.displayMetrics.widthPixels
    val viewLocation = IntArray(2)
    getLocationInWindow(viewLocation)
    val x = viewLocation[0]
    val y = viewLocation[1]
    return x < screenWidth && y < screenHeight
}

/*
 * 区域点击回调
 */
fun setMultipleClick(vList: Array<View>, click: (View) -> Unit) {
    // Each view gets its own listener, but every listener asks the same ClickControlUtil instance,
    // so a click on any of the views goes through one shared isClickable check.
    vList.forEach {
        it.setOnClickListener { view ->
            val isClic = ClickControlUtil.getInstance().isClickable
            // click runs only when isClickable is true; NotDoElse or DoElse is then called with
            // that same flag.
            if (isClic) {
                click(view)
                NotDoElse(isClic)
            } else {
                DoElse(isClic)
            }
        }
    }
}

/**
 * Copies the varargs into an array and delegates; the three setMultipleClick forms would share one
 * JVM signature without the distinct JvmName values.
 */
@JvmName("setMultipleClickOf")
fun setMultipleClick(vararg vList: View, click: (View) -> Unit) = setMultipleClick(arrayOf(*vList), click)

@JvmName("setMultipleClickOn")
fun Array<View>.setMultipleClick(click: (View) -> Unit) = setMultipleClick(this, click)

/*
 * 区域点击回调
 */
fun View.setOnclick(click: (View) -> Unit) {

    // Uses the same ClickControlUtil gate as setMultipleClick, for a single view.
    this.setOnClickListener { view ->
        val isClic = ClickControlUtil.getInstance().isClickable
        if (isClic) {
            click(view)
            NotDoElse(isClic)
        } else {
            DoElse(isClic)
        }
    }

}

/**
 * With the element type Any, Gson builds its generic forms: JSON objects become maps and numbers
 * become Double, so "[1,{\"a\":2}]" yields [1.0, {a=2.0}]. Input that is not a JSON array makes
 * Gson throw.
 */
fun jsonStringToList(jsonString: String): List<Any> {
    val gson = Gson()
    val type = object : TypeToken<List<Any>>() {}.type
    return gson.fromJson(jsonString, type) as List<Any>
}

/**
 * Reads the DATA column, a file-system path, of the first row only. The result is null when the
 * provider returns no cursor or no rows; use closes the cursor either way, and
 * getColumnIndexOrThrow throws if the column is absent.
 */
fun getFilePathFromContentUri(contentResolver: ContentResolver, contentUri: Uri): String? {
    val cursor: Cursor? = contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
    return cursor?.use {
        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (it.moveToFirst()) it.getString(columnIndex) else null
    }
}

fun compressConnectImage(context: Context, contentUri: String, type: Int, quality: Int = 50): File {
    val uri =if(type==0) { Uri.parse(contentUri) }else{  Uri.fromFile(File(contentUri)) }
    // A missing source gives a null stream, which leads to the null bitmap handled below.
    val inputStream: InputStream? = try { context.contentResolver.openInputStream(uri) } catch (e: FileNotFoundException) { null }
    // The image is decoded at full size with no downsampling, so the JPEG written below keeps the
    // original pixel dimensions and only loses quality (default 50).
    val bitmap = BitmapFactory.decodeStream(inputStream)
    inputStream?.close()
    // When the image cannot be decoded, a file that does not exist is returned.
    if (bitmap == null) return File(context.cacheDir, "compressed_image_missing.jpg")

    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    // The whole encoded JPEG is held in memory before it is written to disk.
    val compressedBytes = outputStream.toByteArray()

    // Each call gets its own file name, so earlier results are not overwritten.
    val compressedFile = File.createTempFile("compressed_image_", ".jpg", context.cacheDir)
    compressedFile.writeBytes(compressedBytes)

    return compressedFile
}


/**
 * Decodes in two passes (bounds, then pixels downsampled by calculateScaleFactor) and writes a
 * JPEG at quality 50 into cacheDir under the source's own file name, replacing any earlier file of
 * that name. The same File is returned whether or not the write happened, so on failure it may not
 * exist or may hold an earlier result.
 */
fun compressImage(context: Context, filePath: String): File {
    val originalFile = File(filePath)
    val compressedFile = File(context.cacheDir, originalFile.name)

    try {
        // 1. 获取图片尺寸
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight; for an unreadable file both are -1, which gives a scale factor of 1.
        BitmapFactory.decodeFile(filePath, options)

        val imageHeight = options.outHeight
        val imageWidth = options.outWidth

        // 2. 计算目标尺寸
        val targetWidth = 1024
        val targetHeight = 1024

        // Example: a 4000x3000 image gives ratios 3 and 2, so scaleFactor is 2 and the decode
        // comes out near 2000x1500.
        val scaleFactor = calculateScaleFactor(imageWidth, imageHeight, targetWidth, targetHeight)

        // 3. 解码图片
        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor
        // The same Options object is reused, now with inJustDecodeBounds cleared so real pixels
        // are decoded.
        val bitmap = BitmapFactory.decodeFile(filePath, options)

        // 4. 压缩并保存
        if (bitmap != null) {
            val outputStream = FileOutputStream(compressedFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            outputStream.flush()
            outputStream.close()
        } else {
            Log.e("压缩图片", "解码文件失败: $filePath")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("压缩图片", "压缩异常: ${e.message}")
    }

    return compressedFile
}


/**
 * Returns 1 unless either side exceeds its target; otherwise the smaller of the two truncated
 * ratios. Example: 3000x900 against 1024x1024 gives ratios 2 and 0, so the result is 0;
 * BitmapFactory treats any inSampleSize of 1 or less as 1, so that image is decoded at full size.
 */
fun calculateScaleFactor(imageWidth: Int, imageHeight: Int, targetWidth: Int, targetHeight: Int): Int {
    var scaleFactor = 1
    if (imageWidth > targetWidth || imageHeight > targetHeight) {
        val widthRatio = (imageWidth.toFloat() / targetWidth).toInt()
        val heightRatio = (imageHeight.toFloat() / targetHeight).toInt()
        scaleFactor = if (widthRatio > heightRatio) heightRatio else widthRatio
    }
    return scaleFactor
}

/**
 * Writes the bitmap as PNG, a lossless format where the quality value has no effect, into cacheDir
 * under a name built from the current millisecond. Any exception yields null instead of a partial
 * result.
 */
fun bitmapToFile(context: Context, bitmap: Bitmap): File? {
    var file: File? = null
    try {
        file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.png")
        val fileOutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: Exception) {
        e.printStackTrace()
        file = null
    }
    return file
}

/**
 * Returns at once; all the work runs in a GlobalScope coroutine on the IO dispatcher, so
 * uploadCallback is invoked on a background thread. Elements may be Strings (URI or file path) or
 * Bitmaps; any other element ends the whole upload without a message. The first failure dismisses
 * LoadingManager, shows a toast on the UI thread and stops the loop, so onSuccess is never called.
 * An empty list sends nothing and calls nothing.
 */
fun uploadImagesUsingHttpURLConnection(
    context: Context,
    contentResolver: ContentResolver,
    serverUrl: String,
     imagePaths: ArrayList<Any>,
     strList: ArrayList<Pair<String, String>>? = null,
     key: String,
    uploadCallback: UploadCallback? = null
) {
    GlobalScope.launch(Dispatchers.IO) {
        // A new client with 120-second connect, write and read timeouts is built for every call.
        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        // Collects each returned URL in order; msg and code end up holding the values from the
        // last successful response.
        val allList = UpFileBean()
        // One request per image, sent one after another. Each request gets its own multipart
        // builder, so it carries only its own image and form fields.
        imagePaths.forEachIndexed { index, path ->
            val file: File? = when (path) {
                is String -> {

                    val contentUri: String = path
                    if(contentUri.contains("storage")) {
                        compressConnectImage(context, contentUri,1)}else{
                        compressConnectImage(context, contentUri,0)
                    }
                }
                is Bitmap -> bitmapToFile(context, path)
                else -> return@launch
            }
            // A null file from bitmapToFile ends the upload without dismissing the loading view or
            // showing a toast.
            if (file == null) return@launch

            // Catches the non-existent placeholder File that compressConnectImage returns when
            // decoding fails.
            if (!file.exists()) {
                Log.e("图片信息", "文件不存在: $file")
                ThreadUtils.runOnUiThread {
                    LoadingManager.getInstance().dismiss()
                    context.getString(R.string.string_upload_failed).toast(context)
                }
                return@launch
            }

            val imageName = file.name
            // 设置图片文件的 MIME 类型为 image/png
            val mediaType = "image/png".toMediaTypeOrNull()
            // 创建 MultipartBody
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            // The image goes under the form field named by key, with the cache file name as its
            // filename; the strList pairs follow as plain text fields in the same request.
            requestBody.addFormDataPart(key, imageName, file.asRequestBody(mediaType))
            strList?.forEach {
                requestBody.addFormDataPart(it.first, it.second)
            }
            // The Authorization header carries getToken()'s value exactly as returned.
            val request = Request.Builder()
                .url(serverUrl)
                .post(requestBody.build())
                .header("Authorization", getToken())
                .build()

            // 执行请求
            val response = try {
                client.newCall(request).execute()
            } catch (e: IOException) {
                Log.e("上传失败", "异常: ${e.message}")
                ThreadUtils.runOnUiThread {
                    LoadingManager.getInstance().dismiss()
                    context.getString(R.string.string_upload_failed).toast(context)
                }
                return@launch
            }
            val responseCode = response.code

            if (response.isSuccessful) {
                val responseBody = response.body?.string()
                Log.e("上传成功", "响应: $responseBody")
                // The body is parsed as UpFileBean, and data.url from it is appended to the
                // collected list.
                val bean = Gson().fromJson(responseBody, UpFileBean::class.java)
                allList.dataList.add(bean.data.url)
                allList.msg = bean.msg
                allList.code = bean.code
                // Example: with three images, onSuccess fires only after the request for index 2
                // succeeds, with dataList holding all three URLs in order.
                if (index == imagePaths.size - 1) {
                    uploadCallback?.onSuccess(Gson().toJson(allList))
                }
            } else {
                // A non-2xx response closes the body, shows the failure toast with the server's
                // status message appended and stops the remaining uploads.
                Log.e("上传失败", "响应码: $responseCode ${response.message}")
                response.close()
                ThreadUtils.runOnUiThread {
                    LoadingManager.getInstance().dismiss()
                    (context.getString(R.string.string_upload_failed) + ", ${response.message}").toast(context)
                }
                return@launch
            }
        }
    }
}

/**
 * Accepts exactly eleven digits and nothing else; other input returns the literal text "Invalid
 * phone number" instead of throwing.
 */
fun hidePhoneNumber(phoneNumber: String): String {
    val regex = Regex("\\d{11}")
    if (!regex.matches(phoneNumber)) {
        return "Invalid phone number"
    }

    val stringBuilder = StringBuilder(phoneNumber)
    // Replaces indices 3 to 6, so "13812345678" becomes "138****5678".
    stringBuilder.replace(3, 7, "****")
    return stringBuilder.toString()
}

/**
 * Crops top pixels off the window capture, by default the dp_50 dimension. Example: a 1080x2340
 * capture with top 150 gives 1080x2190; a top equal to or larger than the height makes
 * createBitmap throw.
 */
fun BaseActivity.saveImageCache(top: Int = this.resources.getDimensionPixelOffset(R.dimen.dp_50)): Bitmap {
    val bitmap = this.screenShot()
    return Bitmap.createBitmap(
        bitmap,
        0,
        top,
        bitmap.width,
        bitmap.height - top
    )
}

/**
 * name is joined to targetPath by plain string concatenation, so targetPath needs a trailing
 * separator, as in "/a/b/" + "x.jpg". MyApplication.lastActivity supplies the context, and the !!
 * throws when it is null.
 */
fun saveBitmap(
    bm: Bitmap,
    targetPath: String,
    name: String
) {
    val dirF = File(targetPath)
    val file = File(targetPath + name)
    if (!dirF.exists()) {
        dirF.mkdirs()
    }
    saveImageToGallery(bm, MyApplication.lastActivity!!, file.absolutePath)
}

/**
 * Draws from the decor view's drawing cache, which stays enabled after this call.
 */
fun BaseActivity.screenShot(): Bitmap {
    val view = window.decorView // 获取当前Activity的根布局
    view.isDrawingCacheEnabled = true
    view.buildDrawingCache() // 构建缓存，否则后面获取不到
    return Bitmap.createBitmap(view.drawingCache) // 复制出当前视图的快照
}

/**
 * Follows the same steps as saveBitmap.
 */
fun saveBitmapFile(
    bm: Bitmap,
    targetPath: String,
    name: String
) {
    val dirF = File(targetPath)
    val file = File(targetPath + name)
    if (!dirF.exists()) {
        dirF.mkdirs()
    }
    saveImageToGallery(bm, MyApplication.lastActivity!!, file.absolutePath)
}

/** Saves bitmap as fileName in the app's Pictures folder and the gallery, then shows msg. */
fun Context.saveBitmapToGallery(bitmap: Bitmap, msg: String, fileName: String) {
    saveImageToGallery(bitmap, this, File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName).absolutePath)
    msg.toast(this)
}

@JvmName("saveBitmapToGalleryOf")
fun saveBitmapToGallery(context: Context, bitmap: Bitmap, msg: String, fileName: String) = context.saveBitmapToGallery(bitmap, msg, fileName)

/** Draws the laid-out view into a bitmap; null while it has no size. */
fun View.relativeLayoutAsImage(): Bitmap? {
    if (width == 0 || height == 0) return null
    // ARGB_8888 takes four bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun ImageView.into(url: String?) {
    // Glide.with(this) ties the request to the lifecycle of the screen hosting the view.
    Glide.with(this).load(url).into(this)
}

fun ImageView.intoCircle(context: Context, url: String?, placeholder: Int = 0) {
    // placeholder is passed to Glide unchanged; the default 0 names no resource.
    Glide.with(context).load(url).circleCrop().placeholder(placeholder).into(this)
}

@JvmName("intoCircleOf")
fun intoCircle(imageView: ImageView, context: Context, url: String?, placeholder: Int = 0) = imageView.intoCircle(context, url, placeholder)

/**
 * Writes the bitmap as JPEG at quality 100 to filePath, then inserts a second copy into MediaStore
 * titled with the file name, then asks the media scanner to scan the file. Write and insert
 * failures are only printed, and the later steps still run.
 */
private fun saveImageToGallery(bitmap: Bitmap, context: Context, filePath: String) {
    val file = File(filePath)
    file.parentFile?.let {
        if (!it.exists()) {
            // mkdir creates only the last directory level; it does nothing if the grandparent is
            // missing too.
            it.mkdir()
        }
    }

    val fileName = file.name

    try {
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    try {
        MediaStore.Images.Media.insertImage(
            context.contentResolver, file.absolutePath, fileName, null
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

    context.sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.parse("file://$filePath")
        )
    )
}


//pdf
fun downloadPdfToGallery(
    context: Context,
    url: String,
    fileName: String,
    onComplete: (Boolean, String?) -> Unit
) {
    // Despite its name, this saves into the app's external Downloads files directory, not the
    // gallery, overwriting any file with the same name. OkHttp runs the callbacks on its own
    // background thread, so onComplete must switch to the main thread before touching views.
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()

    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Log.e("Download", "Download failed: ${e.message}")
            onComplete(false, null)
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                Log.e("Download", "Server returned error: ${response.code}")
                response.close()
                onComplete(false, null)
                return
            }

            val inputStream: InputStream? = response.body?.byteStream()
            if (inputStream != null) {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                val outputStream = FileOutputStream(file)
                try {
                    // Copies 1024-byte chunks until read returns -1 at the end of the body.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                    Log.d("Download", "File saved to: ${file.absolutePath}")
                    // The absolute path passed here is what openPdf and showSnackbar expect.
                    onComplete(true, file.absolutePath)
                } catch (e: Exception) {
                    Log.e("Download", "Error saving file: ${e.message}")
                    onComplete(false, null)
                } finally {
                    outputStream.close()
                    inputStream.close()
                }
            } else {
                Log.e("Download", "Input stream is null")
                onComplete(false, null)
            }
        }
    })
}

/**
 * Returns silently when the file is missing.
 */
fun openPdf(context: Context, filePath: String) {
    val file = File(filePath)
    if (!file.exists()) return
    // The authority is the package name plus ".fileprovider"; getUriForFile throws
    // IllegalArgumentException unless a provider with that authority exposes the file's directory.
    val uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "application/pdf")
    // NEW_TASK lets this start from a non-Activity context; GRANT_READ_URI_PERMISSION lets the
    // viewer app read the content URI.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION

    try {
        // With no installed PDF viewer, ActivityNotFoundException is caught and only printed.
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showSnackbar(context: Context, view: View, filePath: String) {
    Snackbar.make(view, context.getString(R.string.pdf_successful), Snackbar.LENGTH_LONG)
        .setAction(context.getString(R.string.open)) {
            openPdf(context, filePath)
        }
        .show()
}

//jump
fun jumpActivity(
    context: Context,
    url: String,
    params: Map<String, Any?> = hashMapOf()
) {
    // url must be a fully qualified class name; otherwise Class.forName throws
    // ClassNotFoundException.
    val cName = Class.forName(url)
    @Suppress("UNCHECKED_CAST")
    jumpToTarget(context, cName as Class<BaseActivity>, params.filterValues { it != null } as Map<String, Any>)
}

@JvmName("jumpActivityOf")
fun Context.jumpActivity(url: String, params: Map<String, Any?> = hashMapOf()) = jumpActivity(this, url, params)


//shared
/**
 * 保存 Bitmap 到应用缓存目录
 */
fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String = "shared_image.png"): Uri? {
    // Every call with the default name writes to the same cacheDir/images/shared_image.png,
    // replacing the previous share's image; a FileProvider path must cover this folder.
    val cachePath = File(context.cacheDir, "images")
    cachePath.mkdirs()
    val imageFile = File(cachePath, fileName)
    return try {
        FileOutputStream(imageFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            imageFile
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 调用系统分享功能
 */
fun shareBitmap(context: Context, bitmap: Bitmap) {
    // A failed save returns null, and nothing is shared.
    val imageUri = saveBitmapToCache(context, bitmap) ?: return
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, imageUri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_image)))
}


fun toast(msg: String?, context: Context? = null) {
    // A null message shows nothing.
    msg?.toast(context)
}

fun String.toast(context: Context? = null, tag: Boolean = true) {
    // The keyboard is hidden only when context is an Activity; the toast shows either way.
    val ac = context as? Activity
    ac?.let { ViewUtil.hideKeyboard(it) } // 确保上下文是 Activity
    ToastUtils.showToast(this)
}

fun removeHtmlTags(input: String): String {
    // The non-greedy pattern removes each tag separately, so "<b>a</b>" becomes "a"; because "."
    // does not match line breaks, a tag spanning lines is left in place.
    val regex = Regex("<.*?>")
    return input.replace(regex, "")
}

fun maskIDCardNumber(idCardNumber: String): String {
    // Strings under seven characters come back unchanged; otherwise the first three and last three
    // stay, so "123456789012345678" becomes "123************678".
    return if (idCardNumber.length < 7) {
        idCardNumber
    } else {
        val visibleStart = idCardNumber.substring(0, 3)
        val visibleEnd = idCardNumber.substring(idCardNumber.length - 3)
        val maskedLength = idCardNumber.length - 6
        val masked = "*".repeat(maskedLength)
        "$visibleStart$masked$visibleEnd"
    }
}

fun maskBankNumber(bankNumber: String): String {
    // Four characters or fewer come back unchanged; otherwise only the last four stay, so
    // "1234567890123456" becomes "************3456".
    return if (bankNumber.length <= 4) {
        bankNumber
    } else {
        val visibleEnd = bankNumber.takeLast(4)
        val maskedLength = bankNumber.length - 4
        val masked = "*".repeat(maskedLength)
        "$masked$visibleEnd"
    }
}

fun maskPhoneNumber(phoneNumber: String): String {
    // Uses the same three-and-three rule as maskIDCardNumber, so "13812345678" becomes
    // "138*****678", unlike hidePhoneNumber's "138****5678".
    return if (phoneNumber.length < 7) {
        phoneNumber
    } else {
        val visibleStart = phoneNumber.substring(0, 3)
        val visibleEnd = phoneNumber.substring(phoneNumber.length - 3)
        val maskedLength = phoneNumber.length - 6
        val masked = "*".repeat(maskedLength)
        "$visibleStart$masked$visibleEnd"
    }
}

/**
 * 创建渐变色 Drawable
 */
fun createGradientDrawable(startColor: Int, endColor: Int): Drawable {
    // Builds a new Paint and shader on each draw, with startColor at the bottom edge and endColor
    // at the top. setAlpha and setColorFilter do nothing, so alpha and tint requests have no
    // effect.
    return object : Drawable() {
        override fun draw(canvas: Canvas) {
            val paint = Paint().apply {
                shader = LinearGradient(
                    0f, bounds.bottom.toFloat(),  // 渐变起点 (下方)
                    0f, bounds.top.toFloat(),        // 渐变终点 (上方)
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawRect(bounds, paint)
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}

// 显示居中对话框
fun <T : CenterPopupView> BaseActivity.showCenterDialog(
    dialog: T,
    canTouchCancel: Boolean = false,
    canBackCancel: Boolean = false // 是否启用返回键关闭弹窗
) {
    // Shows a shadowed popup that is destroyed on dismiss; outside taps and the back key dismiss
    // it only when their flags are true.
    XPopup.Builder(this)
        .dismissOnTouchOutside(canTouchCancel) // 外部点击取消
        .dismissOnBackPressed(canBackCancel)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asCustom(dialog).show()
}

// 显示居中对话框
fun <T : CenterPopupView> Context.showCenterDialog(
    dialog: T,
    canTouchCancel: Boolean = false,
    canBackCancel: Boolean = false // 是否启用返回键关闭弹窗
) {
    // Same settings as the BaseActivity overload; for a BaseActivity receiver Kotlin picks that
    // more specific overload.
    XPopup.Builder(this)
        .dismissOnTouchOutside(canTouchCancel) // 外部点击取消
        .dismissOnBackPressed(canBackCancel)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asCustom(dialog).show()
}

fun CenterPopupView.showDialog(
    context: Context,
) {
    // Never dismisses on outside touch or back press, and unlike showCenterDialog does not ask
    // XPopup to destroy the popup on dismiss.
    XPopup.Builder(context)
        .dismissOnTouchOutside(false) // 外部点击取消
        .dismissOnBackPressed(false)
        .hasShadowBg(true)
        .asCustom(this).show()
}

/**
 * 设置沉浸式状态栏
 */
fun Window.fullScreen() {
    //安卓9.0以后使用异形屏的样式区域
    val attributes = attributes
    //安卓9.0以后使用异形屏的样式区域
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and later, content may extend into the display cutout on the short edges.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    setAttributes(attributes)
    // The decor no longer fits system windows, so content draws behind the now transparent status
    // bar and callers must apply the insets themselves.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
}

fun Window.totalFullScreen(controller: WindowInsetsControllerCompat) {
    //安卓9.0以后使用异形屏的样式区域
    val attributes = attributes
    //安卓9.0以后使用异形屏的样式区域
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    setAttributes(attributes)
    val desiredAppearance = WindowInsetsCompat.Type.systemBars()
    // systemBars covers both the status bar and the navigation bar.
    controller.hide(desiredAppearance)
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    // The legacy flags below repeat the hiding for older APIs; IMMERSIVE_STICKY lets a swipe show
    // the bars only briefly.
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_IMMERSIVE
        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

/**
 * Sums the heights of the direct children as the content height and takes the visible height as
 * screen height minus this view's top; scrollY is never read. Example: content 3000, screen 2340,
 * top 240 gives visible 2100, remainder 900 and "30"; content of 1500 gives "-40". With no
 * children or zero height, the integer division throws ArithmeticException.
 */
fun NestedScrollView.getPercentRemain(): String {

    // 获取ScrollView内容的总高度
    val contentHeight = (0 until childCount).sumOf { i ->  // 使用 sumOf 计算子视图的总高度
        getChildAt(i).height
    }

    // 获取ScrollView可见区域的高度（是要考虑状态栏的）
    val scrollViewHeight = resources.displayMetrics.heightPixels - top.toInt()
    // 计算已滚动的高度
    val remainingScrollHeight = contentHeight - scrollViewHeight
    // 计算还可以滚动的百分比
    return (remainingScrollHeight * 100 / contentHeight).toString()
}

fun View.gone() {
    // GONE also frees the view's layout space, unlike invisible.
    visibility = View.GONE
}

/**
 * The JvmName wrappers give Java callers gone, visible and invisible as static helpers.
 */
@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false, and the parents' visibility is not
 * checked.
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}



fun View.visible() {
    visibility = View.VISIBLE
}


/**
 * Unlike String.toast, this uses the utilcode ToastUtils and shows a string resource; tag true
 * makes the toast long and false short.
 */
fun toast(i:Int, tag:Boolean=true){

    // make() returns a fresh toast builder, so these settings apply only to this one toast.
    val utils = com.blankj.utilcode.util.ToastUtils.make()
    utils.setGravity(17,0, 0)
    utils.setDurationIsLong(tag)
    utils.show(i)
}
