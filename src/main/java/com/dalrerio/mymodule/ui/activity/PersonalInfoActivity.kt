/*
 * Shows and edits the signed-in user's profile. At creation it fills each row from the stored user
 * data. Row taps open a choice dialog, the edit screen, a country picker or the avatar upload.
 * Submit validates the rows and sends them through the view model. A successful update triggers a
 * user-info fetch, whose result is saved and pushed to MineFragment. The dialogs share `sexList`,
 * `countryId` and `avatarUrl` with the submit path, and the static `instance` exposes the live
 * screen, including `setInfoText`.
 */
package com.dalrerio.mymodule.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.DialogCityLuangSexBottom
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.getUserData
import com.dalrerio.etlibrary.ext.intoCircle
import com.dalrerio.etlibrary.ext.isValidIdNumber
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.http.APIs
import com.dalrerio.etlibrary.model.CountryNameListBean
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.ImageUploadUtils
import com.dalrerio.mymodule.model.ChangeUserInfoRequest
import com.google.gson.Gson
import app.ui.binding.PersonalInfoBinding
import app.distribution.DistributionViewModel
import app.mine.MineFragment
import org.json.JSONObject

class PersonalInfoActivity : BaseActivity() {

    private lateinit var mBinding: PersonalInfoBinding

    /**
     * Created in getContentView before any click can happen, which is why later uses dereference
     * it with `!!`.
     */
    var imageUploadUtils: ImageUploadUtils? = null

    /**
     * Holds the URL reported by the latest avatar upload; while it is empty, submit falls back to
     * the avatar already stored for the user.
     */
    var avatarUrl: String = ""
    var countryList = ArrayList<Any>()

