/*
 * Lets the user edit one personal-information field or change the account password, depending on
 * the "title" extra the activity is opened with. getContentView inflates the layout, and initView
 * reads the title to choose between two layouts. A password title shows three password fields, and
 * any other title shows one text field with filters chosen by that title. Taps go through one
 * click handler. A field edit is validated and pushed to PersonalInfoActivity.instance. A password
 * change goes to DistributionViewModel, whose updatePwdResult is handled in initViewModel.
 */
package com.dalrerio.mymodule.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ReviseSetInfoBinding
import app.distribution.DistributionViewModel
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.isEmail
import com.dalrerio.etlibrary.ext.isValidIdNumber
import com.dalrerio.etlibrary.ext.isValidString
import com.dalrerio.etlibrary.ext.saveEmailPassword
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.userData
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.ResetPassWordRequest

class ReviseSetInfoActivity : BaseActivity() {

    /**
     * Assigned in getContentView before initView and addListeners run, so both may use it freely;
     * reading it earlier would throw because it is lateinit.
     */
    private lateinit var binding: ReviseSetInfoBinding
    /**
     * Created on first access, tied to this activity, so the request sent from the click handler
     * and the result observed in initViewModel use the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(DistributionViewModel::class.java) }
    /**
     * Holds the "title" extra read in initView; every branch in initView and in the click handler
     * compares it to resource strings to decide what the page edits.
     */
    private var title: String = ""
    /**
     * Set only when the confirm button passes validation, then read by the updatePwdResult
     * observer, so the saved credentials are the password that was actually submitted.
     */
    var newPassword: String = ""

    /**
     * These three flags record whether each password field currently shows plain text; the
     * eye-icon handlers flip them together with the field's inputType and the icon's selected
     * state.
     */
    private var oldPassShow:Boolean = false
    private var newPassShow:Boolean = false
    private var sureShow:Boolean = false

    fun isOldPassShow(): Boolean {
        return oldPassShow
    }

    fun setOldPassShow(oldPassShow: Boolean) {
        this.oldPassShow = oldPassShow
    }

    fun isShow(): Boolean {
        return newPassShow
    }

    fun isSureShow(): Boolean {
        return sureShow
    }

    fun setShow(show: Boolean) {
        this.newPassShow = show
    }

    fun setSureShow(show: Boolean) {
        this.sureShow = show
    }


    /**
     * Order matters here: binding must be inflated before initView and addListeners touch its
     * views, and the root is returned only after both have run.
     */
    override fun getContentView(): View {
        binding = ReviseSetInfoBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        // If the extra is absent, getStringExtra gives null and toString() turns it into the text
        // "null", which matches no resource string, so the page falls into the generic edit
        // branch.
        title = intent.getStringExtra("title").toString()
        gone(binding.includedTitleHead.imageRight)
        binding.includedTitleHead.tvTitle.text = title
        // Only this title selects password mode; every other value, including unknown ones,
        // selects the single-field edit layout.
        if (title == getString(R.string.personal_information10)){
            gone(binding.relayout)
            visible(binding.relayoutPass)

            binding.includedOldPassEdt.edtText.hint = getString(R.string.please_enter) + getString(R.string.old_password)
            binding.includedNewPassEdt.edtText.hint =  getString(R.string.string_input_new_passward)
            binding.includedSurePassEdt.edtText.hint =  getString(R.string.string_input_new_passward_again)

            // All three fields start masked, which agrees with the three show flags starting
            // false.
            binding.includedOldPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.includedNewPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.includedSurePassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD

            visible(binding.includedOldPassEdt.imageShow)
            visible(binding.includedNewPassEdt.imageShow)
            visible(binding.includedSurePassEdt.imageShow)

            // The confirm button starts disabled with faded colours; addPasswordWatcher is the
            // only code that enables it.
            binding.includedOneBtn.tvNext.apply {
                this.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                this.isEnabled = false
                this.text = getString(R.string.string_sure)
                this.setTextColor(Color.parseColor("#807B4800"))
            }

            // The old-password field has no watcher, so typing there alone never enables the
            // button.
            addPasswordWatcher(binding.includedNewPassEdt.edtText)
            addPasswordWatcher(binding.includedSurePassEdt.edtText)

        }else{
            // Edit mode uses includedOne as its submit control; the click handler listens on
            // includedOne.root rather than on tvNext.
            visible(binding.relayout)
            gone(binding.relayoutPass)
            binding.tvTitleName.text = title
            binding.includedOne.tvNext.text = getString(R.string.personal_information11)
            binding.includedOne.tvNext.setBackgroundResource(R.drawable.r10_ffdb8e_f1bf52)
            binding.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))

