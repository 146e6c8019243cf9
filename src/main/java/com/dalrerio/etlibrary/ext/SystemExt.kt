/*
 * Gathers app-wide helpers for login state, user data, app language, navigation-bar detection and
 * activity launching. Login and user data are kept through saveData and readData under fixed keys,
 * and the language code is kept in the MyPrefs shared preferences. saveUserData and isFirst share
 * one file-level flag, so the first-save signal can be read once before it is cleared.
 * loadLanguage returns a stored code when one exists and otherwise derives one from the system
 * locale, while setAppLanguage both applies a code and stores it. checkIsLogin runs an action only
 * for a logged-in user and otherwise opens the login activity, and jumpToTarget and
 * jumpToTargetForResult both use putParam to build their extras.
 */
package com.dalrerio.etlibrary.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.utils.MyApplication
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Locale

private const val LANGUAGE_KEY = "language"
private const val PREFS_NAME = "MyPrefs"

/**
 * Stores the receiver under the "token" key. getToken returns an empty string when nothing is
 * stored, and checkIsLogin and UserUtil.isLogin treat that as logged out.
 */
fun String.saveToken(){
    saveData("token",this)
}
fun getToken():String{
    return readData("token","")
}


fun UserInfoData.saveUserData(){
    // The flag is raised only when no user record existed before this save, so saving an updated
    // user later does not mark it as first again.
    if (getUserData() == null) {
        isFirst = true
    }
    val jsonModel = Gson().toJson(this)
    saveData("userInfo",jsonModel)
}
fun getUserData():UserInfoData?{
    // Returns null when the key is absent instead of parsing the empty default.
    if (hasDataKey("userInfo")) {
        val userInfo = readData("userInfo","")
        return Gson().fromJson(userInfo, UserInfoData::class.java)
    }
    return null
}
fun String.pointsMallSvea(){
    saveData("h5",this)
}
/**
 * Returns null when pointsMallSvea never saved anything, which keeps that case apart from a saved
 * empty string.
 */
fun getH5():String?{
    if (hasDataKey("h5")) {
        return readData("h5","")
    }
    return null
}
/**
 * The action runs only when there is both a non-empty token and a stored user record. Otherwise
 * control goes to the login activity, named by class, and the action does not run.
 */
fun FragmentActivity.checkIsLogin(context:Context,isForceJump:Boolean=false,launcher:ActivityResultLauncher<Intent>?=null,action: () -> Unit){
    if(getToken().isNotEmpty()&& getUserData()!=null){
        action()
        return
    }
    // With isForceJump true and no launcher, NotLoginHasNotImpException is thrown.
    if (isForceJump == true) {
        launcher?.apply {
            jumpActivity(context, "com.dalrerio.loginmodule.ui.LoginActivity")
        }?: run{
            throw NotLoginHasNotImpException("如果需要登录界面的跳转回执，则需要传递注册的launcher")
        }
    } else {
        // Without forcing, the login screen opens with no result expected, and the pending action
        // is dropped.
        jumpActivity(context, "com.dalrerio.loginmodule.ui.LoginActivity")
        return
    }

}
/**
 * Every UserInfoData instance shares this flag, because it is a file-level variable and not a
 * property.
 */
private var isFirst = false
/**
 * Returns true at most once each time the flag is raised: the first call after a first-time
 * saveUserData clears it, so later calls return false.
 */
fun UserInfoData.isFirst():Boolean{
   if(isFirst){
       isFirst = false
       return true
   }
    return false
}
/**
 * Writes asynchronously with apply, but loadLanguage calls in the same process see the new value
 * at once.
 */
fun saveLanguage(context: Context, language:String) {
    val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    sharedPreferences.edit().putString(LANGUAGE_KEY, language).apply()
}
@JvmName("loadLanguageOf")
fun Context.loadLanguage(): String = loadLanguage(this)

@JvmName("setAppLanguageOf")
fun Context.setAppLanguage(language: String) = setAppLanguage(this, language)

