/*
 * Runs one screen that switches between a sign-in panel, a sign-up panel and a password-reset
 * panel by showing and hiding bound layouts, and sends each form's checked input to the shared
 * view model. getContentView inflates the binding and then calls initView, which sets hints, input
 * types, filters, saved credentials and the tappable privacy text, before addListeners wires one
 * click callback that picks its action by the tapped view. Each request is sent after
 * showLoadingDialog. The observers in initViewModel dismiss the loader, re-read each result
 * through Gson and branch on success, code 401 or any other failure. A sign-in success saves the
 * token and asks for user info, whose success saves the user and closes the screen; a successful
 * reset-code request starts the 60-second timer kept in countDownTimer.
 */
package com.dalrerio.loginmodule.ui

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.ProtocolConctentActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.DialogCityLuangSexBottom
import com.dalrerio.etlibrary.ext.UserUtil
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.getEmailPassword
import com.dalrerio.etlibrary.ext.getPhoneDeviceId
import com.dalrerio.etlibrary.ext.isEmail
import com.dalrerio.etlibrary.ext.isValidString
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.saveEmailPassword
import com.dalrerio.etlibrary.ext.saveToken
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.AreaCodeBean
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel
import com.dalrerio.etlibrary.model.TokenData
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.ClickControlUtil
import com.dalrerio.loginmodule.dialogs.DialogEmailConter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import databinding.ActivityLoginBinding
import org.json.JSONObject

class LoginActivity : BaseActivity() {

    /**
     * Assigned in getContentView before initView and addListeners run; both reach every view
     * through it, so any earlier access throws Kotlin's UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Set only when registerResult reports success, and then handed to XPopup to show.
     */
    private var emailDialog: DialogEmailConter? = null

    //显示密码
    var isShow = false

    //忘记密码显示和再次输入
    var forgetPasswordVisible = false
    /**
     * Together with forgetPasswordVisible, records whether each reset-panel password field shows
     * plain text; the matching eye-icon branch in addListeners reads the flag, flips the icon and
     * input type, and stores the new value.
     */
    var forgetConfirmVisible = false

    //注册的时候显示密码和再次输入
    var registerPasswordVisible = false
    /**
     * Same flag pattern for the two sign-up password fields; isShow does the same for the sign-in
     * password field.
     */
    var registerConfirmVisible = false

    //倒计时
    var countDownTimer: CountDownTimer? = null
        /**
         * Written only by countdown and onDestroy; the forgot-password branch reads it to stop a
         * running timer.
         */
        private set

    /**
     * Shared by the gender picker and the area-code picker. Each use clears it before refilling
     * it, so it holds only the options of the last dialog built.
     */
    val sexOptions = ArrayList<DialogCitySexBottomModel>()

    /**
     * The order matters: the binding must exist before initView and addListeners touch its views,
     * and the root returned here becomes the screen's content.
     */
    override fun getContentView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    /**
     * Puts the screen in its starting state: sign-in tab active, sign-up hidden, and all three
     * panels given hints, input types, filters and listeners once for the activity's life.
     */
    fun initView() {

        // The active tab text uses #333333 and the inactive one #999999; the relayoutLogin branch
        // and showLoginTab repeat this pair so the tab bar looks the same whichever way sign-in is
        // reached.
        binding.tvLogin.setTextColor(Color.parseColor("#333333"))
        binding.tvRegister.setTextColor(Color.parseColor("#999999"))
        binding.tvLogRedDot.visible()
        binding.tvRedDot.gone()
        binding.includedRegister.root.gone()
        binding.includedLogin.root.visible()


        binding.includedLogin.apply {

            //记住密码
            includedContract.tvContract.text = getString(R.string.string_remember_password)
            includedEmail.edtText.hint = getString(R.string.string_email_address)
            includedEmail.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            includedPassword.edtText.hint = getString(R.string.string_please_enter_password)
            // Shows the eye icon; tapping it runs the isShow toggle in addListeners.
            includedPassword.imageShow.visible()
            //默认登录密码不展示
            includedPassword.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            includedOne.tvNext.text = getString(R.string.string_login)

            includedContract.tvContract.text = getString(R.string.string_remember_password)
            // Reads the pair that the sign-in branch stores with saveEmailPassword as
            // "email,password"; null or empty means nothing is remembered, and the else branch
            // leaves the button disabled.
            val emailAndPassword = getEmailPassword()
            if (emailAndPassword?.isNotEmpty() == true) {

                val email = emailAndPassword.split(",")[0]
                val password = emailAndPassword.split(",")[1]

                // Pre-checks remember-password, so the next sign-in saves the pair again unless
                // the user unticks it.
                includedContract.radioContract.isSelected = true
                //自动填充
                includedEmail.edtText.setText(email)
                includedPassword.edtText.setText(password)
                // The email text watcher is added only after these setText calls, so it does not
                // fire for this fill; the highlighted border and enabled button must be set here
                // by hand.
                includedEmail.linPassWard.setBackgroundResource(R.drawable.r8_fed97e_1b_f8f9fc)
                includedOne.tvNext.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                    setTextColor(Color.parseColor("#7B4800")) // 设置默认文字颜色
                }


            } else {
                // Disabled look: the same color with an alpha of 0x80 (about half opacity), and
                // the button takes no clicks until the email field gets text.
                includedOne.tvNext.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                    setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
                }
            }

