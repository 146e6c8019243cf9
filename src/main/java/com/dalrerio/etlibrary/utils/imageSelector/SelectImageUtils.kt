package com.dalrerio.etlibrary.utils.imageSelector

import android.net.Uri
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

/** A picture taken by the camera: its content Uri and the file behind it. */
class LocalMedia(val uri: Uri, val picLocalPath: String?)

object SelectImageUtils {
    /**
     * Takes a picture with the camera into the app's external Download folder (shared through the
     * FileProvider); the callback gets it, or null when the capture is cancelled.
     */
    fun dialogImage(activity: AppCompatActivity, isCamera: Boolean, maxCount: Int, mode: Int, callback: (List<LocalMedia>?) -> Unit) {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(activity.cacheDir, "images")
        val file = File(dir.apply { mkdirs() }, "camera_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        var launcher: androidx.activity.result.ActivityResultLauncher<Uri>? = null
        launcher = activity.activityResultRegistry.register("selectImageCamera", ActivityResultContracts.TakePicture()) { ok ->
            launcher?.unregister()
            callback(if (ok == true) listOf(LocalMedia(uri, file.absolutePath)) else null)
        }
        launcher.launch(uri)
    }
}