/**
 * A saved code always wins, and a code is derived from the first system locale only when none is
 * saved. For example, zh-Hant-TW gives zh, zh-Hans gives cn, and fr-FR falls through to the
 * default locale's language.
 */
fun loadLanguage(context: Context): String {
    val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    var lang = sharedPreferences.getString(LANGUAGE_KEY, "")
    if(lang.toString().isEmpty()){
        val locale = context.resources.configuration.locales.get(0)
        Log.e("语言","语言="+locale.script)
        // 获取当前语言环境的语言代码
        lang = if (locale.language == (java.util.Locale.CHINESE.language)) {
            when {
                locale.script == "Hans" -> "cn"
                locale.script == "Hant" -> "zh"
                else -> {
                    // With no script to go on, the region decides: CN and SG map to cn, and TW, HK
                    // and MO map to zh.
                    when(locale.country){
                        "CN"->{"cn"}
                        "TW","HK","MO"->{"zh"}
                        "SG"->{"cn"}
                        else ->{
                            if (locale.script == "Hans") {
                                "cn"
                            } else if (locale.script == "Hant") {
                                "zh"
                            } else {
                                // 默认处理方式
                                java.util.Locale.getDefault().language
                            }
                        }
                    }
                }
            }
        } else{
            // Uses the JVM default locale rather than the configuration locale, and setAppLanguage
            // changes that default through Locale.setDefault.
            java.util.Locale.getDefault().language
        }
    }
    return lang.toString()
}
/**
 * 设置 App 语言。
 *
 * @param context 上下文。
 * @param language 要设置的语言代码。
 */
fun setAppLanguage(context: Context, language: String) {
    // Changing the JVM default also changes what formatNumberWithThousandsSeparator and the
    // loadLanguage fallbacks see.
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration: Configuration = context.resources.configuration
    configuration.setLocale(locale)
    context.createConfigurationContext(configuration)
    // Updates this context's resources in place, so strings resolved through it use the new
    // locale. The code is then saved, so later loadLanguage calls return it.
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    saveLanguage(context,language)
}








/**
 * Starts this app's launch activity in a fresh task, because CLEAR_TASK together with NEW_TASK
 * finishes the activities of the existing task first. If the package has no launch intent, nothing
 * happens.
 */
fun reloadActivityStack(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(it)
        }
}
 /**
  * Walks the list two items at a time and pads an odd last item with defaultValue. For example,
  * [a, b, c] gives (a, b) and (c, defaultValue), and an empty list gives an empty result.
  */
 fun <T> groupElementsInPairsWithDefault(list: ArrayList<T>, defaultValue: T): ArrayList<Pair<T, T>> {
    val result = arrayListOf<Pair<T, T>>()
    for (i in 0 until list.size step 2) {
        if (i + 1 < list.size) {
            result.add(Pair(list[i], list[i + 1]))
        } else {
            result.add(Pair(list[i], defaultValue))
        }
    }
    return result
}
// 获取设备的 ANDROID_ID
@SuppressLint("HardwareIds")
fun getPhoneDeviceId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
/**
 * Reads the id through the context returned by MyApplication.getInstance(), for callers that have
 * no Context.
 */
fun getPhoneDeviceId(): String = getPhoneDeviceId(MyApplication.getInstance())

fun isHuaweiDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.BRAND.equals("HUAWEI", ignoreCase = true)

/** HarmonyOS reports its brand through com.huawei.system.BuildEx, which other systems lack. */
fun isHarmonyOS(): Boolean = try {
    "harmony".equals(Class.forName("com.huawei.system.BuildEx").getMethod("getOsBrand").invoke(null)?.toString(), ignoreCase = true)
} catch (e: Exception) {
    // Any reflection failure, such as the class or the method not existing, counts as not
    // HarmonyOS.
    false
}

