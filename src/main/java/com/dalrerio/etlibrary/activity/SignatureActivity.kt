/*
 * Collects a handwritten signature and passes it back to ProtocolActivity. Building the content
 * view pins the font scale to 1.0 and dismisses ProtocolActivity's loading dialog. It also starts
 * a spinner and gives the signature view the user's name as default text. Confirming with a
 * signature shows the loading layout, then after 500 ms hands the bitmap to
 * ProtocolActivity.setImage and closes. Back uses the same delay and returns no result.
 */
package com.dalrerio.etlibrary.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.ActivitySignatureBinding
import com.dalrerio.etlibrary.ext.getUserData
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.viewModels.CommonViewModel

class SignatureActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySignatureBinding
    private lateinit var rotateAnimator: ObjectAnimator

    private val mModel by lazy {
        ViewModelProvider(this)[CommonViewModel::class.java]
    }

    override fun isUseTotalFullScreenMode(): Boolean {
        return true
    }


    /**
     * Created with the current thread's looper, so the delayed finishes run on the thread that
     * built the activity.
     */
    val handler = Handler()

    @SuppressLint("SuspiciousIndentation")
    private fun addListeners() {

        setMultipleClick(
            mBinding.btnBack, mBinding.imageDele,
            mBinding.tvSure
        ) {
            if (it == mBinding.btnBack) {
                // The loading layout stays visible for the 500 ms before finish.
                visible(  mBinding.loadingLayout)

                handler.postDelayed({
                    finish()
                }, 500)
            } else if (it == mBinding.imageDele) {
                mBinding.signatureView.clearSignature()
            } else if (it == mBinding.tvSure) {
                val signatureBitmap = mBinding.signatureView.signatureBitmap
                // A null bitmap means there is nothing to submit, so the user is told to sign
                // first and the screen stays open.
                if( signatureBitmap ==null){
                    getString(R.string.Please_sign_first).toast(this)
                    return@setMultipleClick
                }
                visible( mBinding.loadingLayout)
                handler.postDelayed({
                    // The !! throws if ProtocolActivity has no instance when the delay ends.
                    ProtocolActivity.getInstance()!!.setImage(signatureBitmap)
                    finish()
                }, 500)
            }
        }
    }



    private fun adjustFontScale() {
        val configuration = this.resources.configuration
        configuration.fontScale = 1.0f // Ignore the system font scale
        val metrics = this.resources.displayMetrics
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With scaledDensity equal to density, sp units size the same as dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        this.baseContext.resources.updateConfiguration(configuration, metrics)
    }


override fun getContentView(): View {
        // Runs before inflation so the layout is built with the fixed scale.
        adjustFontScale()
        mBinding = ActivitySignatureBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    private fun initView() {
        mBinding.tvTitle.text= getString(R.string.signature)
       val product= ProtocolActivity.getInstance()
        // The !! throws if ProtocolActivity has no live instance.
        product!!.dissMissLoading()
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.loading, "rotation", 0f, 360f)
        // One full turn every 2 seconds, repeating until onDestroy cancels it.
        rotateAnimator.duration = 2000
        rotateAnimator.repeatCount = ValueAnimator.INFINITE
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.start()
        // getUserData() must return a user here, or the !! throws.
        mBinding.signatureView.setDefaultText(getUserData()!!.userName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating spinner started in initView.
        rotateAnimator.cancel()
    }



}