            //输入框事件
            includedEmail.edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                // Only the email field drives the button. Empty text disables it and restores the
                // plain border; any text enables it. The password is checked later, in the click
                // branch.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        includedOne.tvNext.apply {
                            isEnabled = false
                            setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                            setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
                        }

                        includedEmail.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc)

                    } else {
                        includedOne.tvNext.apply {
                            isEnabled = true
                            setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                            setTextColor(Color.parseColor("#7B4800"))
                        }
                        includedEmail.linPassWard.setBackgroundResource(R.drawable.r8_fed97e_1b_f8f9fc)

                    }
                }
            })
//勾选
            val pri = getString(R.string.string_register_privacy)
            // Builds styled text from the privacy string; pri holds the same string and is used to
            // find the bracketed title.
            val spannableString =
                SpannableString(getString(R.string.string_register_privacy))
            //以下部分设置颜色
            // 查找《 和》的位置
            val startIndex: Int = pri.indexOf("《")
            val endIndex: Int = pri.indexOf("》") + 1
            //文字变色
            val foregroundColorSpan1 =
                ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_7B4800))
            // 设置部分内容颜色
            spannableString.setSpan(
                foregroundColorSpan1,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置部分内容颜色和下划线
            val foregroundColorSpan2 =
                ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_7B4800))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //协议内容
                    if (ClickControlUtil.getInstance().isClickable) {
                        // Opens ProtocolConctentActivity with the title taken from the
                        // privacy_policy string, and only when ClickControlUtil's isClickable
                        // returns true for this tap.
                        jumpToTarget(
                            this@LoginActivity,
                            ProtocolConctentActivity::class.java,
                            hashMapOf(
                                "type" to "12",
                                "title" to getString(R.string.privacy_policy),
                                "need" to 0,
                                "url" to "",
                                "isDjs" to true
                            )
                        )
                    }
                }

                // Replaces the default link drawing: keeps the base paint setup, then sets the
                // color from foregroundColorSpan2 and turns off the underline the base call adds.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = foregroundColorSpan2.foregroundColor
                    ds.isUnderlineText = false // 去掉下划线
                }
            }
            // Uses the same start and end as the color span, so the tappable area and the colored
            // area always match.
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // ClickableSpan gets taps only through LinkMovementMethod; the transparent highlight
            // removes the colored box Android draws behind a pressed link.
            includedPrivacy.tvContract.movementMethod = LinkMovementMethod.getInstance()
            includedPrivacy.tvContract.highlightColor = Color.TRANSPARENT

            // Set last, after both spans are attached to spannableString.
            includedPrivacy.tvContract.text = spannableString
        }

        //注册

        binding.includedRegister.apply {
            //真是按姓名
            includedName.edtText.hint = getString(R.string.string_real_name)

            // Filters run in array order: lettersOnlyFilter drops any inserted chunk that is not
            // all letters or CJK characters, then LengthFilter caps the name at 30 characters. The
            // lambda reads lettersOnlyFilter each time it filters, so the property's later place
            // in the class does not matter.
            includedName.edtText.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    lettersOnlyFilter.filter(source, start, end, dest, dstart, dend)
                },
                InputFilter.LengthFilter(30) // 限制最大长度为30
            )


            //选择性别
            includedSex.edtText.hint = getString(R.string.string_select_gender)
            // Not focusable, so no keyboard opens; a tap reaches the gender branch in addListeners
            // instead, and the register branch later compares this text with the man and woman
            // strings.
            includedSex.edtText.isFocusable = false
            includedSex.imageShow.visible()
            // The down arrow marks this field as a picker, as with the area-code field below.
            includedSex.imageShow.setImageResource(R.mipmap.down)

            //邮箱
            includedEmail.edtText.hint = getString(R.string.string_email_address)
            //电话
            includedPhone.edtText.hint = getString(R.string.please_enter_your_phone_number)
            // Digits only, at most 20 of them; the register branch only checks that the field is
            // not empty.
            includedPhone.edtText.inputType = InputType.TYPE_CLASS_NUMBER
            includedPhone.edtText.filters = arrayOf(InputFilter.LengthFilter(20))
            //输入密码
            includedPassword.edtText.hint = getString(R.string.string_input_passward)
            //输入密码内部源
            includedPassword.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Shows the eye icon that runs the registerPasswordVisible toggle.
            includedPassword.imageShow.visible()

            //确认密码
            includedSurePass.edtText.hint = getString(R.string.string_sure_passward)
            // The confirm field starts hidden too; its icon runs the registerConfirmVisible
            // toggle.
            includedSurePass.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Makes the confirm field's eye icon visible.
            includedSurePass.imageShow.visible()

            //区号选择
            includedAreaCode.edtText.setText("+86")
            // Shows "+86" until the user picks another code, and that text goes to register
            // unchanged. The field is not focusable, so a tap runs the area-code request.
            includedAreaCode.edtText.isFocusable = false
            includedAreaCode.imageShow.visible()
            // Same down-arrow marker as the gender field.
            includedAreaCode.imageShow.setImageResource(R.mipmap.down)

            //邀请码
            includedInviteCode.edtText.hint = getString(R.string.string_invite_code)
            // 设置过滤器，只允许字母、数字和符号
            includedInviteCode.edtText.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    asciiOnlyFilter.filter(source, start, end, dest, dstart, dend)
                }
            )

            //下一步
            includedOneBtn.tvNext.apply {
                // Labeled with the sign-in string and enabled from the start while drawn in the
                // dimmed colors; every rule is enforced by the click branch's checks, not by this
                // state.
                text = getString(R.string.string_login)
                setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                isEnabled = true
                setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
            }
            //协议

            //以下部分设置颜色
            val spannableString =
                SpannableString(getString(R.string.string_register_privacy))
            // 查找《 和》的位置
            val pri = getString(R.string.string_register_privacy)
            // Same bracket lookup as the sign-in panel, with the same rule that both brackets must
            // be present.
            val startIndex: Int = pri.indexOf("《")
            // Plus one for the exclusive span end, as in the sign-in panel.
            val endIndex: Int = pri.indexOf("》") + 1
            //文字变色
            val foregroundColorSpan1 =
                ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_7B4800))
            // 设置部分内容颜色
            spannableString.setSpan(
                foregroundColorSpan1,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置部分内容颜色和下划线
            val foregroundColorSpan2 =
                ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_7B4800))
            // Same tappable title as on the sign-in panel, opening the same
            // ProtocolConctentActivity extras.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //协议内容
                    if (ClickControlUtil.getInstance().isClickable) {
                        jumpToTarget(
                            this@LoginActivity,
                            ProtocolConctentActivity::class.java,
                            hashMapOf(
                                "type" to "12",
                                "title" to getString(R.string.privacy_policy),
                                "need" to 0,
                                "url" to "",
                                "isDjs" to true
                            )
                        )
                    }
                }

                // Colors the link from foregroundColorSpan2 and drops the underline, as on the
                // sign-in panel.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = foregroundColorSpan2.foregroundColor
                    ds.isUnderlineText = false // 去掉下划线
                }
            }
            // Uses the same range as this panel's color span.
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the sign-up privacy link would not react to taps.
            includedPrivacy.tvContract.movementMethod = LinkMovementMethod.getInstance()
            includedPrivacy.tvContract.highlightColor = Color.TRANSPARENT

            // Unlike the sign-in panel, this panel's privacy and message checks are both required
            // by the register branch.
            includedPrivacy.tvContract.text = spannableString
            //消息提醒
            includedMessge.tvContract.text = getString(R.string.string_register_messge_ts)

            //输入框事件的处理
            includedInviteCode.edtText.addTextChangedListener(
                NextButtonTextWatcher(
                    this@apply
                )
            )
        }
        //进入忘记密码
        binding.includedForgetPass.apply {

            // The reset panel has two steps: linAddEmail holds the email and includedOne, and
            // linSetPassWord holds the code, the new passwords and includedPassOne.
            // forgetPassEmailResult switches from the first to the second, and showEmailStep
            // switches back.
            includedEmail.edtText.hint = getString(R.string.string_email_address)
            // Starts with the plain border, since the email field is empty.
            includedEmail.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc)

            //验证码
            includedCode.tvCode.text = getString(R.string.Get_verification)
            // Enabled at start; the code-button branch disables it on tap, and
            // forgetPassEmailResult or the timer enables it again.
            includedCode.tvCode.isEnabled = true

            //下一步
            includedOne.tvNext.apply {
                // Send-code button starts dimmed and disabled until PassWardTextWatcher reacts to
                // typing in the email field.
                setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
                text = getString(R.string.string_submit)
                isEnabled = false
            }

            //输入框
            includedEmail.edtText.addTextChangedListener(PassWardTextWatcher(this@apply))

            //s 设置密码
            includedPassword.edtText.hint = getString(R.string.string_input_new_passward)
            //输入密码内部源
            includedPassword.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Shows the eye icon for the forgetPasswordVisible toggle.
            includedPassword.imageShow.visible()

            //再次入密码
            includedSurePass.edtText.hint = getString(R.string.string_input_new_passward_again)
            //输入密码内部源
            includedSurePass.edtText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Shows the eye icon for the forgetConfirmVisible toggle.
            includedSurePass.imageShow.visible()

            // The final submit button starts disabled; the tvForget branch puts back this same
            // state each time the panel opens.
            includedPassOne.tvNext.apply {
                setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
                text = getString(R.string.string_submit)
                isEnabled = false
            }

            // This hint string is also the toast shown when the code is left empty on submit.
            includedCode.edtText.hint = getString(R.string.verification)
            includedCode.tvCode.visible()

            // Only the confirm field gets CodeTextWatcher; typing in the code or first password
            // field adds no watcher of its own.
            includedSurePass.edtText.addTextChangedListener(CodeTextWatcher(this@apply))

        }

    }


    /**
     * Passes every listed view to setMultipleClick with one callback; `when` compares the tapped
     * view to each entry, and a failed check ends the callback early with return@setMultipleClick,
     * so nothing after it runs.
     */
    fun addListeners() {

        //登录或者注册的切换
        setMultipleClick(arrayOf(
            binding.relayoutLogin,
            binding.relayoutRegister,
            binding.includedLogin.includedContract.layoutContract,
            binding.includedLogin.includedOne.tvNext,
            binding.includedLogin.includedPassword.imageShow,
            binding.includedLogin.tvForget,
            binding.includedRegister.includedPrivacy.layoutContract,
            binding.includedRegister.includedMessge.layoutContract,
            binding.includedRegister.includedOneBtn.tvNext,
            binding.includedForgetPass.tvReturnLogin,
            binding.includedForgetPass.includedOne.tvNext,
            binding.includedForgetPass.includedPassword.imageShow,
            binding.includedForgetPass.includedSurePass.imageShow,
            binding.includedForgetPass.includedPassOne.tvNext,
            binding.includedRegister.includedSex.edtText,
            binding.includedForgetPass.includedCode.tvCode,
            binding.includedRegister.includedPassword.imageShow,
            binding.includedRegister.includedSurePass.imageShow,
            binding.includedRegister.includedAreaCode.edtText,
            binding.includedLogin.includedPrivacy.layoutContract

        )) { v ->

            when (v) {
                // The loader stays until the getAreaCodeResult observer, which builds the picker
                // from the reply.
                binding.includedRegister.includedAreaCode.edtText -> {
                    showLoadingDialog()
                    commonViewModel.value.getAreaCode()
                }

                // Back to sign-in: restores the tab colors and dot and swaps the panels, then
                // empties the sign-up form and unticks both of its checks so the next visit starts
                // blank.
                binding.relayoutLogin -> {
                    binding.tvLogin.setTextColor(Color.parseColor("#333333"))
                    binding.tvRegister.setTextColor(Color.parseColor("#999999"))
                    binding.tvLogRedDot.visible()
                    binding.tvRedDot.gone()
                    binding.includedLogin.root.visible()
                    binding.includedRegister.root.gone()

                    //清楚注册资料
                    binding.includedRegister.apply {

                        includedName.edtText.setText("")
                        //选择性别
                        includedSex.edtText.setText("")
                        //邮箱
                        includedEmail.edtText.setText("")
                        //电话
                        includedPhone.edtText.setText("")

                        //输入密码
                        includedPassword.edtText.setText("")

                        //确认密码
                        includedSurePass.edtText.setText("")

                        //邀请码
                        includedInviteCode.edtText.setText("")
                        //协议
                        includedPrivacy.radioContract.isSelected = false
                        // Both sign-up checks are unticked, matching showLoginTab's reset.
                        includedMessge.radioContract.isSelected = false
                    }


                }

                // Rebuilds the two gender choices with ids 1 and 2. The register branch does not
                // use these ids; it maps the field text to "0" for the man string and "1" for the
                // woman string.
                binding.includedRegister.includedSex.edtText -> {

                    sexOptions.clear()
                    val man = DialogCitySexBottomModel()
                    man.concent = getString(R.string.man)
                    man.id = 1
                    sexOptions.add(man)
                    val wo = DialogCitySexBottomModel()
                    wo.concent = getString(R.string.woman)
                    wo.id = 2
                    sexOptions.add(wo)
                    // The empty string is the fragment tag used for this dialog.
                    DialogCityLuangSexBottom(
                        this,
                        getString(R.string.string_select_gender),
                        sexOptions,
                        CitySexSetter(this)
                    ).show(supportFragmentManager, "")

                }

                //注册切换
                binding.relayoutRegister -> {

                    // Switches to sign-up; the sign-in privacy tick is cleared, so it must be
                    // ticked again before the next sign-in.
                    binding.tvLogin.setTextColor(Color.parseColor("#999999"))
                    binding.tvRegister.setTextColor(Color.parseColor("#333333"))
                    binding.tvRedDot.visible()
                    binding.tvLogRedDot.gone()
                    binding.includedLogin.root.gone()
                    binding.includedRegister.root.visible()

                    // This does not touch the remember-password tick, which keeps its state.
                    binding.includedLogin.includedPrivacy.radioContract.isSelected = false

                }
                //协议
                binding.includedRegister.includedPrivacy.layoutContract -> {
                    val layoutContract = binding.includedRegister.includedPrivacy.radioContract
                    // isSelected serves as the checked state; the register branch reads it to
                    // require the privacy check.
                    layoutContract.isSelected = !layoutContract.isSelected
                }
                binding.includedLogin.includedPrivacy.layoutContract -> {
                    val layoutContract = binding.includedLogin.includedPrivacy.radioContract
                    // Sign-in privacy tick, required by the sign-in branch before any request is
                    // sent.
                    layoutContract.isSelected = !layoutContract.isSelected
                }
                //消息提醒协议
                binding.includedRegister.includedMessge.layoutContract -> {
                    val layoutContract = binding.includedRegister.includedMessge.radioContract
                    // Message tick, required by the register branch with the same toast as the
                    // privacy tick.
                    layoutContract.isSelected = !layoutContract.isSelected
                }
                //勾选
                binding.includedLogin.includedContract.layoutContract -> {
                    val layoutContract = binding.includedLogin.includedContract.radioContract
                    // Remember-password tick, read by the sign-in branch to save or clear the
                    // stored pair.
                    layoutContract.isSelected = !layoutContract.isSelected


                }
                //输入密码
                binding.includedLogin.includedPassword.imageShow -> {
                    // Switching the input type between the visible and the masked password
                    // variations shows or hides the text, and isSelected changes the icon to
                    // match.
                    if (!isShow) {
                        binding.includedLogin.includedPassword.imageShow.isSelected = true
                        binding.includedLogin.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        isShow = true
                    } else {
                        binding.includedLogin.includedPassword.imageShow.isSelected = false
                        binding.includedLogin.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        isShow = false
                    }
                }

                //登录
                binding.includedLogin.includedOne.tvNext -> {
                    // Checks run in order: email format, then a non-empty password that passes
                    // isValidString; the first failure shows its toast and stops.
                    val email = binding.includedLogin.includedEmail.edtText.text.toString()

                    if (!isEmail(email)) {
                        getString(R.string.string_valid_email_address).toast(this)
                        return@setMultipleClick
                    }

                    val password =
                        binding.includedLogin.includedPassword.edtText.text.toString()
                    if (password.isEmpty() || !isValidString(password)) {

                        getString(R.string.string_enter_612passward).toast(this)
                        return@setMultipleClick
                    }
                    //记住密码
                    if (binding.includedLogin.includedContract.radioContract.isSelected) {
                        // Joined with a comma so initView can split the pair back into email and
                        // password.
                        val emailAndPWD =
                            "${binding.includedLogin.includedEmail.edtText.text},${binding.includedLogin.includedPassword.edtText.text}"
                        emailAndPWD.saveEmailPassword()
                    } else {
                        // Runs whenever the tick is off, even if the privacy check below then
                        // stops the sign-in.
                        UserUtil.clearEmailPassWord()
                    }
//协议
                    if (!binding.includedLogin.includedPrivacy.radioContract.isSelected) {
                        (getString(R.string.please_check) + getString(R.string.string_register_privacy)).toast(this)
                        return@setMultipleClick
                    }

                    // The loader is not closed by loginResult on success; it stays until
                    // getUserInfoResult answers.
                    showLoadingDialog()
                    commonViewModel.value.login(email, password, getPhoneDeviceId(this))


                }

                // Opens the reset panel and hides the sign-in panel and the tab bar, then empties
                // the reset fields and disables the submit button.
                binding.includedLogin.tvForget -> {
                    binding.linForget.visible()
                    binding.includedLogin.root.gone()
                    binding.linLoginRegi.gone()

                    binding.includedForgetPass.apply {
                        includedEmail.edtText.setText("")
                        includedCode.edtText.setText("")
                        includedPassword.edtText.setText("")
                        includedSurePass.edtText.setText("")
                        includedPassOne.tvNext.apply {
                            setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                            setTextColor(Color.parseColor("#807B4800")) // 设置默认文字颜色
                            text = getString(R.string.string_submit)
                            isEnabled = false
                        }
                    }

                    // CountDownTimer.cancel does not call onFinish, so it is called directly to
                    // put back the code button's text and enabled state.
                    if (countDownTimer != null) {
                        countDownTimer?.cancel()
                        countDownTimer?.onFinish()
                    }

                }

                // Checks run in order: name, gender, email, phone, password, confirm password,
                // invite code, privacy tick, message tick; the first failure shows its toast and
                // stops.
                binding.includedRegister.includedOneBtn.tvNext -> {
                    //姓名
                    val userName =
                        binding.includedRegister.includedName.edtText.text.toString()

                    if (userName.isEmpty()) {
                        getString(R.string.string_real_name).toast(this)
                        return@setMultipleClick
                    }

                    //性别
                    var sex =
                        binding.includedRegister.includedSex.edtText.text.toString()
                    if (sex.isEmpty()) {
                        getString(R.string.string_select_gender).toast(this)
                        return@setMultipleClick
                    }
                    // Gender text other than the two known strings passes through unchanged.
                    if (sex == getString(R.string.man)) {
                        sex = "0"
                    } else if (sex == getString(R.string.woman)) {
                        sex = "1"
                    }

                    val email =
                        binding.includedRegister.includedEmail.edtText.text.toString()
//邮箱
                    if (email.isEmpty() || !isEmail(email)) {
                        getString(R.string.string_valid_email_address).toast(this)
                        return@setMultipleClick
                    }
//电话
                    val phone =
                        binding.includedRegister.includedPhone.edtText.text.toString()
                    if (phone.isEmpty()) {
                        getString(R.string.please_enter_your_phone_number).toast(this)
                        return@setMultipleClick
                    }

                    val password =
                        binding.includedRegister.includedPassword.edtText.text.toString()
                    if (password.isEmpty() || !isValidString(password)) {
                        getString(R.string.string_enter_612passward).toast(this)

                        return@setMultipleClick
                    }
                    //确认密码
                    val code =
                        binding.includedRegister.includedSurePass.edtText.text.toString()

                    // code holds the confirm field's text and must equal the password exactly; it
                    // is also passed to register as the second argument.
                    if (code.isEmpty() || password != code) {
                        getString(R.string.string_tow_passward).toast(this)
                        return@setMultipleClick
                    }

                    //邀请码
                    val InvateCode: String =
                        binding.includedRegister.includedInviteCode.edtText.text.toString()
                    // The invite field's filter admits only ASCII letters, digits and listed
                    // symbols, so a non-empty value here contains nothing else.
                    if (InvateCode.isEmpty()) {
                        getString(R.string.string_invitation_code).toast(this)
                        return@setMultipleClick
                    }
                    //协议
                    if (!binding.includedRegister.includedPrivacy.radioContract.isSelected) {
                        getString(R.string.string_agerr_ts).toast(this)
                        return@setMultipleClick
                    }
//消息提醒
                    if (!binding.includedRegister.includedMessge.radioContract.isSelected) {
                        getString(R.string.string_agerr_ts).toast(this)
                        return@setMultipleClick
                    }

                    showLoadingDialog()
                    // Arguments are positional: area code text, confirm password, email, a fixed
                    // true, invite code, password, phone, mapped gender, a fixed "2", then the
                    // name.
                    commonViewModel.value.register(
                        binding.includedRegister.includedAreaCode.edtText.text.toString(),
                        code,
                        email,
                        true,
                        binding.includedRegister.includedInviteCode.edtText.text.toString(),
                        password,
                        phone,
                        sex,
                        "2",
                        userName
                    )


                }

                // Returns to sign-in without clearing the reset fields; the tvForget branch clears
                // them on the next visit.
                binding.includedForgetPass.tvReturnLogin -> {
                    binding.linForget.gone()
                    binding.includedLogin.root.visible()
                    binding.linLoginRegi.visible()

                }

                binding.includedForgetPass.includedOne.tvNext -> {

                    // 获取邮箱输入框的内容
                    val emailText =
                        binding.includedForgetPass.includedEmail.edtText.text.toString()
                    // The email must be non-empty and pass isEmail; on success
                    // forgetPassEmailResult starts the countdown and shows the code step.
                    if (emailText.isEmpty() || !isEmail(emailText)) {
                        getString(R.string.string_valid_email_address).toast(this)
                        return@setMultipleClick
                    }
                    showLoadingDialog()
                    commonViewModel.value.forgetPassEmail(emailText)

                }

                binding.includedForgetPass.includedSurePass.imageShow -> {

                    if (!forgetConfirmVisible) {
                        // Same visible-or-masked toggle as the sign-in field, kept by
                        // forgetConfirmVisible.
                        binding.includedForgetPass.includedSurePass.imageShow.isSelected = true
                        binding.includedForgetPass.includedSurePass.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        forgetConfirmVisible = true
                    } else {
                        binding.includedForgetPass.includedSurePass.imageShow.isSelected = false
                        binding.includedForgetPass.includedSurePass.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        forgetConfirmVisible = false
                    }


                }

                binding.includedForgetPass.includedPassword.imageShow -> {

                    if (!forgetPasswordVisible) {
                        // Toggle for the new-password field, kept by forgetPasswordVisible.
                        binding.includedForgetPass.includedPassword.imageShow.isSelected = true
                        binding.includedForgetPass.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        forgetPasswordVisible = true
                    } else {
                        binding.includedForgetPass.includedPassword.imageShow.isSelected = false
                        binding.includedForgetPass.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        forgetPasswordVisible = false
                    }

                }


                // The email is read from the first step's field and not checked again here.
                binding.includedForgetPass.includedPassOne.tvNext -> {
                    // 获取邮箱输入框的内容
                    val emailText =
                        binding.includedForgetPass.includedEmail.edtText.text.toString()
                    //验证码
                    val code =
                        binding.includedForgetPass.includedCode.edtText.text.toString()


                    // Empty code stops the submit with the code hint as its toast.
                    if (code.isEmpty()) {
                        getString(R.string.verification).toast(this)
                        return@setMultipleClick
                    }

                    //重设密码
                    val xpassward =
                        binding.includedForgetPass.includedPassword.edtText.text.toString()

                    // The new password must pass isValidString and then equal the confirm field.
                    if (!isValidString(xpassward)) {
                        getString(R.string.string_enter_612passward).toast(this)
                        return@setMultipleClick
                    }

                    //再次确认密码
                    val xConcent =
                        binding.includedForgetPass.includedSurePass.edtText.text.toString()

                    if (xpassward != xConcent) {
                        getString(R.string.string_tow_passward).toast(this)
                        return@setMultipleClick
                    }

                    showLoadingDialog()
                    // The confirm text goes before the new password in the argument order; both
                    // hold the same value once the check above passes.
                    commonViewModel.value.passWordReset(emailText, code, xConcent, xpassward)

                }

                binding.includedForgetPass.includedCode.tvCode -> {

                    // Disabled at once so taps during the request do nothing; on failure
                    // forgetPassEmailResult enables it again, and on success the countdown keeps
                    // it off.
                    binding.includedForgetPass.includedCode.tvCode.isEnabled = false
                    val emailText =
                        binding.includedForgetPass.includedEmail.edtText.text.toString()
                    showLoadingDialog()
                    // Same request as the first step, sent without checking the email format.
                    commonViewModel.value.forgetPassEmail(emailText)

                }

                binding.includedRegister.includedPassword.imageShow //注册输入密码显示


                -> {

                    // Toggle for the sign-up password field, kept by registerPasswordVisible.
                    if (!registerPasswordVisible) {
                        binding.includedRegister.includedPassword.imageShow.isSelected = true
                        binding.includedRegister.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        registerPasswordVisible = true
                    } else {
                        binding.includedRegister.includedPassword.imageShow.isSelected = false
                        binding.includedRegister.includedPassword.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        registerPasswordVisible = false
                    }

                }

                binding.includedRegister.includedSurePass.imageShow //注册再次输入密码

                -> {

                    // Toggle for the sign-up confirm field, kept by registerConfirmVisible.
                    if (!registerConfirmVisible) {
                        binding.includedRegister.includedSurePass.imageShow.isSelected = true
                        binding.includedRegister.includedSurePass.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        registerConfirmVisible = true
                    } else {
                        binding.includedRegister.includedSurePass.imageShow.isSelected = false
                        binding.includedRegister.includedSurePass.edtText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        registerConfirmVisible = false
                    }

                }

            }
        }


    }

    /**
     * Observers are tied to this activity's lifecycle. Each one except loginResult closes the
     * loader first; loginResult closes it only on failure so it stays through the user-info
     * request.
     */
    override fun initViewModel() {
        super.initViewModel()

        // On success, shows a dialog built from the sign-up email field's text.
        commonViewModel.value.registerResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                if (it.isSuccess) {


                    emailDialog = DialogEmailConter(
                        this,
                        binding.includedRegister.includedEmail.edtText.text.toString(),
                        LoginDismissAction(this),
                        ResendEmailAction(this)
                    )

                    // Outside taps do not close the popup, the back key does, and the popup is
                    // destroyed when dismissed.
                    XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(true)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true).asCustom(emailDialog!!).show()


                } else {
                    // A null message shows nothing; the loader has already been closed.
                    result.msg?.let { msg -> showMessage(msg) }
                }
            }
        }

        // On success, showLoginTab switches to sign-in and empties the sign-up form.
        commonViewModel.value.emailResendResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                if (it.isSuccess) {

                    showMessage(getString(R.string.string_success))
                    // The tab-bar change in showLoginTab makes sign-in the active tab.
                    showLoginTab()

                } else {
                    result.msg?.let { msg -> showMessage(msg) }
                }
            }
        }

        commonViewModel.value.loginResult.observe(this) { result ->

            if (result != null) {
                // The result is turned into JSON and parsed twice: into BaseResponse for the code
                // and message, and into a JSONObject to take "data" as a raw string, which
                // optString turns into "" when the key is missing.
                val response = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java)
                val jsonObject = JSONObject(Gson().toJson(result))
                val data = jsonObject.optString("data")
                if (response.isSuccess()) {
                    // Parses the token from data and saves it, then asks for user info; the loader
                    // stays up for that request.
                    Gson().fromJson(data, TokenData::class.java).token.saveToken()
                    commonViewModel.value.getUserInfo()
                } else if (response.code == 401) {
                    dismissLoadingDialog()
                    val conversationMessage = RxbusUpDatabean()
                    conversationMessage.type = 1
                    conversationMessage.str = response.msg ?: ""
                    RxBus.get().send(100, conversationMessage)
                } else {
                    // let runs even when msg is null; showMessage then shows nothing.
                    response.msg.let {
                        dismissLoadingDialog()
                        showMessage(it)

                    }
                }
            }
        }

        // Closes the loader first, since this ends the sign-in chain either way.
        commonViewModel.value.getUserInfoResult.observe(this) { result ->


            dismissLoadingDialog()
            if (result != null) {
                val response = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java)
                val jsonObject = JSONObject(Gson().toJson(result))
                val data = jsonObject.optString("data")
                if (response.isSuccess()) {
                    // Inside apply, saveUserData is called on the parsed UserInfoData, while
                    // showMessage and finish resolve to the activity.
                    Gson().fromJson(data, UserInfoData::class.java)
                        .apply {
                            showMessage(getString(R.string.Login_successful))
                            saveUserData()
                            // If finish throws, the trace is printed and finish is called once
                            // more.
                            try {
                                finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                finish()
                            }
                        }
                } else if (response.code == 401) {
                    // Same 401 event as loginResult: type 1, tag 100.
                    val conversationMessage = RxbusUpDatabean()
                    conversationMessage.type = 1
                    conversationMessage.str = response.msg ?: ""
                    RxBus.get().send(100, conversationMessage)
                } else {
                    showMessage(response.msg)
                }
            }

        }

        // A failed send enables the code button again so the user can retry; a success starts the
        // countdown and moves to the code step.
        commonViewModel.value.forgetPassEmailResult.observe(this) { result ->
            dismissLoadingDialog()
            if (result != null) {
                val response = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java)
                val jsonObject = JSONObject(Gson().toJson(result))
                val data = jsonObject.optString("data")
                // Runs before the branches, so both the 401 and other failures enable the button
                // again.
                if (!response.isSuccess()) binding.includedForgetPass.includedCode.tvCode.isEnabled = true
                if (response.isSuccess()) {
                    // The parsed object is only the receiver of apply; countdown and the step swap
                    // run on the activity.
                    Gson().fromJson(data, UserInfoData::class.java)
                        .apply {
                            countdown()
                            binding.includedForgetPass.linAddEmail.gone()
                            binding.includedForgetPass.linSetPassWord.visible()

                        }
                    // The code button stays visible for resending after the step swap.
                    binding.includedForgetPass.includedCode.tvCode.visible()
                } else if (response.code == 401) {
                    val conversationMessage = RxbusUpDatabean()
                    conversationMessage.type = 1
                    conversationMessage.str = response.msg ?: ""
                    RxBus.get().send(100, conversationMessage)
                } else {
                    showMessage(response.msg)
                }
            }
        }

        // On success, shows the message and returns to sign-in with the reset panel back on its
        // email step and emptied.
        commonViewModel.value.passWordResetResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                if (it.isSuccess) {
                    showMessage(getString(R.string.further_instructions))
                    showEmailStep()
                } else {
                    result.msg?.let { msg -> showMessage(msg) }
                }
            }
        }

        //获取区号
        commonViewModel.value.getAreaCodeResult.observe(this) { result ->

            dismissLoadingDialog()
            // Parses data as an array of AreaCodeBean. An empty data string closes the loader and
            // shows no dialog.
            if (result != null) {
                val response = Gson().fromJson(Gson().toJson(result), BaseResponse::class.java)
                val jsonObject = JSONObject(Gson().toJson(result))
                val data = jsonObject.optString("data")
                if (response.isSuccess()) {
                    if (data.isNotEmpty()) {

                        val areaCode =
                            Gson().fromJson(data, Array<AreaCodeBean>::class.java).toList()

                        sexOptions.clear()

                        // Each entry is shown as its country name and code, so countryName "Xland"
                        // with areaCode "123" becomes "Xland (123)"; unlike the gender options, no
                        // id is set.
                        areaCode.toList().forEach {
                            val model = DialogCitySexBottomModel()
                            model.concent = it.countryName + " (${it.areaCode})"
                            sexOptions.add(model)
                        }
                        // ConcentSetter is given this activity as the picker's callback.
                        DialogCityLuangSexBottom(
                            this,
                            getString(R.string.Area_Code),
                            sexOptions,
                            ConcentSetter(this)
                        ).show(supportFragmentManager, "")

                    }
                } else if (response.code == 401) {
                    // Same 401 event as the other observers.
                    val conversationMessage = RxbusUpDatabean()
                    conversationMessage.type = 1
                    conversationMessage.str = response.msg ?: ""
                    RxBus.get().send(100, conversationMessage)
                } else {
                    showMessage(response.msg)
                }
            }
        }


    }

    // 定义一个过滤器，只允许字母和汉字输入
    private val lettersOnlyFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val input = source.toString()
            // input.matches needs the whole inserted chunk to match, so typing "a" is kept and
            // pasting "ab1" is dropped whole. A deletion has an empty source, which fails the
            // pattern, and "" replaces nothing, so deleting still works.
            val regex = "[a-zA-Z\\u4e00-\\u9fa5]+" // 允许字母和汉字
            if (!input.matches(regex.toRegex())) {
                "" // 如果输入不是字母或中文，则返回空字符串
            } else {
                null // 允许输入
            }
        }

    // 自定义InputFilter，只允许ASCII字母、数字和符号
    private val asciiOnlyFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val regex = "[a-zA-Z0-9!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>/?]*"
            // The pattern ends in *, so an empty source (a deletion) matches and is kept. "Ab1!"
            // is kept; a space, a backtick, a tilde or any non-ASCII character makes the whole
            // chunk "" and drops it.
            if (!source.matches(regex.toRegex())) {
                ""  // 如果不符合 ASCII 码，返回空字符串以阻止输入
            } else {
                source
            }
        }


    /**
     * Reverses the tvForget branch: shows the tab bar and sign-in panel, hides the reset panel,
     * puts it back on its email step and empties its fields.
     */
    private fun showEmailStep() {
        binding.apply {
            linLoginRegi.visible()
            includedLogin.root.visible()
            linForget.gone()
            binding.includedForgetPass.apply {
                linAddEmail.visible()
                linSetPassWord.gone()
                includedEmail.edtText.setText("")
                includedPassword.edtText.setText("")
                includedSurePass.edtText.setText("")
                includedCode.edtText.setText("")

            }

        }

    }


    /**
     * onFinish is called before cancel so the code button's text and state are put back; the
     * reference is then set to null.
     */
    override fun onDestroy() {
        super.onDestroy()

        countDownTimer?.onFinish()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Disables the code button and starts a 60000 ms timer that ticks every 1000 ms, keeping it in
     * countDownTimer so the tvForget branch and onDestroy can stop it.
     */
    fun countdown() {
        binding.includedForgetPass.includedCode.tvCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 将毫秒转换为秒
                val seconds = (millisUntilFinished / 1000).toInt()
                // 更新按钮文本
                if (seconds == 0) {
                    // Ticks under one second put back the resend text and enable the button before
                    // onFinish does the same.
                    binding.includedForgetPass.includedCode.tvCode.text =
                        getString(R.string.Get_verification_agin)
                    binding.includedForgetPass.includedCode.tvCode.isEnabled = true
                } else {
                    binding.includedForgetPass.includedCode.tvCode.text = "$seconds S"
                }
            }

            // Also called directly by the tvForget branch and onDestroy after cancel.
            override fun onFinish() {
                // 倒计时完成后启用按钮
                binding.includedForgetPass.includedCode.tvCode.text =
                    getString(R.string.Get_verification_agin)
                binding.includedForgetPass.includedCode.tvCode.isEnabled = true
            }
        }
        countDownTimer?.start()

    }

    private fun showMessage(msg: String?) {
        // Shows nothing once the activity is finishing or destroyed, or when msg is null.
        if (!isFinishing && !isDestroyed) { // 如果Activity没有被销毁

            msg?.toast(this)
        }
    }

    /**
     * Matches the relayoutLogin branch's panel swap and form reset, but leaves the sign-in privacy
     * tick as it was.
     */
    fun showLoginTab() {

        binding.includedRegister.root.gone()
        binding.includedLogin.root.visible()
        //清楚注册资料
        binding.includedRegister.apply {

            includedName.edtText.setText("")
            //选择性别
            includedSex.edtText.setText("")
            //邮箱
            includedEmail.edtText.setText("")
            //电话
            includedPhone.edtText.setText("")

            //输入密码
            includedPassword.edtText.setText("")

            //确认密码
            includedSurePass.edtText.setText("")

            //邀请码
            includedInviteCode.edtText.setText("")
            //协议
            includedPrivacy.radioContract.isSelected = false
            includedMessge.radioContract.isSelected = false
        }

        binding.tvLogin.setTextColor(Color.parseColor("#333333"))
        binding.tvRegister.setTextColor(Color.parseColor("#999999"))
        binding.tvLogRedDot.visible()
        binding.tvRedDot.gone()
    }

    /**
     * Answers the BaseActivity hook with true.
     */
    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    /**
     * Answers the BaseActivity text-color hook with false.
     */
    override fun isUseBlackText(): Boolean {
        return false
    }

}