//检测底部是否有导航栏
fun hasNavigationBar(context: Context): Boolean  {
    // 检测是否存在物理 Menu 键
    val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
    // 检测是否存在返回键& Home 键
    val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay

    val realMetrics = DisplayMetrics()
    // 获取屏幕真实宽高值，即包含导航栏的高度
    display.getRealMetrics(realMetrics)

    val metrics = DisplayMetrics()
    // 获取应用程序窗口的高度，即不包含导航栏高度
    display.getMetrics(metrics)

    // Real metrics include the navigation bar and app metrics exclude it. A bar at the bottom
    // shows as a height gap, for example 2400 real against 2274 app, and a side bar in landscape
    // shows as a width gap; either one gives true.
    val heightPixels = metrics.heightPixels
    val realHeightPixels = realMetrics.heightPixels

    // metrics 的宽高值 = 屏幕物理分辨率 - 导航栏高度
    return realHeightPixels > heightPixels || realMetrics.widthPixels > metrics.widthPixels
}
fun isNavigationBarVisible(context: Context):Boolean {
    // 获取 Window 管理器
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // 获取默认显示器
    val display = wm.defaultDisplay
    //应用可用的显示尺寸
    val point1 = Point()
    //尺寸包括屏幕装饰，如状态栏，导航栏，陷口等。
    val point2 = Point()
    // Only heights are compared here, so unlike hasNavigationBar, a width difference from a bar at
    // the side does not count.
    display.getSize(point1)
    display.getRealSize(point2)
    //说明有导航栏
    return point1.y != point2.y
}
/**
 * Gives the content root a bottom margin equal to the bottom system window inset and keeps it
 * current, since the listener runs again on every insets dispatch. requestApplyInsets forces the
 * first pass. The root's layout params must be MarginLayoutParams, or the cast throws.
 */
fun FragmentActivity.setLayoutBottomMarginForNavigationBar(context: Context) {
    // 获取根视图
    val rootView: View = this.findViewById<View>(android.R.id.content)!!

    // 设置窗口插入监听器
    rootView.setOnApplyWindowInsetsListener { view, insets ->
        // 获取根视图的布局参数
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // 获取底部系统窗口插入的高度（即导航栏高度）
        val bottomInset = insets.systemWindowInsetBottom

        // A negative inset becomes zero. The insets are returned unconsumed, so child views still
        // receive them.
        layoutParams.bottomMargin = if(bottomInset>0) bottomInset else 0
        // 设置修改后的布局参数
        view.layoutParams = layoutParams

        // 返回处理后的插入
        insets
    }
    // 请求重新应用窗口插入
    rootView.requestApplyInsets()

}
/**
 * Hides radioContract and shows radio, then passes the text arguments on to textsSpannable
 * unchanged.
 */
fun visibleGsonTextsSpannable(
    radioContract: AppCompatImageView,
    radio: AppCompatImageView,
    context: Context,
    text1: String,
    text2: String,
    textView: TextView,
    titel: String,
    type: String
) {
    visibleGson(radioContract, radio)
    textsSpannable(context,text1,text2,textView,titel,type)

}
fun visibleGson(
    radioContract: AppCompatImageView,
    radio: AppCompatImageView) {
    radioContract.gone()
    radio.visible()
}
/**
 * Returns the string that saveEmailPassword stored under the email key, or an empty string when
 * none is stored. UserUtil.clearEmailPassWord removes it.
 */
fun getEmailPassword():String{
    return readData("email","")
}
fun String.saveEmailPassword(){
    saveData("email",this)
}
/**
 * Grouping follows the JVM default locale, so 1234567 gives 1,234,567 under en-US and 1.234.567
 * under de-DE.
 */
fun formatNumberWithThousandsSeparator(number: Int): String {
    val numberFormat = NumberFormat.getInstance(Locale.getDefault())
    return numberFormat.format(number)
}
/**
 * NumberFormat.getInstance keeps at most three fraction digits, so 1234.5678 gives 1,234.568 under
 * en-US.
 */
fun formatNumberWithThousandsSeparator(number: Double): String {
    val numberFormat = NumberFormat.getInstance(Locale.getDefault())
    return numberFormat.format(number)
}
/**
 * Extras are added only when params is not empty. With isPaly true, CLEAR_TOP and SINGLE_TOP reuse
 * an instance of target that is already in the stack: the activities above it finish and it gets
 * the intent in onNewIntent, instead of a new instance being created.
 */