            // The phone filter runs first and LengthFilter(20) after it; assigning filters
            // replaces any the view already had.
            if (title == getString(R.string.personal_information4)) {
                binding.includedEdt.edtText.hint = getString(R.string.please_enter)+getString(R.string.personal_phone)
                //过滤
                binding.includedEdt.edtText.filters = arrayOf(
                    InputFilter { source, start, end, dest, dstart, dend ->
                        filterPhoneInput(
                            source,
                            start,
                            end,
                            dest,
                            dstart,
                            dend
                        )
                    },
                    InputFilter.LengthFilter(20)
                )
            } else {
                // The title is compared with the personal_information9 string after the optional
                // marker has been removed from it; the click handler makes the same stripped
                // comparison, so the two must stay in step.
                if (title == getString(R.string.personal_information9).replace(
                        getString(
                            R.string.optional
                        ), ""
                    )
                ) {
                    binding.includedEdt.edtText.inputType = InputType.TYPE_CLASS_NUMBER
                }
                if (title == getString(R.string.personal_information5)) {
                    // The visible-password variation leaves the email text shown while giving a
                    // text keyboard.
                    binding.includedEdt.edtText.inputType =InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                // The ID field accepts only digits and x/X, up to 18 characters.
                if (title == getString(R.string.personal_information14)) {
                    binding.includedEdt.edtText.filters = arrayOf(
                        InputFilter { source, start, end, dest, dstart, dend ->
                            filterIdInput(
                                source,
                                start,
                                end,
                                dest,
                                dstart,
                                dend
                            )
                        },
                        InputFilter.LengthFilter(18)
                    )
                }
                // Only the name filter is set here, so name length is not capped while typing; the
                // 30-character limit is checked on submit.
                if (title == getString(R.string.personal_information2)) {
                    binding.includedEdt.edtText.filters = arrayOf(
                        InputFilter { source, start, end, dest, dstart, dend ->
                            filterNameInput(
                                source,
                                start,
                                end,
                                dest,
                                dstart,
                                dend
                            )
                        }
                    )
                }
                // These two fields get only length caps: 64 and 100 characters.
                if (title == getString(R.string.personal_information7)) {
                    binding.includedEdt.edtText.filters = arrayOf(InputFilter.LengthFilter(64))
                }
                if (title == getString(R.string.personal_information8)) {
                    binding.includedEdt.edtText.filters = arrayOf(InputFilter.LengthFilter(100))
                }
                // Runs for every non-phone title, so the hint is always the "please enter" prefix
                // followed by the title itself.
                binding.includedEdt.edtText.hint = getString(R.string.please_enter)+title
            }
        }


    }

    /**
     * Observes the password-change result; the request itself is sent from the confirm button in
     * addListeners.
     */
    override fun initViewModel() {
        super.initViewModel()
        // The loading dialog is dismissed before the result is looked at, so a null result still
        // clears the dialog and does nothing else.
        viewModel.updatePwdResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.run {
                if (isSuccess) {
                    getString(R.string.string_success).toast(this@ReviseSetInfoActivity)
                    // Stores email and new password joined by a comma; userData!! throws if no
                    // user data is loaded at this point.
                    saveEmailPassword(userData!!.email+","+newPassword)
                    finish()
                } else {
                    msg?.toast(this@ReviseSetInfoActivity)
                }
            }
        }
    }

    /**
     * Attached to both the new and the confirm field; each watcher sets the button's state from
     * its own field only.
     */
    fun addPasswordWatcher(edt: EditText) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The button reflects whichever watched field changed last. For example, typing "a"
            // into the new field enables it, and clearing the confirm field afterwards disables it
            // again even though the new field still holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.includedOneBtn.tvNext.apply {
                        this.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
                        this.isEnabled = false
                        this.setTextColor(Color.parseColor("#807B4800"))
                    }
                } else {
                    binding.includedOneBtn.tvNext.apply {
                        this.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
                        this.isEnabled = true
                        this.setTextColor(Color.parseColor("#7B4800"))
                    }
                }
            }
        })
    }

    fun addListeners() {
        // One handler serves the back button, the edit submit, the password confirm and the three
        // eye icons, and `it` tells which view was tapped.
        setMultipleClick(binding.includedTitleHead.btnBack,binding.includedOne.root,binding.includedOneBtn.tvNext,binding.includedNewPassEdt.imageShow,binding.includedSurePassEdt.imageShow,binding.includedOldPassEdt.imageShow) {
            when (it) {
                binding.includedTitleHead.btnBack -> {
                    finish()
                }

                binding.includedOne.root -> {
                    // Each validated title sets position from 1 to 7 for setInfoText; a title
                    // matching no branch leaves it at 0 and still sends the text.
                    var position = 0
                    val send = binding.includedEdt.edtText.text.toString()
                    when (getPageTitle()) {
                        getString(R.string.personal_information2) -> {
                            // The name must hold 1 to 30 characters; on failure the toast is shown
                            // and the return leaves the handler without finishing.
                            if (send.length > 30||send.isEmpty()) {
                                getString(R.string.characters).toast(this)
                                return@setMultipleClick
                            } else {
                                position = 1
                            }
                        }
                        getString(R.string.personal_information4) -> {
                            // The phone check needs only a '+' somewhere in the text. The input
                            // filter already allows nothing but digits and '+'.
                            if (send.isEmpty() || !send.contains('+')){
                                (getString(R.string.please_enter)+getString(R.string.personal_phone)).toast(this)
                                return@setMultipleClick
                            }else{
                                position = 2
                            }
                        }
                        getString(R.string.personal_information5) -> {
                            if (!isEmail(send)) {
                                getString(R.string.string_valid_email_address).toast(this)
                                return@setMultipleClick
                            } else {
                                position = 3
                            }
                        }
                        getString(R.string.personal_information7) -> {
                            position = 4
                        }
                        getString(R.string.personal_information8) -> {
                            position = 5
                        }
                        // Matches the stripped title from initView; these two fields and 4 and 5
                        // are sent without validation, so empty text passes.
                        getString(R.string.personal_information9).replace(getString(R.string.optional), "") -> {
                            position = 6
                        }
                        getString(R.string.personal_information14) -> {
                            // isValidIdNumber returns a string result. A result equal to the
                            // year2080 text gives that message, an empty entry or "false" gives
                            // the invalid-ID message, and any other result is accepted.
                            if (isValidIdNumber(this,send) == getString(R.string.year2080)) {
                                getString(R.string.year2080).toast(this)
                                return@setMultipleClick
                            } else if (send.isEmpty()|| isValidIdNumber(this,send) == "false"){
                                getString(R.string.valid_ID_number).toast(this)
                                return@setMultipleClick
                            } else {
                                position = 7
                            }
                        }

                    }
                    // The safe call skips the update when no PersonalInfoActivity instance is set,
                    // but this activity still finishes.
                    PersonalInfoActivity.instance?.setInfoText(
                        position,
                        send
                    )
                    Log.e("发送了", "发送了")
                    finish()
                }
                // Each eye icon swaps its field between masked and visible text and keeps the
                // icon's selected state and its flag the same as the field.
                binding.includedNewPassEdt.imageShow -> {
                    if (isShow()) {
                        binding.includedNewPassEdt.imageShow.isSelected = false
                        binding.includedNewPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                        setShow(false)
                    }else{
                        binding.includedNewPassEdt.imageShow.isSelected = true
                        binding.includedNewPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        setShow(true)
                    }
                }
                binding.includedOldPassEdt.imageShow -> {
                    if (isOldPassShow()) {
                        binding.includedOldPassEdt.imageShow.isSelected = false
                        binding.includedOldPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                        setOldPassShow(false)
                    }else{
                        binding.includedOldPassEdt.imageShow.isSelected = true
                        binding.includedOldPassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        setOldPassShow(true)
                    }
                }
                binding.includedSurePassEdt.imageShow -> {
                    if (isSureShow()) {
                        binding.includedSurePassEdt.imageShow.isSelected = false
                        binding.includedSurePassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                        setSureShow(false)
                    }else{
                        binding.includedSurePassEdt.imageShow.isSelected = true
                        binding.includedSurePassEdt.edtText.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        setSureShow(true)
                    }
                }
                // The checks run in order: old password, then new password, then the confirm
                // match. Each failure shows a toast and stops before the loading dialog opens.
                binding.includedOneBtn.tvNext ->{
                    val oldPass = binding.includedOldPassEdt.edtText.text.toString()
                    // An old password that is empty or fails isValidString gets the same toast as
                    // an invalid new password.
                    if (oldPass.isNotEmpty() && oldPass.isValidString()){
                        newPassword = binding.includedNewPassEdt.edtText.text.toString()
                        if (newPassword.isEmpty() || !newPassword.isValidString()){
                            getString(R.string.string_enter_612passward).toast(this)
                            return@setMultipleClick
                        }
                        // The comparison is exact, so "abc123" and "abc123 " count as different
                        // and the request is refused.
                        if (binding.includedSurePassEdt.edtText.text.isNullOrEmpty() || newPassword != binding.includedSurePassEdt.edtText.text.toString()){
                            getString(R.string.string_tow_passward).toast(this)
                            return@setMultipleClick
                        }
                        showLoadingDialog()
                        // The confirm field's text is passed as the first argument; after the
                        // check above it equals newPassword.
                        viewModel.updatePassword(ResetPassWordRequest(binding.includedSurePassEdt.edtText.text.toString(),oldPass,newPassword))
                    }else{
                        getString(R.string.string_enter_612passward).toast(this)
                        return@setMultipleClick
                    }

                }
            }
        }
    }

    override fun isUseBlackText(): Boolean {
        return true
    }

    /**
     * The three filters follow the InputFilter contract: returning source keeps the typed text, ""
     * rejects it, and null accepts it unchanged.
     */
    companion object {
        /**
         * The whole inserted chunk must be digits or '+'. Pasting "+86 138" is dropped entirely
         * because of the space, while typing the same characters one at a time drops only the
         * space.
         */
        private fun filterPhoneInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return if (source.matches(Regex("[0-9+]*"))) {
                source
            } else {
                ""
            }
        }

        // 过滤输入
        private fun filterIdInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Same rule as the phone filter but for digits and x/X; the 18-character cap is
            // applied by the LengthFilter that follows it in the array.
            return if (source.matches(Regex("[0-9xX]*"))) {
                source
            } else {
                ""
            }
        }

        // 过滤输入
        private fun filterNameInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The pattern needs at least one Latin or CJK character. A deletion passes an empty
            // source, which fails the match and returns "", the same empty replacement, so
            // deleting still works.
            return if (source.matches(Regex("[a-zA-Z\\u4e00-\\u9fa5]+"))) {
                null // 返回 null 表示不过滤该输入
            } else {
                ""
            }
        }
    }
    /**
     * Returns the title stored by initView; the click handler's branches compare against this
     * value.
     */
    fun getPageTitle() = title



}
