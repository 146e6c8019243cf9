/*
 * Reads device and app details: the version code of one fixed package name from PackageManager,
 * which is 0 if that package isn't installed, plus the build's product name and fingerprint, read
 * from Build on each access.
 */
package com.dalrerio.etlibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object SystemUtil {
    // 获取应用的版本号
    fun getAppVersionCode(context: Context): Int {
        // 获取 PackageManager 对象
        val packageManager = context.packageManager  // 获取 PackageInfo 对象，0 表示基本信息
        return try {
            val packageInfo =
                packageManager.getPackageInfo("com.wealthy.android", 0)
            // 从 PackageInfo 中获取版本号
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // 如果找不到该包，则打印异常并返回 0
            e.printStackTrace()
            0
        }
    }

    //获取产品名称
    val product  get() = Build.PRODUCT

    //获取系统指纹
    val systemSign get() = Build.FINGERPRINT
}