    /**
     * Backs both the sex dialog and the country dialog; each path clears it before refilling, so
     * the list only ever holds the options of the dialog opened last.
     */
    var sexList = ArrayList<DialogCitySexBottomModel>()
    /**
     * Seeded from the stored user's country id in initView and replaced when a country is picked;
     * submit sends this id as `country`, while the visible country name is only checked for being
     * non-empty.
     */
    var countryId = ""
    /**
     * Created on first access; initViewModel and the click handlers all go through this one
     * instance.
     */
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this).get(DistributionViewModel::class.java)
    }


    companion object {
        /**
         * Set in getContentView and cleared in onDestroy. The setter is private, so only this
         * class changes it.
         */
        var instance: PersonalInfoActivity? = null
            private set
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun getContentView(): View {
        // The binding must exist before initView and addListeners run, since both read views from
        // it.
        mBinding = PersonalInfoBinding.inflate(layoutInflater)
        instance = this
        // 初始化图片上传工具
        imageUploadUtils = ImageUploadUtils(this)
        imageUploadUtils!!.registerImagePicker(this)
        initView()
        addListeners()
        return mBinding.root
    }

    /**
     * Converts the raw result to JSON twice: once to read the status as a BaseResponse, and once
     * as a JSONObject to pull the `data` field out as text. That text is parsed into
     * CountryNameListBean entries, each turned into a dialog row. The row label is the English
     * name when loadLanguage returns "en", otherwise `nationNameCh`. Picking a row writes the
     * label to the country row and its id to `countryId`.
     */
    private fun handleCountryList(data: Any?) {
        // Closes the loading dialog opened by the country row tap, whatever the outcome.
        dismissLoadingDialog()
        data?.let {
            // Convert data to BaseResponse
            val response = Gson().fromJson(Gson().toJson(data), BaseResponse::class.java)
            val code = Gson().toJson(data)
            // `optString` yields an empty string when `data` is absent, and the emptiness check
            // below then skips the dialog.
            val items = JSONObject(code).optString("data")
            if (response.isSuccess ) {
                if (items.isNotEmpty()) {
                    val list = Gson().fromJson(items, Array<CountryNameListBean>::class.java).toList()
                    sexList.clear()
                    for (i in list) {
                        if (loadLanguage(this) == "en") {
                            val intoModel = DialogCitySexBottomModel()
                            intoModel.concent = i.nationNameEn
                            intoModel.id = i.id
                            sexList.add(intoModel)
                        } else {
                            val intoModel = DialogCitySexBottomModel()
                            intoModel.concent = i.nationNameCh
                            intoModel.id = i.id
                            sexList.add(intoModel)
                        }

                    }
                     DialogCityLuangSexBottom(
                        this, mBinding.tvTitle5.text.toString(),
                        sexList
                    ) { text ->
                        mBinding.tvConcent5.text = text.concent
                        countryId = text.id.toString()
                    }.show(supportFragmentManager,"")
                }
            }  else {
                // Handle API failure
                if (response.code == 401) {
                    val bean = RxbusUpDatabean()
                    bean.type = 1
                    bean.str = response.msg ?: ""
                    RxBus.get().send(100, bean)
                }else{
                    response.msg.toast(this)
                }
            }
        }
    }

    /**
     * Handle the API response and update UI.
     */
    private fun handleUserInfo(data: Any?) {
        dismissLoadingDialog()
        data?.let {
            // Convert data to BaseResponse
            val response = Gson().fromJson(Gson().toJson(data), BaseResponse::class.java)
            val code = Gson().toJson(data)
            val items = JSONObject(code).optString("data")
            if (response.isSuccess) {
                // Convert data to UserInfoData and save it
                val data = Gson().fromJson(items, UserInfoData::class.java)
                getString(R.string.string_success).toast(this)
                // Persisting here means later getUserData calls, including the avatar fallback on
                // the next submit, see the updated profile.
                saveUserData(data)
                MineFragment.getInstance()?.initViews()
            } else {
                // Handle API failure
                if (response.code == 401) {
                    val bean = RxbusUpDatabean()
                    bean.type = 1
                    bean.str = response.msg ?: ""
                    RxBus.get().send(100, bean)
                }else{
                    response.msg.toast(this)

                }
            }
        }
    }

    /**
     * Wires the three result streams. A submit runs update, then getUserInfo, then handleUserInfo.
     * A country row tap runs loadCountryList, then handleCountryList.
     */
    override fun initViewModel() {
        super.initViewModel()

        // Observe country list result from ViewModel
        viewModel.countryListResult.observe(this) { handleCountryList(it)}

        // Observe update result from ViewModel
        viewModel.updateUserResult.observe(this) { result ->
            result?.let {
                // The loading dialog is left open on success; handleUserInfo closes it once the
                // refetched profile arrives.
                if (it.isSuccess) {
                    // Update user info successfully, fetch user information
                    viewModel.getUserInfo()
                } else {
                    // Stop loading and show error message
                    dismissLoadingDialog()
                    it.msg?.toast(this)
                }
            }
        }
        viewModel.getUserInfoResult.observe(this) { data ->
            data?.let {
                handleUserInfo(it)
            }
        }
    }
    /**
     * Registers one handler for twelve views and dispatches on which view was tapped. Most rows
     * open ReviseSetInfoActivity titled with the row's label. The sex and country rows open
     * pickers in place, the avatar starts an upload, and `tvBC` submits.
     */
    fun addListeners() {
        // Click handling for the back button, the avatar, the info rows and the submit button
        setMultipleClick(
            mBinding.includedTitleHead.btnBack,
            mBinding.imageAvaver,
            mBinding.relayout1,
            mBinding.relayout3,
            mBinding.relayout8,
            mBinding.relyoutResetPass,
            mBinding.relayout2,
            mBinding.relayout5,
            mBinding.relayout6,
            mBinding.relayout7,
            mBinding.relayout10,
            mBinding.tvBC
        ) { view ->
            if (view == mBinding.includedTitleHead.btnBack) {
                finish()
            } else if (view == mBinding.relayout2) {
                // The ids 1 and 2 given to these options are never read. Only the chosen label is
                // shown, and submit maps it back: the "man" label gives "0", anything else gives
                // "1".
                sexList.clear()
                val intoModel = DialogCitySexBottomModel()
                intoModel.concent = getString(R.string.man)
                intoModel.id = 1
                sexList.add(intoModel)
                val intoModel1 = DialogCitySexBottomModel()
                intoModel1.concent= getString(R.string.woman)
                intoModel1.id = 2
                sexList.add(intoModel1)
                DialogCityLuangSexBottom(
                    this,
                    mBinding.tvTitle2.text.toString(),
                    sexList
                ) { text ->
                        mBinding.tvConcent2.text = text.concent
                }.show(supportFragmentManager,"")
            } else if (view == mBinding.relayout5) {
                // The picker is not shown here; it opens from handleCountryList once
                // `countryListResult` delivers, and that handler closes this loading dialog.
                showLoadingDialog()
                viewModel.loadCountryList()
            } else if (view == mBinding.relayout10) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle10.text.toString())
                )
            } else if (view == mBinding.relayout6) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle6.text.toString())
                )
            } else if (view == mBinding.relayout7) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle7.text.toString())
                )
            } else if (view == mBinding.imageAvaver) {
                // Starts the avatar upload to `baseUrl + "/app/user/uploadAvatar"` with
                // `isNeedFace`. The callback is registered again on every tap and stores the
                // returned URL for the next submit, without saving it to the profile.
                imageUploadUtils!!.poofPic(
                    mBinding.imageAvaver,
                    APIs.baseUrl + "/app/user/uploadAvatar",
                    isNeedFace = true
                )
                imageUploadUtils!!.setOnAvatarUpdated { newAvatarUrl ->
                    avatarUrl = newAvatarUrl
                }
            } else if (view == mBinding.relayout1) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle1.text.toString())
                )
            } else if (view == mBinding.relayout3) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle3.text.toString())
                )
            } else if (view == mBinding.relayout8) {
                // The optional-field marker is stripped from the post code label before it is
                // passed on as the edit screen title.
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf(
                        "title" to mBinding.tvTitle8.text.toString().replace(
                            getString(R.string.optional),
                            ""
                        )
                    )
                )
            } else if (view == mBinding.relyoutResetPass) {
                jumpToTarget(
                    this, ReviseSetInfoActivity::class.java,
                    mapOf("title" to mBinding.tvTitle9.text.toString())
                )
            } else if (view == mBinding.tvBC) {
                // Validate and submit the edited user info
                val oldName = mBinding.tvConcent1.text.toString()
                val sex = mBinding.tvConcent2.text.toString()
                val phoneNumber = mBinding.tvConcent3.text.toString()
                val country = mBinding.tvConcent5.text.toString()
                val city = mBinding.tvConcent6.text.toString()
                val street = mBinding.tvConcent7.text.toString()
                val postCode = mBinding.tvConcent8.text.toString()
                val idCard = mBinding.tvConcent10.text.toString()
                // Maps the sex label back to the server code, e.g. the woman label gives "1",
                // matching initView's reading of "0" as man.
                val sexText = if (sex == getString(R.string.man)) "0" else "1"

                // `isValidIdNumber` returns a string. A result equal to the `year2080` text is
                // toasted as is, and "false" (or an empty ID) gets the generic invalid-ID toast.
                if( isValidIdNumber(this, idCard) ==getString(R.string.year2080) ){
                    getString(R.string.year2080).toast(this)
                    return@setMultipleClick
                }else {
                    if (idCard.isEmpty() || isValidIdNumber(this, idCard) == "false") {
                        getString(R.string.valid_ID_number).toast(this)
                        return@setMultipleClick
                    }
                    // Checks run in order: ID, country, city, street. The first failure toasts and
                    // stops the submit, and post code is never required.
                    if (country.isEmpty()) {
                        (getString(R.string.please_enter) + getString(R.string.personal_information6)).toast(
                            this
                        )
                        return@setMultipleClick
                    }
                    if (city.isEmpty()) {
                        (getString(R.string.please_enter) + getString(R.string.personal_information7)).toast(
                            this
                        )
                        return@setMultipleClick
                    }
                    if (street.isEmpty()) {
                        (getString(R.string.please_enter) + getString(R.string.personal_information8)).toast(
                            this
                        )
                        return@setMultipleClick
                    }
                    if (street.isEmpty()) {
                        (getString(R.string.please_enter) + getString(R.string.personal_information8)).toast(
                            this
                        )
                        return@setMultipleClick
                    }
                    // Show loading dialog and update user data
                    showLoadingDialog()
                    // Without a new upload, the stored avatar is resent so the update does not
                    // blank it; getUserData must be non-null here.
                    if (avatarUrl.isEmpty()) {
                        avatarUrl = getUserData()!!.avatar
                    }
                    // `userName` comes from the name row, and `userId` from the stored user, so
                    // the request always targets the signed-in account.
                    val req = ChangeUserInfoRequest(
                        avatar = avatarUrl,
                        city = city,
                        country = countryId,
                        phonenumber = phoneNumber,
                        sex = sexText,
                        street = street,
                        userId = getUserData()!!.id,
                        userName = oldName,
                        postCode = postCode,
                        idCard = idCard
                    )
                    // Outcome arrives through `updateUserResult` in initViewModel.
                    viewModel.updateUserInfo(req)
                }
            }
        }

    }

    /**
     * Writes an edited value into a row by type code: 1 name, 2 phone, 3 email, 4 city, 5 street,
     * 6 post code, 7 ID. Sex and country have no code. An empty text is ignored, so a row cannot
     * be cleared this way, and unknown codes do nothing.
     */
    @SuppressLint("SetTextI18n")
    fun setInfoText(type: Int, text: String) {
        if (text.isEmpty()) {
            return
        }
        when (type) {
            1 -> mBinding.tvConcent1.text = text
            2 -> mBinding.tvConcent3.text = text
            3 ->
                mBinding.tvConcent4.text = text


            4 -> mBinding.tvConcent6.text = text

            5 ->
                mBinding.tvConcent7.text = text


            6 -> mBinding.tvConcent8.text = text

            7 ->
                mBinding.tvConcent10.text = text


            else -> {
            }
        }
    }

    /**
     * Every row comes from getUserData; the `!!` calls throw if no user data is stored, so this
     * screen assumes a signed-in user.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        mBinding.tvConcent10.text = getUserData()!!.idCard
        countryId = getUserData()!!.countryId.toString()
        mBinding.imageAvaver.intoCircle(
            this,
            getUserData()!!.avatar,
            R.mipmap.ic_avaer
        )
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.personal_information)
        mBinding.includedTitleHead.imageRight.gone()
        val text = getString(R.string.personal_information12)
        val spannedText = SpannableString(text)
        // Only the first resource string is made bold, then the second is appended unstyled; the
        // header shows both as one text.
        spannedText.setSpan(
            StyleSpan(Typeface.BOLD),
            0, // Start index
            text.length, // End index
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 合并两段文本
        val combinedText = SpannableStringBuilder()
        combinedText.append(spannedText)
        combinedText.append(getString(R.string.personal_information13))
        mBinding.tvTitleTs.text = combinedText
        // Fetch user data and populate fields
        mBinding.tvConcent1.text = getUserData()!!.userName
        val sex = getUserData()!!.sex

        // Any value other than "0", including null, shows as woman.
        if (sex == "0") {
            mBinding.tvConcent2.text = getString(R.string.man)
        } else {
            mBinding.tvConcent2.text = getString(R.string.woman)

        }
        mBinding.tvConcent3.text = getUserData()!!.phonenumber
        mBinding.tvConcent4.text = getUserData()!!.email
        mBinding.tvConcent5.text = getUserData()!!.countryName
        mBinding.tvConcent6.text = getUserData()!!.city
        mBinding.tvConcent7.text = getUserData()!!.street
        mBinding.tvConcent8.text = getUserData()!!.postCode
        // The email row is greyed; it has no click handler in addListeners, so it is shown but not
        // editable here.
        mBinding.tvConcent4.setTextColor(Color.parseColor("#cdcdcd"))

    }


    /**
     * Tells BaseActivity to use dark status bar text on this screen.
     */
    override fun isUseBlackText(): Boolean {
        return true

    }

    /**
     * Keeps this screen out of BaseActivity's full-screen mode.
     */
    override fun isUseFullScreenMode(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference only if it still points at this activity, so a newer
        // instance's reference is not wiped.
        if (instance === this) {
            instance = null
        }
    }

}
