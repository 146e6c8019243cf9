/*
 * Gives every screen a shared setup and teardown. onCreate adds the activity to MyApplication,
 * applies the saved language, keeps the intent extras, styles the system bars, sets the subclass
 * view and registers on RxBus, then calls initViewModel and setData and starts observing network
 * state. Subclasses change the result through open hooks such as bar style, status colour, data,
 * network changes, resume and stop, without overriding the lifecycle methods. onDestroy removes
 * the MyApplication and RxBus registrations. A code-100 bus event clears the stored login, and on
 * a resumed activity it also shows the message and opens the login screen.
 */
package com.dalrerio.etlibrary.base

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.ext.UserUtil
import com.dalrerio.etlibrary.ext.fullScreen
import com.dalrerio.etlibrary.ext.isNavigationBarVisible
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setLayoutBottomMarginForNavigationBar
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.totalFullScreen
import com.dalrerio.etlibrary.net.NetState
import com.dalrerio.etlibrary.net.NetworkStateManager
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.rxbus.Subscribe
import com.dalrerio.etlibrary.utils.MyApplication
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import unnamed.LoadingManager

// 基础Activity类，包含通用的生命周期处理和UI设置
abstract class BaseActivity : AppCompatActivity() {
    // 应用是否在前台标志
    var mIsAppForeground = false

