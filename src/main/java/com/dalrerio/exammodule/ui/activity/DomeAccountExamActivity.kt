/*
 * Shows a trading account that arrives as JSON in the "data" intent extra. It fills four text
 * fields from it, lets the user copy three of them, and plays an optional video. getContentView
 * inflates the binding, then runs initView and then addListeners, so both see a ready binding
 * before the root view is returned. Device rotation stays disabled until the player reports it is
 * prepared. The lifecycle overrides pause, resume and release the player together with the
 * activity.
 */
package com.dalrerio.exammodule.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ActivityDomeAccountExamBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.MT5DownActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.copyString
import com.dalrerio.etlibrary.ext.getVideoUrl
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.into
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.model.TradingAccountDetialBean
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class DomeAccountExamActivity : BaseActivity() {

    private lateinit var binding: ActivityDomeAccountExamBinding

    /**
     * The binding must be assigned first, because initView and addListeners both read it.
     */
    override fun getContentView(): View {
        binding = ActivityDomeAccountExamBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    /**
     * One handler serves every listed view and tells them apart by identity in the when.
     * linAccount only closes this screen. linAccountInfo first finishes all activities tracked by
     * RemoveActivity. tvCopy4 opens MT5DownActivity instead of copying tvConcent4.
     */
    private fun addListeners() {
        binding.run {
            setMultipleClick(
                includedTitleHead.btnBack,
                tvCopy1,
                tvCopy2,
                tvCopy3,
                tvCopy4,
                linAccount,
                linAccountInfo,
            ) { v ->
                when (v) {
                    includedTitleHead.btnBack -> {
                        finish()
                    }
                    linAccount -> {
                        finish()
                    }
                    linAccountInfo -> {
                        RemoveActivity.finishAllActivities()
                        finish()
                    }
                    tvCopy1 -> {
                        tvConcent1.text.toString().copyString(this@DomeAccountExamActivity)
                    }
                    tvCopy2 -> {
                        tvConcent2.text.toString().copyString(this@DomeAccountExamActivity)
                    }
                    tvCopy3 -> {
                        tvConcent3.text.toString().copyString(this@DomeAccountExamActivity)
                    }
                    tvCopy4 -> {
                        jumpToTarget(this@DomeAccountExamActivity,MT5DownActivity::class.java)
                    }
                }
            }

        }
    }

    /**
     * Created in initView and read from the player callbacks and onDestroy, so it is nullable
     * until initView runs.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Set to true only in onPrepared.
     */
    private var prepared = false
    private fun initView() {
        val data = intent.getStringExtra("data")
        // Gson maps the JSON extra onto TradingAccountDetialBean, whose fields feed the text views
        // and the video address.
        val accountDiteal = Gson().fromJson(data, TradingAccountDetialBean::class.java)

        binding.includedTitleHead.tvTitle.text = getString(R.string.string_mock_exam)

        val imageRight = binding.includedTitleHead.imageRight
        imageRight.gone()

        binding.run {
            tvConcent1.text = accountDiteal.acctNo
            tvConcent2.text = accountDiteal.masterPwd
            tvConcent3.text = accountDiteal.serverAddress
            tvConcent4.text = accountDiteal.tradePlat
        }


        setTextTypeface(this, binding.tvAccountDiteal)
        // The helper is bound to the player, and disabling it keeps rotation from reacting before
        // playback can start.
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        // 初始化不打开外部的旋转
        orientationUtils!!.isEnable = false


        // The thumbnail view is built in code: full width, height from dp_210, centre-cropped.
        val imageView = AppCompatImageView(this)
        // 设置布局参数，宽度占满父布局
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.dp_210)
        )
        // 设置图片的加载模式
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP // 根据需要设置缩放类型
        // 加载图片
        imageView.into("https://cdn.example/crm/2025/02/17/compressed_image_8197d01f-efad-4074-b818-118cbe58fecb.jpg")
        // 将设置好的布局参数应用到ImageView上
        imageView.layoutParams = layoutParams

        // 使用构建者 GSYVideoOptionBuilder 进行参数配置
        val gsyVideoOption = GSYVideoOptionBuilder()
        // Each "+" becomes "%20", so a result of "intro+1.mp4" is played as "intro%201.mp4".
        val videoUrl = accountDiteal.url.getVideoUrl().replace("+", "%20")
        // 没有视频地址时不初始化播放器
        if (accountDiteal.url.isNullOrEmpty()) {
            // Returning here leaves the player unconfigured. The text fields filled above stay
            // set, and addListeners still runs after initView.
            return
        }
        // Enables touch gestures and turns off auto-rotation and landscape locking. It sizes full
        // screen from the video, plays without caching and shows no title. build applies these
        // settings to binding.videoPlayer.
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils!!.setEnable(true)
                    prepared = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    if (orientationUtils != null) {
                        // Returns the screen to portrait after full screen is closed.
                        orientationUtils!!.backToProtVideo()
                    }
                }
            }).build(binding.videoPlayer)

        binding.run {
            // Once the position reaches the duration, the player is released immediately instead
            // of waiting for onDestroy.
            videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (currentPosition >= duration) {
                    // 视频播放完成，释放播放器资源
                    videoPlayer.release()
                }
            }
        }
        // The player's own back button is hidden, leaving the title bar's btnBack as the way out.
        binding.videoPlayer.backButton.gone()


    }

    override fun onPause() {
        super.onPause()
        // Keeps playback in step with the activity being in the foreground.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        // The player and the orientation listener are released before super.onDestroy tears down
        // the activity.
        binding.videoPlayer.release()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    /**
     * BaseActivity settings for this screen: black text, and no full-screen mode.
     */
    override fun isUseBlackText(): Boolean {
        return true
    }

    override fun isUseFullScreenMode(): Boolean {
        return false
    }
}
