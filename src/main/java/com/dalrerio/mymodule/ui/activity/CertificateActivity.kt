/*
 * Shows two certificate cards: it requests the certificate list when the content view is built,
 * and fills the cards each time the view model's certificateListResult observer fires. The untyped
 * result is round-tripped through Gson into a BaseResponse. Its "data" field is parsed into
 * CertificateBean entries, and bindCertificates then picks which entry each card shows and whether
 * that card is masked. Share and save buttons turn a card's layout into a bitmap. Scrolling fades
 * in a white title bar and swaps the status bar icons and back icon.
 */
package com.dalrerio.mymodule.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.relativeLayoutAsImage
import com.dalrerio.etlibrary.ext.saveBitmapToGallery
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.shareBitmap
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.CertificateBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.mymodule.model.CertificateListRequest
import com.google.gson.Gson
import app.ui.binding.CertificateBinding
import androidx.core.view.WindowInsetsControllerCompat
import org.json.JSONObject
import app.distribution.DistributionViewModel

class CertificateActivity : BaseActivity() {
    /**
     * Assigned in getContentView, and reading it earlier throws
     * UninitializedPropertyAccessException, so view code must run after inflation.
     */
    private lateinit var mBinding: CertificateBinding
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * request in initView and the observer in initViewModel share one instance.
     */
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this).get(DistributionViewModel::class.java)
    }


    override fun isUseFullScreenMode(): Boolean = true

    override fun isUseBlackText(): Boolean = false

    override fun initViewModel() {//观察证书列表结果
        super.initViewModel()
        // Each emission goes to onCertificatesLoaded, which also closes the loading dialog that
        // initView opened.
        viewModel.certificateListResult.observe(this) { result ->
            onCertificatesLoaded(result)//在证书列表更新后，调用onCertificatesLoaded方法来处理加载的证书列表。
        }
    }

    /**
     * Inflation must come first because initView and addListeners both read views through
     * mBinding.
     */
    override fun getContentView(): View {
        mBinding = CertificateBinding.inflate(layoutInflater)
        initView()      //初始化证书界面
        addListeners()  //添加监听器
        return mBinding.root
    }

    // region 初始化View
    fun initView() {
        // Shown before the request; onCertificatesLoaded dismisses it on every emission, including
        // a null result.
        showLoadingDialog()
        viewModel.loadCertificateList(CertificateListRequest("01", "zh_sc"))
        mBinding.includedOne.tvGroup.text = getString(R.string.test_certificate)
        mBinding.includedTwo.tvGroup.text = getString(R.string.retest_certificate)
        setTextTypeface(this, mBinding.tvNav)//为导航标题设置字体
        // Starts with the same icon that onScrollChanged uses below 80 px, so the unscrolled look
        // matches.
        mBinding.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
        bindScrollListener()
        mBinding.imagePicFrist.setCornerRadius(34f, 34f, 34f, 34f)
        mBinding.imagePicTow.setCornerRadius(34f, 34f, 34f, 34f)
    }

    // region 填充数据
    private fun onCertificatesLoaded(result: Any?) {//处理加载的证书列表
        dismissLoadingDialog()//关闭加载对话框
        if (result != null) {
            val gson = Gson()
            // Serializing to JSON and back lets the untyped result be read as a BaseResponse
            // whatever its runtime class; only isSuccess, code and msg are read from it.
            val baseResponded = gson.fromJson(
                gson.toJson(result), BaseResponse::class.java//将result对象转换为JSON字符串，然后解析成BaseResponse对象
            )
            val resultJSON = gson.toJson(result)
            // JSONObject throws JSONException if the serialized result is not a JSON object.
            // optString returns "" when "data" is absent, and returns the array's JSON text when
            // it holds an array, which is the form the Gson parse below reads.
            val data = JSONObject(resultJSON).optString("data")//从JSON字符串中提取出名为"data"的字段

            if (baseResponded.isSuccess) {
                val gson1 = Gson()
                val certificateList =
                    ArrayList(gson1.fromJson(data, Array<CertificateBean>::class.java).asList())
                val iterator = certificateList.iterator()
                //通过迭代器获取证书信息
                var i = 0
                // The counter i tracks the iterator's position. The first pass binds indices (0,
                // 1) if entry 0 is preliminary, and the second pass binds (1, 0) if entry 1 is. A
                // non-preliminary entry always binds (1, 0) with a blank tag.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Whichever branch runs, the first card ends up showing the preliminary entry
                    // and the second card the other; only the mask and visibility rules differ.
                    // The list must hold at least two entries or indexing throws. Every element repeats the binding,
                    // so the last element's templateCode decides the final state.
                    if (certificateList[i].templateCode == "preliminary_exam_pass") //初试or复试证书
                        bindCertificates(certificateList, i, 1 - i, "preliminary_exam_pass")
                    else
                        bindCertificates(certificateList, 1, 0, " ")

                    i++
                }
            } else {
                // On code 401 nothing is toasted; instead a type-1 RxbusUpDatabean is sent under
                // key 100, carrying the server message, or "" when msg is null.
                if (baseResponded.code == 401) {//401代表验证失败，通过RxBus发送通知
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = baseResponded.msg ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    baseResponded.msg.toast(this)
                }
            }
        }
    }

    /**
     * With the tag "preliminary_exam_pass", posit1 fills the first card (imagePicFrist, tvTime,
     * tvName) and posit2 fills the second; with any other tag the two swap. A card normally shows
     * its mask and hides its lin view when its entry's lightDate is null or empty. Example:
     * preliminary tag, entry 0 dated, entry 1 undated gives the first card entry 0 unmasked and
     * the second card entry 1 masked.
     */
    fun bindCertificates(
        certificateList: ArrayList<CertificateBean>,
        posit1: Int,
        posit2: Int,
        string: String
    ) {
        mBinding.apply {
            if (certificateList[posit1].lightDate.isNullOrEmpty()) {
                // In this branch both cards are masked, whatever posit2's lightDate holds.
                if (string == "preliminary_exam_pass") {
                    imageMask.visible()//lightDate为空时显示遮罩
                    imageMask2.visible()
                    linPic.gone()
                    linPic2.gone()
                    imagePicFrist.load(certificateList[posit1].bgImg)
                    imagePicTow.load(certificateList[posit2].bgImg)
                    tvTime.text = certificateList[posit1].lightDate
                    tvName.text = certificateList[posit1].userName
                    tvTimeTwo.text = certificateList[posit2].lightDate
                    tvNameTwo.text = certificateList[posit2].userName
                } else {
                    // The first card shows posit2 here, so its mask follows posit2's lightDate,
                    // while the second card holds the undated posit1 and stays masked.
                    if (certificateList[posit2].lightDate.isNullOrEmpty()) {
                        imageMask.visible()
                        linPic.gone()
                    } else {
                        imageMask.gone()
                        linPic.visible()
                    }
                    imageMask2.visible()
                    linPic2.gone()
                    imagePicFrist.load(certificateList[posit2].bgImg)
                    imagePicTow.load(certificateList[posit1].bgImg)
                    tvTime.text = certificateList[posit2].lightDate
                    tvName.text = certificateList[posit2].userName
                    tvTimeTwo.text = certificateList[posit1].lightDate
                    tvNameTwo.text = certificateList[posit1].userName
                }
            } else {
                if (string == "preliminary_exam_pass") {
                    imagePicFrist.load(certificateList[posit1].bgImg)
                    imagePicTow.load(certificateList[posit2].bgImg)
                    tvTimeTwo.text = certificateList[posit2].lightDate
                    tvNameTwo.text = certificateList[posit2].userName
                    tvTime.text = certificateList[posit1].lightDate
                    tvName.text = certificateList[posit1].userName
                    linPic.visible()
                    imageMask.gone()
                    // The first card's entry is dated, so only the second card, holding posit2,
                    // depends on a date check.
                    if (certificateList[posit2].lightDate.isNullOrEmpty()) {
                        linPic2.gone()
                        imageMask2.visible()
                    } else {
                        linPic2.visible()
                        imageMask2.gone()
                    }
                } else {
                    imagePicFrist.load(certificateList[posit2].bgImg)
                    imagePicTow.load(certificateList[posit1].bgImg)
                    tvTimeTwo.text = certificateList[posit1].lightDate
                    tvNameTwo.text = certificateList[posit1].userName
                    tvTime.text = certificateList[posit2].lightDate
                    tvName.text = certificateList[posit2].userName
                    linPic2.visible()
                    imageMask2.gone()
                    // The second card holds the dated posit1 and is unmasked, so only the first
                    // card, holding posit2, depends on a date check.
                    if (certificateList[posit2].lightDate.isNullOrEmpty()) {
                        linPic.gone()
                        imageMask.visible()
                    } else {
                        linPic.visible()
                        imageMask.gone()
                    }
                }
            }
        }
    }


    // 分享图片和保存图片
    fun addListeners() {
        // One handler serves all five views and dispatches on which view was clicked.
        setMultipleClick(
            mBinding.includedBlack.imageBlack,
            mBinding.tvSharePic,
            mBinding.tvSavePic,
            mBinding.tvSharePic2,
            mBinding.tvSavePic2

        ) { view ->
            when (view) {
                mBinding.includedBlack.imageBlack -> {
                    finish()
                }

                mBinding.tvSharePic -> {
                    // Sharing renders the layout immediately, while saving below waits for the
                    // view's queue.
                    val bitmap = mBinding.relayoutFrist.relativeLayoutAsImage()//将布局转换为图片
                    shareBitmap(this, bitmap!!)
                }

                mBinding.tvSavePic -> {
                    // Posting runs the capture after pending layout work. The layout needs a
                    // non-zero width and height, because Bitmap.createBitmap rejects zero sizes.
                    mBinding.relayoutFrist.post {//放入View的消息队列后再执行保存
                        saveFirstCertificate(this@CertificateActivity)
                    }
                }

                mBinding.tvSharePic2 -> {
                    val bitmap = mBinding.relayoutTwo.relativeLayoutAsImage()
                    shareBitmap(this, bitmap!!)
                }

                mBinding.tvSavePic2 -> {
                    mBinding.relayoutTwo.post {
                        saveSecondCertificate(this@CertificateActivity)
                    }
                }
            }
        }
    }

    // 保存初试为图片
    // 将relayoutFrist绘制为Bitmap并保存到相册
    private fun saveFirstCertificate(activity: CertificateActivity) {
        val width = activity.mBinding.relayoutFrist.width
        val height = activity.mBinding.relayoutFrist.height
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1500 layout takes 1080 × 1500 × 4 =
        // 6,480,000 bytes, about 6.5 MB.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the layout as currently shown, masks and texts included, so the image reflects the
        // last bindCertificates call.
        activity.mBinding.relayoutFrist.draw(canvas)
        // The file name is fixed, so every save of the first card uses "IMG_certificate.jpg", and
        // the second card uses "IMG_certificate2.jpg".
        activity.saveBitmapToGallery(bitmap,getString(R.string.saved_album), "IMG_certificate.jpg")
    }

    // region 保存复试为图片
    private fun saveSecondCertificate(activity: CertificateActivity) {
        val width = activity.mBinding.relayoutTwo.width
        val height = activity.mBinding.relayoutTwo.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        activity.mBinding.relayoutTwo.draw(canvas)
        activity.saveBitmapToGallery(bitmap, getString(R.string.saved_album),"IMG_certificate2.jpg")
    }

    //region 导航栏颜色随滚动改变
    fun bindScrollListener() {
        // Every scroll position change goes to onScrollChanged, which reads only scrollY.
        mBinding.nesScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Opacity grows linearly over the first 200 px of scroll and stays full beyond that. A
        // scrollY of 50 gives 0.25 and alpha 63; a scrollY of 200 or more gives 255, a fully
        // opaque white bar.
        val radio = (scrollY / 200f).coerceAtMost(1f)//计算比例
        val alpha = (radio * 255).toInt() //透明度
        val titleColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.white), alpha)//改变背景色
        mBinding.rlayoutLinear.setBackgroundColor(titleColor)
        // At 80 px the bar's alpha has reached 102 of 255 (80 / 200 × 255). Setting
        // isAppearanceLightStatusBars to true asks for dark status bar icons against the now light
        // background, paired with the dark back icon.
        if (scrollY >= 80) {//更改状态栏
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            mBinding.includedBlack.imageBlack.setBackgroundResource(R.mipmap.back_h_l)

        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            mBinding.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)

        }
    }


}