    // 懒加载的通用ViewModel
    @get:JvmName("commonViewModelLazy")
    val commonViewModel = lazy {
        // ViewModelProvider(this) scopes the model to this activity, so every read of the lazy
        // gets the same instance for the activity's lifetime.
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    /**
     * Returns the Lazy wrapper rather than the model, so callers read .value.
     */
    fun getCommonViewModel() = commonViewModel

    @Suppress("UNCHECKED_CAST")
    @JvmName("getCommonViewModelOf")
    fun <T : CommonViewModel> getCommonViewModel() = commonViewModel as Lazy<T>

    // 传递的Bundle数据
    var bundle: Bundle? = null

    // 分享用的图片
    var picShare: Bitmap? = null

    // 返回获取内容视图的方法，由子类实现
    abstract fun getContentView(): View

    // 设置数据，可子类重写
    open fun setData(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before anything else and removed again in onDestroy.
        MyApplication.addActivity(this)
        // 配置应用语言
        setAppLanguage(this,loadLanguage(this))
        // setData is given savedInstanceState and not these extras, so subclasses read intent data
        // through this field.
        bundle = intent.extras
        super.onCreate(savedInstanceState)
        setStatusColorAndText()
        // 设置自定义视图
        setContentView(getContentView())
        // Registration lasts until onDestroy, so @Subscribe methods such as onLoginExpired receive
        // events only during that span.
        RxBus.get().register(this)
        initViewModel()
        // 设置数据
        setData(savedInstanceState)
        val mNetworkStateCallback =NetworkStateManager.getInstance().mNetworkStateCallback
        // The activity is the lifecycle owner, so onNetworkStateChanged runs only while it is
        // started, and the observer is removed when it is destroyed.
        mNetworkStateCallback.observe(this, Observer {
            onNetworkStateChanged(it)
        })
        // 处理底部导航栏
        if (isNavigationBarVisible(this)) {
            // The bottom margin is added only when a navigation bar is showing.
            setLayoutBottomMarginForNavigationBar(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.deleteActivity(this)
        RxBus.get().unregister(this)
    }

    /** 显示加载中的等待 */
    fun showLoadingDialog() {
        // Dismisses first and then shows, so each call restarts the loading display.
        LoadingManager.getInstance().dismiss()
        LoadingManager.getInstance().showLoading() // 加载框
    }

    /**
     * 网络状态变化回调，由子类重写实现具体逻辑
     * @param it 当前网络状态
     */
    open fun onNetworkStateChanged(it: NetState) {}

    // 初始化应用状态栏颜色和文本颜色
    private fun setStatusColorAndText() {
        // The same controller sets the status-bar text colour and is passed to totalFullScreen.
        val controller = WindowInsetsControllerCompat(this.window, this.window.decorView)
        // 设置状态栏文字颜色（黑色或白色），由isUseBlackText()控制
        controller.setAppearanceLightStatusBars(isUseBlackText())
        // 设置导航栏背景颜色为白色
        this.window.navigationBarColor = Color.WHITE

        // Total full screen takes priority over full screen. Only the last branch keeps content
        // inside the system bars.
        if (isUseTotalFullScreenMode()) {
            // 使用全沉浸模式
            this.window.totalFullScreen(controller)
        } else if (isUseFullScreenMode()) {
            // 使用全屏模式
            this.window.fullScreen()
            // 如果状态栏颜色不是白色，则设置颜色
            if (getStatusBarColor() != R.color.white)
                // Compares colour resource ids, so the default R.color.white leaves the status bar
                // as fullScreen set it.
                this.window.statusBarColor = ContextCompat.getColor(this, getStatusBarColor())
        } else {
            // 普通模式下设置状态栏背景色，内容不延伸到系统栏下
            this.window.statusBarColor = ContextCompat.getColor(this, getStatusBarColor())
            WindowCompat.setDecorFitsSystemWindows(this.window,true)
        }
    }

    // 设置状态栏文本是否为黑色（暗色），默认是黑色，可子类重写
    open fun isUseBlackText(): Boolean {
        return true
    }

    // 是否使用全屏模式，默认为false，可子类重写
    open fun isUseFullScreenMode(): Boolean {
        return false
    }

    // 是否使用全沉浸模式，默认为false，可子类重写
    open fun isUseTotalFullScreenMode(): Boolean {
        return false
    }

    // 获取状态栏背景色，默认色值为白色，可子类重写
    open fun getStatusBarColor(): Int {
        return R.color.white
    }

    // 显示Toast提示
    open fun showToast(content: String) {
        content.toast(this)
    }

    // 清除登录用户信息
    fun clearLoginUser() {
        UserUtil.clearLoginUser()
    }

    // 始终将整个任务移到后台
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // The nonRoot argument is ignored. Passing true moves the task even when this activity is
        // not its root.
        return super.moveTaskToBack(true)
    }

    /**
     * Code 100 is sent on every 401: the stored login is cleared, and the activity in front shows
     * the server's message and goes back to the login screen.
     */
    @Subscribe(code = 100)
    fun onLoginExpired(databean: RxbusUpDatabean) {
        // The login is cleared by every registered activity that gets the event, even one in the
        // background.
        clearLoginUser()
        // Only a resumed activity goes on to the toast and navigation, so there is one message and
        // one jump per event.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (databean.str.isNotEmpty()) showToast(databean.str)
        // The login class is looked up by name at run time, and Class.forName throws if that class
        // is not in the app.
        @Suppress("UNCHECKED_CAST")
        backToLogin(Class.forName("com.dalrerio.loginmodule.ui.LoginActivity") as Class<BaseActivity>)
    }

    // 跳转到登录页面
    private fun backToLogin(target: Class<BaseActivity>) {
        jumpToTarget(this@BaseActivity, target)
    }

    // 生命周期方法重写，更新前后台状态
    override fun onResume() {
        super.onResume()
        resume()
        if (!mIsAppForeground) {
            mIsAppForeground = true
        }
    }

    // 在应用进入后台时更新标志
    override fun onStop() {
        super.onStop()
        stop()
        // Recomputed from process importance. When another screen of this app comes forward the
        // flag stays true, and when the user presses Home it becomes false.
        mIsAppForeground = isAppOnForeground()
    }

    // 隐藏加载等待
    fun dismissLoadingDialog() {
        LoadingManager.getInstance().dismiss()
    }

    /**
     * 判断应用是否在前台
     */
    private fun isAppOnForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = packageName
        // A null process list counts as background.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // Only this app's own process, matched by package name, is checked for foreground
            // importance.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    open fun initViewModel(){}
    open fun resume(){}
    open fun stop(){}
    companion object {
        fun refreshToken() {
        }
    }
}
