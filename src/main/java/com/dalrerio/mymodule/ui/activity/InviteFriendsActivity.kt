/*
 * Shows an invite screen. On open it shows a loading dialog and asks the view model for invitation
 * info, and the observer then fills in the invite address text, a poster banner that does not auto
 * play, and one dot indicator per poster. Page changes store the current page in index and recolor
 * the dots. The save button draws the banner child tagged with that index into a bitmap and saves
 * it to the gallery, and the copy button copies the address text. A 401 response is sent on RxBus
 * with code 100 instead of being shown.
 */
package com.dalrerio.mymodule.ui.activity

import app.invite.poster.InvitePosterItem
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.copyString
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.saveBitmapToGallery
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.mymodule.model.InviteFriendBean
import com.dalrerio.mymodule.model.InviteFriendBean.PosterConfigBean
import com.google.gson.Gson
import app.ui.binding.InviteFriendsBinding
import org.json.JSONObject
import app.distribution.DistributionViewModel
import java.text.SimpleDateFormat
import java.util.Date

//邀请好友
class InviteFriendsActivity : BaseActivity() {

    private lateinit var mBinding: InviteFriendsBinding
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }
    /**
     * Holds the selected banner page. It starts at 0, which matches the first dot being
     * highlighted, and the save button looks for the poster view whose tag equals it.
     */
    var index = 0
    override fun isUseFullScreenMode(): Boolean = true
    override fun isUseBlackText(): Boolean = true
    /**
     * Posters behind the banner. The list is cleared and refilled on each successful response, and
     * its size bounds the dot loop in onPageSelected.
     */
    val mList = ArrayList<PosterConfigBean>()
    /**
     * The binding is inflated before initView and addListeners because both read mBinding, so the
     * invitation request starts from here.
     */
    override fun getContentView(): View {
        mBinding = InviteFriendsBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.invitationInfoResult
            .observe(this) {
                dismissLoadingDialog()
                if (it != null) {
                    // The payload is turned into JSON and back into BaseResponse to read
                    // isSuccess, code and msg. The same JSON's "data" field is taken as a string
                    // and parsed on its own below; optString gives an empty string when data is
                    // missing.
                    val response: BaseResponse =
                        Gson().fromJson(
                            Gson().toJson(it),
                            BaseResponse::class.java
                        )

                    val data = JSONObject(Gson().toJson(it)).optString("data")
                    when {
                        response.isSuccess -> {
                            // If Gson returns null for the data, the observer returns with the
                            // loading dialog already dismissed and the screen unchanged.
                            val response: InviteFriendBean =
                                Gson().fromJson(
                                    data,
                                    InviteFriendBean::class.java
                                ) ?: kotlin.run {
                                    return@observe
                                }

                            mBinding.tvConcent.text = response.inviteAddress

                            // Clearing the list and the dot container first keeps posters and dots
                            // one-to-one when a result arrives again.
                            mList.clear()
                            mBinding.indicatorContainer.removeAllViews()
                            // Each poster is given the response's shared invite code and address
                            // before it is added, so every page carries them.
                            response.posterConfigList.forEachIndexed { index, it ->

                                it.inviteCode = response.inviteCode
                                it.inviteAddress = response.inviteAddress
                                mList.add(it)

                                val imageView = ImageView(this)
                                val layoutParams: LinearLayoutCompat.LayoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                // These margins are raw pixel values, not dp.
                                layoutParams.setMargins(8, 0, 8, 0)
                                imageView.layoutParams = layoutParams
                                // The first dot starts with the highlighted drawable and all
                                // others start with the white circle.
                                if (index == 0) {
                                    imageView.setImageResource(R.drawable.r2_f4c257_22_5dp_4dp)
                                } else {
                                    imageView.setImageResource(R.drawable.circle_ffffff_4dp)
                                }
                                mBinding.indicatorContainer.addView(imageView)
                            }

                            mBinding.bannerBg
                                .setAutoPlay(false)
                                .setPages(mList, InvitePosterItem())
                                .setPagePadding(0, 0)
                                .start()
                            mBinding.bannerBg
                                .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(
                                        p0: Int,
                                        p1: Float,
                                        p2: Int
                                    ) {
                                    }

                                    // For example, selecting page 2 of 3 posters sets index to 2,
                                    // gives children 0 and 1 the white circle, and gives child 2
                                    // the highlighted drawable. The cast expects at least
                                    // mList.size ImageView children, which the fill loop above
                                    // provides.
                                    override fun onPageSelected(p0: Int) {
                                        index = p0
                                        for (i in 0 until mList.size) {
                                            val childrenAt =
                                                mBinding.indicatorContainer.getChildAt(i) as ImageView
                                            if (i == p0) { // 当前位置
                                                childrenAt.setImageResource(R.drawable.r2_f4c257_22_5dp_4dp)
                                            } else {
                                                childrenAt.setImageResource(R.drawable.circle_ffffff_4dp)
                                            }
                                        }
                                    }

                                    override fun onPageScrollStateChanged(p0: Int) {
                                    }
                                })

                        }
                        // A 401 is not toasted. Instead an RxbusUpDatabean with type 1 and the
                        // message (empty if null) is sent on RxBus under code 100.
                        response.code == 401 -> {
                            val databean = RxbusUpDatabean()
                            databean.type = 1
                            databean.str = response.msg ?: ""
                            RxBus.get().send(100, databean)
                        }
                        else -> {
                            // Any other failure shows the server message as a toast.
                            toast(response.msg, this)
                        }
                    }
                }
            }
    }

    /**
     * The loading dialog is shown before the request; the observer dismisses it on every result,
     * including null ones.
     */
    fun initView() {
        showLoadingDialog()
        viewModel.loadInvitationInfo()
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.Invitefriends)
        mBinding.includedTitleHead.imageRight.gone()
    }

    /**
     * One click handler serves back, save and copy, and tells them apart by comparing the clicked
     * view.
     */
    fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.btnBack,
            mBinding.tvCopy,
            mBinding.tvBC
        ) {
            if (it == mBinding.includedTitleHead.btnBack) {
                finish()
            } else if (it == mBinding.tvBC) {


                // The selected poster is captured: each poster's view is tagged with its page.
                val childAt = mBinding.bannerBg.children.firstOrNull { it.tag == index } as? RelativeLayout
                    ?: return@setMultipleClick
                // post defers the capture to the view's message queue, after pending layout. The
                // bitmap takes the view's current width and height, and Bitmap.createBitmap throws
                // if either is zero.
                childAt.apply {
                    post {

                        // 创建一个与 View 大小相同的 Bitmap
                        val bitmap =
                            Bitmap.createBitmap(
                                childAt.width,
                                childAt.height,
                                Bitmap.Config.ARGB_8888
                            )
                        val canvas = Canvas(bitmap)
                        // 将 View 绘制到 Canvas 上
                        childAt.draw(canvas)

                        // 保存 Bitmap 为图片文件
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        // The name is IMG_ followed by the time to the second in yyyyMMdd_HHmmss
                        // form, so two saves in the same second produce the same name.
                        val fileName = "IMG_$timeStamp.jpg"
                        //  正在保存相册
                        saveBitmapToGallery(
                            this@InviteFriendsActivity,
                            bitmap,
                            getString(R.string.saved_album),
                            fileName
                        )
                    }
                }
            } else if (it == mBinding.tvCopy) {  //复制
                // Copies the text currently shown in tvConcent, which holds inviteAddress after a
                // successful load and whatever the layout sets before that.
                copyString(mBinding.tvConcent.text.toString(), this)
            }

        }
    }

}