fun <T : BaseActivity> jumpToTarget(startAct: Context, target: Class<T>, params: Map<String, Any>  = HashMap(),isPaly:Boolean?=true){
    val intent = Intent(startAct, target)
    if (params.isNotEmpty()) {
        val bundle = Bundle()
        params.forEach { (key, value) -> putParam(bundle, key, value) }
        intent.putExtras(bundle)
    }
    if(isPaly!!){
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    startAct.startActivity(intent)
}

/**
 * Always runs with the isPaly default of true.
 */
fun <T : BaseActivity> Context.jumpToTarget(target: Class<T>, map: Map<String, Any> = HashMap()) = jumpToTarget(this, target, map)

/**
 * The first matching branch wins, so Float, Int, String and Boolean are checked before
 * Serializable, which they also implement. A value that is both Serializable and Parcelable is
 * stored as Serializable, and a value that matches no branch is dropped without error.
 */
private fun putParam(
    bundle: Bundle,
    key: String,
    value: Any
) {
    //定义了所有可用参数类型
    when (value) {
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is String -> bundle.putString(key, value)
        is Boolean -> bundle.putBoolean(key, value)
        is java.io.Serializable -> bundle.putSerializable(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
    }
}
/**
 * Unlike jumpToTarget, this sets no flags. The result goes to whatever callback was bound when the
 * launcher was registered, for example through registerLauncher.
 */
fun <T : BaseActivity> jumpToTargetForResult(startAct: FragmentActivity, target: Class<T>, launcher: ActivityResultLauncher<Intent>, params: HashMap<String, Any> = HashMap()) {

    val intent = Intent(startAct, target)
    // 根据传入的map类型判断决定是否新增Ext参数
    if (params.isNotEmpty()) {
        val bundle = Bundle()
        params.forEach { (key, value) -> putParam(bundle, key, value) }
        intent.putExtras(bundle)
    }
    // 调用启动器启动活动并获取结果
    launcher.launch(intent)
}
/**
 * 注册一个活动结果启动器。
 *
 * 此扩展函数简化了在FragmentActivity中注册和处理活动结果的过程。
 * 它允许开发者以更简洁的方式处理活动结果的回调逻辑。
 *
 * @param activityResult 当活动结果可用时要执行的函数，该函数接收一个ActivityResult对象作为参数。
 * @return 返回一个ActivityResultLauncher对象，可用于启动活动并等待结果。
 */
fun FragmentActivity.registerLauncher(activityResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // 使用registerForActivityResult方法注册一个启动器，它将处理活动结果的回调。
    return registerForActivityResult(object : ActivityResultContract<Intent, ActivityResult>() {
        // 创建一个Intent对象，该Intent对象将用来启动活动。
        override fun createIntent(context: Context, input: Intent): Intent {
            // The caller's Intent is used as it is. registerForActivityResult must run before the
            // activity is STARTED, so registerLauncher belongs in onCreate or in a property
            // initializer.
            return input
        }
        // 解析活动结果，将结果代码和Intent对象转换为ActivityResult对象。
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            // The code and data are wrapped unchanged, so the callback must check resultCode
            // itself, for example against Activity.RESULT_OK.
            return ActivityResult(resultCode, intent)
        }
    }) { result -> activityResult(result) } // 当活动结果可用时，执行参数中定义的函数。
}
/**
 * 检测底部导航栏是否可见。
 *
 * @return 应用可用的显示高度与屏幕真实高度不同时返回true，否则返回false。
 */
fun FragmentActivity.isNavigationBarVisible(context: Context):Boolean {
    // 获取 Window 管理器
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // 获取默认显示器
    val display = wm.defaultDisplay
    //应用可用的显示尺寸
    val point1 = Point()
    //尺寸包括屏幕装饰，如状态栏，导航栏，陷口等。
    val point2 = Point()
    // Looks up the WindowManager through the context argument, not the receiver activity, and
    // makes the same height comparison as the top-level isNavigationBarVisible.
    display.getSize(point1)
    display.getRealSize(point2)
    //说明有导航栏
    return point1.y != point2.y
}
