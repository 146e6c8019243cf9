/*
 * Builds the account screen: a profile header plus a menu of rows, each opening another screen or
 * a language picker. onCreateView applies the stored language, inflates the binding, fills the
 * header from token and userData, starts observing the view model's user-info result and wires one
 * shared click handler. Some clicks open a screen straight away, some go through checkIsLogin, and
 * some set pendingAction and request fresh user info. When that result arrives, onUserInfoLoaded
 * saves it, opens the screen pendingAction names, then resets it to 0. The static current
 * reference and the RxBus registration are both set in onCreateView and released in onDestroyView.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.distribution.DistributionViewModel
import app.ui.binding.MyFragmentBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.MT5DownActivity
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.DialogCityLuangSexBottom
import com.dalrerio.etlibrary.ext.checkIsLogin
import com.dalrerio.etlibrary.ext.intoCircle
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.reloadActivityStack
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.token
import com.dalrerio.etlibrary.ext.userData
import com.dalrerio.mymodule.ui.activity.CertificateActivity
import com.dalrerio.mymodule.ui.activity.DistributionCenterActivity
import com.dalrerio.mymodule.ui.activity.ExamOrderActivity
import com.dalrerio.mymodule.ui.activity.PersonalInfoActivity
import com.dalrerio.mymodule.ui.activity.SocialMediaActivity
import com.dalrerio.mymodule.ui.activity.SystemSettingsActivity
import com.dalrerio.mymodule.ui.activity.TraderAnalysisActivity
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.LoadingManager
import java.util.ArrayList

class MineFragment : Fragment() {
    /**
     * Static state shared by all instances, so only one fragment can be tracked at a time.
     */
    companion object {
        // 用于保存当前实例的变量
        private var current: MineFragment? = null

        // 用于外部获取当前 Fragment 实例
        fun getInstance(): MineFragment? {
            // Set in onCreateView and cleared in onDestroyView, so this returns null while no view
            // exists.
            return current
        }
    }

    /**
     * Assigned in onCreateView before initViews and addListeners run, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyFragmentBinding

    /**
     * Created on first access and scoped to the fragment rather than its view, so the same view
     * model survives view recreation; the first access comes from observeUserInfo.
     */
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this).get(DistributionViewModel::class.java)
    }

    private fun observeUserInfo() {
        // The observer is bound to the fragment view's lifecycle. onCreateView calls this on every
        // view creation.
        viewModel.getUserInfoResult.observe(viewLifecycleOwner) { result ->
            onUserInfoLoaded(result)
        }
    }

    /**
     * Dismisses the loading indicator first, whatever the outcome. A null result does nothing else
     * and leaves pendingAction unchanged. The result is serialised to JSON twice: once into
     * BaseResponse for isSuccess, code and msg, and once into a JSONObject so "data" can be read
     * as a string and parsed into UserInfoData. optString returns an empty string when "data" is
     * absent.
     */
    private fun onUserInfoLoaded(mResult: Any?) {
        LoadingManager.getInstance().dismiss()
        if (mResult != null) {
            var userInfoData = UserInfoData()
            val gson = Gson()
            val parsedResult = gson.fromJson(gson.toJson(mResult), BaseResponse::class.java)
            val jsonObject = JSONObject(gson.toJson(mResult))
            val dataString = jsonObject.optString("data")

            if (parsedResult.isSuccess) {
                userInfoData = gson.fromJson(dataString, UserInfoData::class.java)
                // 保存用户信息到本地
                saveUserData(userInfoData)
                // 处理完成后再跳转
                when (pendingAction) {
                    // For example, a click on itemOne sets pendingAction to 1, so the result opens
                    // DistributionCenterActivity; a result arriving while pendingAction is 0 only
                    // saves the data.
                    1 -> jumpToTarget(requireContext(), DistributionCenterActivity::class.java)
                    2 -> jumpToTarget(requireContext(), PersonalInfoActivity::class.java)
                }
                // Reset so a later result does not repeat the jump; on the failure branches the
                // value is kept, so the next successful result still performs that jump.
                pendingAction = 0
            } else {
                // A 401 code is broadcast on RxBus with key 100 and type 1, carrying the message
                // or an empty string when msg is null; any other failure code is shown as a toast.
                if (parsedResult.code == 401) {
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = parsedResult.msg ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    parsedResult.msg.toast(requireContext())
                }
            }
        }
    }

    /**
     * One handler serves every listed view and picks the branch by comparing the clicked view with
     * each binding reference; nameText and imageRight behave identically, and imageSever and
     * itemThree open the same activity without a login check.
     */
    fun addListeners() {
        setMultipleClick(
            arrayOf(
                binding.nameText,
                binding.imageRight,
                binding.itemTwo.root,
                binding.orderLayout,
                binding.certificateLayout,
                binding.itemThree.root,
                binding.itemFour.root,
                binding.itemFive.root,
                binding.itemSix.root,
                binding.itemOne.root,
                binding.tradeLayout,
                binding.headBinding.imageSever
            )
        ) { v ->
            when (v) {
                binding.headBinding.imageSever -> {
                    jumpToTarget(requireContext(), OlineServiceActivity::class.java)
                }

                binding.imageRight -> {
                    // Counts as logged in only when the token is non-empty and userData is
                    // non-null; otherwise the login screen is opened by its class name string.
                    if (token.isEmpty() || userData == null) {
                        jumpActivity(
                            requireContext(), "com.dalrerio.loginmodule.ui.LoginActivity"
                        )
                    } else {
                        // Navigation to PersonalInfoActivity is deferred until onUserInfoLoaded
                        // receives the refreshed user info.
                        pendingAction = 2
                        LoadingManager.getInstance().showLoading()
                        viewModel.getUserInfo()
                    }
                }

                binding.nameText -> {
                    if (token.isEmpty() || userData == null) {
                        jumpActivity(
                            requireContext(), "com.dalrerio.loginmodule.ui.LoginActivity"
                        )
                    } else {
                        pendingAction = 2
                        LoadingManager.getInstance().showLoading()
                        viewModel.getUserInfo()
                    }
                }

                binding.tradeLayout -> {
                    fun callback() {
                        jumpToTarget(requireContext(), TraderAnalysisActivity::class.java)
                    }

                    // The local callback is handed to checkIsLogin, which decides whether it runs;
                    // the same pattern repeats for the other protected rows below.
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }

                }

                binding.itemOne.root -> {
                    // 分销中心
                    fun callback() {
                        // Unlike the other protected rows, this one refreshes user info first and
                        // lets onUserInfoLoaded open the screen.
                        pendingAction = 1
                        LoadingManager.getInstance().showLoading()
                        viewModel.getUserInfo()
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.itemThree.root -> {
                    //在线客服
                    jumpToTarget(requireContext(), OlineServiceActivity::class.java)
                }

                binding.itemFour.root -> {
                    //下载MT5
                    fun callback() {
                        jumpToTarget(requireContext(), MT5DownActivity::class.java)
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.orderLayout -> {
                    //考试订单
                    fun callback() {
                        jumpToTarget(requireContext(), ExamOrderActivity::class.java)
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.certificateLayout -> {
                    //证书管理
                    fun callback() {
                        jumpToTarget(requireContext(), CertificateActivity::class.java)
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.itemFive.root -> {
                    //社交媒体
                    fun callback() {
                        jumpToTarget(requireContext(), SocialMediaActivity::class.java)
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.itemSix.root -> {
                    //系统设置
                    fun callback() {
                        jumpToTarget(requireContext(), SystemSettingsActivity::class.java)
                    }
                    requireActivity().checkIsLogin(requireActivity()) {
                        callback()
                    }
                }

                binding.itemTwo.root -> {
                    // The list is cleared first so repeated clicks do not stack duplicate options;
                    // the luang code of the chosen entry (cn, zh or en) is what gets passed to
                    // setAppLanguage.
                    languageOptions.clear()
                    languageOptions.add(
                        DialogCitySexBottomModel().apply {
                            concent = "中文简体"
                            luang = "cn"
                            id = 1
                        }
                    )
                    languageOptions.add(
                        DialogCitySexBottomModel().apply {
                            concent = "中文繁体"
                            luang = "zh"
                            id = 2
                        }
                    )
                    languageOptions.add(
                        DialogCitySexBottomModel().apply {
                            concent = "English"
                            luang = "en"
                            id = 3
                        }
                    )

                    DialogCityLuangSexBottom(
                        requireContext(),
                        getString(R.string.select_language),
                        languageOptions
                    ) { selected ->
                        setAppLanguage(requireActivity(), selected.luang)
                        // After the language is stored, the activity stack is rebuilt and the host
                        // activity finished, so the screens are created again under the new
                        // setting.
                        reloadActivityStack(requireActivity())
                        requireActivity().finish()
                    }.show(requireActivity().supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Called from both onCreateView and onResume, so the header follows login changes made on
     * other screens. When logged in, the header shows userName, email and a circular avatar with
     * ic_avaer as placeholder; otherwise it shows login prompts.
     */
    fun initViews() {
        if (token.isNotEmpty() && userData != null) {
            binding.nameText.text = userData!!.userName
            binding.phoneText.text = userData!!.email
            intoCircle(
                binding.imageHead,
                requireActivity(),
                userData!!.avatar,
                R.mipmap.ic_avaer
            )
        } else {
            binding.nameText.text = getString(R.string.string_login_rige)
            binding.phoneText.text = getString(R.string.string_login_ts)
            binding.imageHead.setImageResource(R.mipmap.ic_avaer)
        }
        // The menu rows get the same icon and title on every call; only the header depends on
        // login state.
        binding.itemOne.icon.setImageResource(R.mipmap.my_icon1)
        binding.itemOne.title.text = getString(R.string.string_distribution_center)
        binding.itemTwo.icon.setImageResource(R.mipmap.my_icon2)
        binding.itemTwo.title.text = getString(R.string.string_language_switch)
        binding.itemThree.icon.setImageResource(R.mipmap.my_icon3)
        binding.itemThree.title.text = getString(R.string.string_customer_service)

        binding.itemFour.icon.setImageResource(R.mipmap.my_icon4)
        binding.itemFour.title.text = getString(R.string.string_download_MT5)
        binding.itemFive.icon.setImageResource(R.mipmap.my_icon5)
        binding.itemFive.title.text = getString(R.string.string_social_media)
        binding.itemSix.icon.setImageResource(R.mipmap.my_icon6)
        binding.itemSix.title.text = getString(R.string.string_system_setup)
        // The badge on itemSix is hidden on every call.
        gone(binding.itemSix.badge)

    }

    /**
     * 0 means no pending jump, 1 means DistributionCenterActivity and 2 means
     * PersonalInfoActivity; it is set by clicks and consumed in onUserInfoLoaded.
     */
    private var pendingAction: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each view creation publishes this instance and registers it with RxBus once; both are
        // undone in onDestroyView.
        MineFragment.current = this
        RxBus.get().register(this)
        // The stored language is applied before inflation and initViews, so the strings they load
        // are read after the language is set.
        val loadLanguage1 = loadLanguage(requireContext())
        setAppLanguage(requireContext(), loadLanguage1)
        binding = MyFragmentBinding.inflate(inflater)
        initViews()
        observeUserInfo()
        addListeners()
        return binding.root
    }

    /**
     * Kept across clicks and refilled by the itemTwo branch each time the dialog opens.
     */
    private val languageOptions = ArrayList<DialogCitySexBottomModel>()

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        super.onDestroyView()
        // The identity check stops a newer instance from being cleared by an older instance's
        // teardown.
        if (current === this) {
            current = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the header each time the fragment returns to the foreground, for example after
        // logging in elsewhere.
        initViews()
    }
}
