/*
 * Lets a signed-in user pick a trading group and an account scale, shows the entry fee for that
 * pair, and then either sends a billing form onward (intent extra type 0) or applies for a mock
 * account (any other type). On creation the view model is asked for the group list. Its observer
 * selects the first group, fills the scale grid with that group's scales, preselects one and
 * requests its fee. Tapping a group or a scale repeats that chain through the two adapters. The
 * selection lives in the mutable fields groupId, tradeGroup, scale and scaleDw, which the Next
 * button reads when it validates the form or calls applyMockAccount. Each of the three response
 * observers unpacks its result the same way and sends a 401 code onto RxBus instead of showing a
 * toast.
 */
package com.dalrerio.etlibrary.activity

import android.graphics.Color
import android.text.Html
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.ActivityAccountRegistrationBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.isValidIdNumber
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.userData
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.ext.visibleGsonTextsSpannable
import com.dalrerio.etlibrary.model.ApplyMockAccountRequest
import com.dalrerio.etlibrary.model.RegisterFeeBean
import com.dalrerio.etlibrary.model.RegisterFeeRequest
import com.dalrerio.etlibrary.model.TradeGoupListModel
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.google.gson.Gson
import org.json.JSONObject

class AccountRegistrationActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAccountRegistrationBinding
    /**
     * Created lazily through a ViewModelProvider scoped to this activity, so the same instance
     * survives configuration changes; it sends the group-list and fee requests.
     */
    private val mModel: CommonViewModel by lazy { ViewModelProvider(this)[CommonViewModel::class.java] }

    /**
     * Replaced wholesale by the group-list observer. Both click handlers index into it by adapter
     * position, so it must keep the same order as the data given to mTradingGroupAdapter.
     */
    var mTypeGroup: ArrayList<TradeGoupListModel> = arrayListOf()
    /**
     * Holds the scales of the currently selected group. It is cleared and refilled in place on
     * each group change, and this same list instance is handed to mAccountScaleAdapter.
     */
    var mAccountScaleList: ArrayList<TradeGoupListModel.AcctScaleListModel> = arrayListOf()

    /**
     * Current selection, read by the Next button. groupId and tradeGroup come from the selected
     * group, scaleDw from its groupCurrency, and scale from the selected acctScale as a string.
     * All four stay empty until the group list arrives.
     */
    var groupId = ""
    var tradeGroup = ""
    var scale = ""
    var scaleDw = ""

    /**
     * Group-tap handler. It walks every group and clears sele on all but the tapped position. When
     * the tapped group was not already selected, it makes that group current, rebuilds the scale
     * list from it and requests the fee for its preselected scale. Tapping the group that is
     * already selected changes nothing except the redraw.
     */
    private val mTradingGroupAdapter =
        CommonListAdapter<TradeGoupListModel> { _: View, data: BaseListData, position: Int ->
            for (cc in mTypeGroup.withIndex()) {
                if (position == cc.index) {
                    if (!mTypeGroup[position].sele) {
                        scaleDw = mTypeGroup[position].groupCurrency
                        groupId = mTypeGroup[position].groupId.toString()
                        tradeGroup = mTypeGroup[position].groupName
                        mTypeGroup[position].sele = true
                        // Clearing scale and the fee labels first means a group with no scales
                        // leaves nothing from the previous group to submit or display; otherwise
                        // the fee response refills the labels.
                        mAccountScaleList.clear()
                        scale = ""
                        mBinding.tvMoney.text = ""
                        mBinding.tvDw.text = ""
                        for (models in mTypeGroup[position].acctScaleList) {
                            // Each scale item is given its group's currency before it reaches the
                            // scale adapter.
                            models.groupCurrency = mTypeGroup[position].groupCurrency
                            mAccountScaleList.add(models)
                        }

                        // The first scale whose isHot is "1" starts selected. When none is hot, the
                        // first scale is selected instead. For example, isHot ["0","1","0"] selects
                        // only index 1, and ["0","0"] selects index 0.
                        val isLabelExists =
                            mAccountScaleList.any { it.isHot == "1" }
                        if (isLabelExists) {
                            for (model in mAccountScaleList) {
                                model.sele = model === mAccountScaleList.first { it.isHot == "1" }
                            }
                        } else {
                            for (model in mAccountScaleList) {
                                model.sele = model.isHot == "1"
                            }
                            if (mAccountScaleList.isNotEmpty()) {
                                mAccountScaleList[0].sele = true
                            }
                        }
                        // Exactly one scale is selected at this point whenever the list is
                        // non-empty, so the loop below sends a single fee request. For example,
                        // with acctScale values 5000 and 10000 and isHot set only on the second,
                        // scale becomes "10000" and one request goes out with the current groupId.
                        mAccountScaleAdapter.putData(mAccountScaleList)
                        if (mAccountScaleList.size > 0) {
                            for (ccs in mAccountScaleList.withIndex()) {
                                if (ccs.value.sele) {
                                    scale = mAccountScaleList[ccs.index].acctScale.toString()
                                    // The loading dialog shown here is dismissed by the
                                    // getRegisterFeeResult observer.
                                    showLoadingDialog()
                                    mModel.getRegisterFee(
                                        RegisterFeeRequest(
                                            mAccountScaleList[ccs.index].acctScale.toString(),
                                            groupId
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Every group other than the tapped one loses its selection, even when the
                    // tapped group was already selected.
                    mTypeGroup[cc.index].sele = false
                }
            }
            // Redraws the whole group grid, since both the newly selected cell and the previously
            // selected cell change.
            mBinding.rvTradingGroupList.adapter?.notifyDataSetChanged()
        }

    /**
     * Scale-tap handler. It marks only the tapped scale as selected, stores its acctScale in scale
     * and requests the fee for it with the current groupId. Unlike the group handler it has no
     * already-selected check, so tapping the selected scale sends the fee request again.
     */
    private val mAccountScaleAdapter =
        CommonListAdapter<TradeGoupListModel.AcctScaleListModel> { _: View, data: BaseListData, position: Int ->

            for (cc in mAccountScaleList.withIndex()) {
                if (position == cc.index) {
                    mAccountScaleList[cc.index].sele = true
                    scale = (data as TradeGoupListModel.AcctScaleListModel).acctScale.toString()
                    showLoadingDialog()
                    mModel.getRegisterFee(
                        RegisterFeeRequest(
                            mAccountScaleList[cc.index].acctScale.toString(),
                            groupId
                        )
                    )
                } else {
                    mAccountScaleList[cc.index].sele = false
                }
            }
            // Redraws every cell so the old selection loses its highlight.
            mBinding.rvAccountScaleList.adapter?.notifyDataSetChanged()
        }

    /**
     * Wires all six views through setMultipleClick with one handler that branches on which view
     * was clicked.
     */
    private fun addListeners() {
        arrayOf<View>(
            mBinding.includedTitleHead.btnBack,
            mBinding.includedAgree.root,
            mBinding.includedSele.radioContract,
            mBinding.includedSele.tvContract,
            mBinding.includedOne.root,
            mBinding.includedSele.tvContract1
        ).setMultipleClick {
            when (it) {
                mBinding.includedTitleHead.btnBack -> {
                    finish()
                }

                // Each tap flips the selected state of the agree row's radio.
                mBinding.includedAgree.root -> {
                    mBinding.includedAgree.radioContract.isSelected =
                        !mBinding.includedAgree.radioContract.isSelected
                }

                // The text and the radio both flip the same selected state, and the mock-account
                // branch checks that state before it applies.
                mBinding.includedSele.tvContract, mBinding.includedSele.radioContract -> {
                    mBinding.includedSele.radioContract.isSelected =
                        !mBinding.includedSele.radioContract.isSelected
                }
                // Opens the document viewer with the tapped label as its title and type "12", the
                // same code the privacy-policy row passes to visibleGsonTextsSpannable in
                // initView.
                mBinding.includedSele.tvContract1 -> {
                    val title = mBinding.includedSele.tvContract1.text.toString()
                    jumpToTarget(
                        ProtocolConctentActivity::class.java, map = mapOf(
                            "type" to "12",
                            "title" to title,
                            "need" to 0,
                            "url" to "",
                            "isDjs" to true,
                        )
                    )
                }
                // Next button. With type 0 it validates the billing form field by field and stops
                // at the first failing field with a toast. Any other type needs the privacy
                // checkbox and then applies for a mock account.
                mBinding.includedOne.root -> {
                    if (type==0){
                        val name = mBinding.includedName.edtText.text.toString()
                        // The name must be 1 to 30 characters long; the input filter has already
                        // limited it to letters.
                        if (name.isEmpty() || name.length > 30) {
                            getString(R.string.characters).toast(this)
                            return@setMultipleClick
                        }
                        val idNumber = mBinding.includedIdNumber.edtText.text.toString()
                        // isValidIdNumber is compared as a string. A result equal to the year2080
                        // message shows that message. A result of "false", or an empty field,
                        // shows the generic invalid-ID message.
                        if (isValidIdNumber(this, idNumber) == getString(R.string.year2080)) {
                            getString(R.string.year2080).toast(this)
                            return@setMultipleClick
                        }

                        if (idNumber.isEmpty() || isValidIdNumber(this, idNumber) == "false") {
                            getString(R.string.valid_ID_number).toast(this)
                            return@setMultipleClick
                        }
                        val phoneNumber = mBinding.includedPhoneNumber.edtText.text.toString()
                        // The phone must contain a '+' somewhere: "+441234" passes and "441234" is
                        // rejected. The input filter already limits the field to digits and '+'.
                        if (phoneNumber.isEmpty() || !phoneNumber.contains('+')) {
                            (getString(R.string.please_enter) + getString(R.string.personal_phone)).toast(
                                this
                            )
                            return@setMultipleClick
                        }

                        val city = mBinding.includedCity.edtText.text.toString()
                        if (city.isEmpty()) {
                            getString(R.string.enter_city).toast(this)
                            return@setMultipleClick
                        }

                        val street = mBinding.includedStreet.edtText.text.toString()
                        if (street.isEmpty()) {
                            getString(R.string.enter_street).toast(this)
                            return@setMultipleClick
                        }


                        // Postcode and remark are optional. money and dw are copied from the fee
                        // labels, so they are empty when the fee has not loaded or the group has
                        // no scales.
                        val code = mBinding.includedCode.edtText.text.toString()
                        val money = mBinding.tvMoney.text.toString()
                        val dw = mBinding.tvDw.text.toString()
                        val remake = mBinding.includedReMake.edtText.text.toString()
                        // Hands the whole form and the current selection to ProtocolActivity as
                        // extras; this branch makes no view-model call.
                        jumpToTarget(
                            ProtocolActivity::class.java, map = mapOf(
                                "money" to money,
                                "dw" to dw,
                                "scaleDw" to scaleDw,
                                "city" to city,
                                "street" to street,
                                "postCode" to code,
                                "tradeGroupId" to groupId,
                                "tradeGroup" to tradeGroup,
                                "remark" to remake,
                                "acctScale" to scale,
                                "type" to 0,
                                "url" to "",
                                "idNumber" to idNumber,
                                "name" to name,
                                "phone" to phoneNumber,
                            )
                        )
                    }else{
                        if (!mBinding.includedSele.radioContract.isSelected) {
                            (getString(R.string.agree_read_ys) + getString(R.string.privacy_policy)).toast(
                                this
                            )
                            return@setMultipleClick
                        }
                        showLoadingDialog()
                        // Sends the selected scale and groupId together with the fixed values "01"
                        // and "MT5". The applyMockAccountResult observer dismisses the dialog and
                        // handles the reply.
                        getCommonViewModel().value.applyMockAccount(
                            ApplyMockAccountRequest(
                                scale,
                                "01",
                                groupId,
                                "MT5"
                            )
                        )
                    }

                }
            }
        }
    }
    /**
     * Layout mode taken from the intent extra "type". A value of 0 shows the billing form; the
     * default -1, like any other value, takes the mock-account layout. It is set in initView,
     * before any click handler can read it.
     */
    var type = -1

    /**
     * Configures the layout for the current type, starts the group-list request, and prefills and
     * constrains every form field from userData.
     */
    private fun initView() {
        RemoveActivity.addActivity(this)
        type = intent.getIntExtra("type", -1)
        showLoadingDialog()
        // The result arrives in the getTradeGroupListResult observer registered in initViewModel,
        // which also dismisses this dialog.
        mModel.getTradeGroupList()
        mBinding.linProtocol.gone()
        mBinding.includedTradingGroup.tvGroup.text = getString(R.string.trading_group)
        mBinding.includedAccountScale.tvGroup.text = getString(R.string.account_scale)
        mBinding.includedAccountType.tvGroup.text = getString(R.string.account_type)
        mBinding.includedTradingPlatform.tvGroup.text = getString(R.string.trading_platform)
        mBinding.includedBillingInfo.tvGroup.text = getString(R.string.billing_info)
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.start_challe)
        mBinding.includedTitleHead.imageRight.gone()
        // Both modes use the same two-column group grid with 10dp spacing. They differ in whether
        // the personal-info block or the privacy row is shown, and in the button label.
        if (type==0){
            mBinding.linInfo.visible()
            mBinding.rvTradingGroupList.layoutManager = GridLayoutManager(this, 2)
            mBinding.rvTradingGroupList.addItemDecoration(
                CommonMarginDecoration(
                    mBinding.rvTradingGroupList.resources.getDimensionPixelOffset(R.dimen.dp_10),
                    mBinding.rvTradingGroupList.resources.getDimensionPixelOffset(R.dimen.dp_10), 2, false
                )
            )
            mBinding.rvTradingGroupList.adapter = mTradingGroupAdapter

            mBinding.includedOne.tvNext.text = getString(R.string.sure_pay)
            mBinding.includedSele.root.gone()

            mBinding.linLayout.visible()
        }else{
            mBinding.rvTradingGroupList.layoutManager = GridLayoutManager(this, 2)
            mBinding.rvTradingGroupList.addItemDecoration(
                CommonMarginDecoration(
                    mBinding.rvTradingGroupList.resources.getDimensionPixelOffset(R.dimen.dp_10),
                    mBinding.rvTradingGroupList.resources.getDimensionPixelOffset(R.dimen.dp_10), 2, false
                )
            )
            mBinding.rvTradingGroupList.adapter = mTradingGroupAdapter
            mBinding.linInfo.gone()
            mBinding.linLayout.gone()
            mBinding.includedSele.root.visible()
            mBinding.includedOne.tvNext.text = getString(R.string.start_exam)

            mBinding.includedSele.tvContract.text = getString(R.string.agree_read_ys)
            mBinding.includedSele.tvContract1.text = getString(R.string.privacy_policy)
        }
        mBinding.includedOne.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        mBinding.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))

        // Scales are laid out three to a row, with the same 10dp spacing.
        mBinding.rvAccountScaleList.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvAccountScaleList.addItemDecoration(
            CommonMarginDecoration(
                mBinding.rvAccountScaleList.resources.getDimensionPixelOffset(R.dimen.dp_10),
                mBinding.rvAccountScaleList.resources.getDimensionPixelOffset(R.dimen.dp_10), 3, false
            )
        )
        mBinding.rvAccountScaleList.adapter = mAccountScaleAdapter

        // Fields are prefilled from the stored user profile. ID, city, street and postcode are
        // written only when non-empty, so their hints stay visible otherwise.
        if (!userData!!.idCard.isNullOrEmpty()){
            mBinding.includedIdNumber.edtText.setText(userData!!.idCard)
        }
        mBinding.includedName.edtText.setText(userData!!.userName)
        // Labels are built from HTML string resources through Html.fromHtml with flag 0, the
        // legacy mode.
        mBinding.tvName.text = Html.fromHtml(getString(R.string.name_red), 0)

        mBinding.tvNewPass.text = Html.fromHtml(getString(R.string.email_addre_red), 0)
        // Each inserted chunk is kept only if all of it is Latin letters or CJK ideographs;
        // otherwise the whole chunk is dropped. Pasting "Li Wei" is rejected entirely because of
        // the space. A deletion has an empty source, which fails the pattern, but replacing
        // nothing with "" leaves the deletion intact.
        mBinding.includedName.edtText.filters = arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                val pattern = "[a-zA-Z\\u4e00-\\u9fa5]+".toRegex()
                if (source.matches(pattern)) {
                    null
                } else {
                    ""
                }
            }
        )
        // The email is shown from the profile but cannot take focus, so it cannot be edited here.
        mBinding.includedNewPass.edtText.setText(userData!!.email)
        mBinding.includedNewPass.edtText.isFocusable = false
        mBinding.includedAreaCode.root.gone()
        mBinding.includedAreaCode.edtText.isFocusable = false
        mBinding.tvPhoneNumber.text = Html.fromHtml(getString(R.string.phone_number_re), 0)

        mBinding.includedPhoneNumber.edtText.hint =
            getString(R.string.please_enter) + getString(R.string.personal_phone)
        mBinding.includedPhoneNumber.edtText.setText(userData!!.phonenumber)
        // Filters run in array order. The first drops any chunk that contains characters other
        // than digits and '+', then LengthFilter caps the field at 24 characters.
        mBinding.includedPhoneNumber.edtText.filters = arrayOf<InputFilter>(
            InputFilter { source, _, _, _, _, _ ->
                val pattern = "[0-9+]*".toRegex()
                if (source.matches(pattern)) {
                    source
                } else {
                    ""
                }
            },
            LengthFilter(24)
        )

        mBinding.tvCity.text = Html.fromHtml(getString(R.string.city), 0)
        mBinding.includedCity.edtText.hint = getString(R.string.enter_city)
        // City and street are single-line fields that scroll horizontally and end in an ellipsis.
        // City is capped at 64 characters and street at 100.
        mBinding.includedCity.edtText.setMaxLines(1)
        mBinding.includedCity.edtText.setEllipsize(TextUtils.TruncateAt.END)
        mBinding.includedCity.edtText.setHorizontallyScrolling(true)
        mBinding.includedCity.edtText.filters = arrayOf<InputFilter>(LengthFilter(64))
        if (!userData!!.city.isNullOrEmpty()){
            mBinding.includedCity.edtText.setText(userData!!.city)
        }

        mBinding.tvStreet.text = Html.fromHtml(getString(R.string.street), 0)
        mBinding.includedStreet.edtText.hint = getString(R.string.enter_street)
        mBinding.includedStreet.edtText.setMaxLines(1)
        mBinding.includedStreet.edtText.setEllipsize(TextUtils.TruncateAt.END)
        mBinding.includedStreet.edtText.setHorizontallyScrolling(true)
        mBinding.includedStreet.edtText.filters = arrayOf<InputFilter>(LengthFilter(100))
        if (!userData!!.street.isNullOrEmpty()){
            mBinding.includedStreet.edtText.setText(userData!!.street)
        }

        mBinding.tvCode0.text = Html.fromHtml(getString(R.string.postal_code), 0)
        mBinding.includedCode.edtText.hint = getString(R.string.enter_postal_code)
        // The postcode is capped at 10 characters, and the numeric input type set further down
        // brings up a number keyboard.
        mBinding.includedCode.edtText.filters = arrayOf<InputFilter>(LengthFilter(10))

        mBinding.tvIdNumber.text = Html.fromHtml(getString(R.string.ID_number), 0)
        mBinding.includedIdNumber.edtText.hint = getString(R.string.enter_id_number)
        // Digits and 'x' or 'X' only, at most 18 characters.
        mBinding.includedIdNumber.edtText.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val pattern = "[0-9xX]*".toRegex()
                if (source.matches(pattern)) {
                    source
                } else {
                    ""
                }
            },
            LengthFilter(18)
        )

        if (!userData!!.postCode.isNullOrEmpty()){
            mBinding.includedCode.edtText.setText(userData!!.postCode)
        }
        mBinding.includedCode.edtText.inputType = InputType.TYPE_CLASS_NUMBER

        mBinding.tvReMake.text = getString(R.string.remark)
        mBinding.includedReMake.edtText.hint = getString(R.string.enter_remarks)

        mBinding.includedAgree.tvContract.text = getString(R.string.agree_file)
        // Each agreement row is built by visibleGsonTextsSpannable from its radio views, a prefix
        // text, the linked document title and a type code string. The six rows use the codes "4",
        // "3", "5", "7", "12" and "2".
        visibleGsonTextsSpannable(mBinding.included1.radioContract,
            mBinding.included1.radio,
            this,
            getString(R.string.agree_read),
            getString(R.string.terms_conditions),
            mBinding.included1.tvContract,
            getString(R.string.terms_conditions),
            "4"
        )

        visibleGsonTextsSpannable(mBinding.included2.radioContract,
            mBinding.included2.radio,
            this,
            getString(R.string.declare_read_agree),
            getString(R.string.judgment_rules),
            mBinding.included2.tvContract,
            getString(R.string.judgment_rules),
            "3"
        )

        visibleGsonTextsSpannable(mBinding.included3.radioContract,
            mBinding.included3.radio,
            this,
            getString(R.string.declare_read_agree),
            getString(R.string.exam_objectives),
            mBinding.included3.tvContract,
            getString(R.string.exam_objectives),
            "5"
        )

        visibleGsonTextsSpannable(mBinding.included4.radioContract,
            mBinding.included4.radio,
            this,
            getString(R.string.declare_read_agree),
            getString(R.string.faq),
            mBinding.included4.tvContract,
            getString(R.string.faq),
            "7"
        )

        visibleGsonTextsSpannable(mBinding.included5.radioContract,
            mBinding.included5.radio,
            this,
            getString(R.string.agree_read),
            getString(R.string.privacy_policy),
            mBinding.included5.tvContract,
            getString(R.string.privacy_policy),
            "12"
        )

        visibleGsonTextsSpannable(mBinding.included6.radioContract,
            mBinding.included6.radio,
            this,
            getString(R.string.declare_read_agree),
            getString(R.string.cancellation_refund),
            mBinding.included6.tvContract,
            getString(R.string.cancellation_refund),
            "2"
        )

    }

    /**
     * Inflates the binding first, because initView and addListeners both dereference the lateinit
     * mBinding and would throw if it were not yet assigned.
     */
    override fun getContentView(): View {
        mBinding = ActivityAccountRegistrationBinding.inflate(this.layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    /**
     * Registers the three result observers. Each one dismisses the loading dialog, then
     * re-serializes the response with Gson to read it two ways: as a BaseResponse for isSuccess,
     * code and msg, and, through JSONObject.optString, as the raw "data" string, which is "" when
     * the key is absent.
     */
    override fun initViewModel() {
        super.initViewModel()
        getCommonViewModel().value.getTradeGroupListResult.observe(this) { resp ->
            dismissLoadingDialog()
            resp?.let {
                val gson = Gson()
                val respondInfo = gson.fromJson(gson.toJson(resp), BaseResponse::class.java)
                val dataProfile = JSONObject(gson.toJson(resp)).optString("data")
                if (respondInfo.isSuccess) {
                    if (dataProfile.isNotEmpty()) {
                        val data: Array<TradeGoupListModel> =
                            Gson().fromJson(
                                dataProfile,
                                Array<TradeGoupListModel>::class.java
                            )
                        // The new list replaces the old one, and the first group becomes selected
                        // with its name, id and currency stored, mirroring a tap on it. An empty
                        // list leaves everything as it was.
                        mTypeGroup = ArrayList<TradeGoupListModel>(data.toList())
                        if (mTypeGroup.isEmpty()) return@let
                        mTypeGroup[0].sele = true
                        mTradingGroupAdapter.putData(mTypeGroup)
                        scaleDw = mTypeGroup[0].groupCurrency
                        mAccountScaleList.clear()
                        groupId = mTypeGroup[0].groupId.toString()
                        tradeGroup = mTypeGroup[0].groupName

                        // When the first group has no scales, the scale adapter is not updated and
                        // no fee is requested, so scale stays empty.
                        if (mTypeGroup[0].acctScaleList.size > 0) {
                            for (models in mTypeGroup[0].acctScaleList) {
                                models.groupCurrency = mTypeGroup[0].groupCurrency
                                mAccountScaleList.add(models)
                            }

                            val isLabelExists =
                                mAccountScaleList.any { it.isHot == "1" }
                            if (isLabelExists) {
                                for (model in mAccountScaleList) {
                                    model.sele = model === mAccountScaleList.first { it.isHot == "1" }
                                }
                            } else {
                                for (model in mAccountScaleList) {
                                    model.sele = model.isHot == "1"
                                }
                                if (mAccountScaleList.isNotEmpty()) {
                                    mAccountScaleList[0].sele = true
                                }
                            }
                            mAccountScaleAdapter.putData(mAccountScaleList)
                            if (mAccountScaleList.size > 0) {
                                for (ccs in mAccountScaleList.withIndex()) {
                                    if (ccs.value.sele) {
                                        // This default path stores the preselected scale.
                                        // Tapping a group stores its own preselected scale, or
                                        // clears scale when the group has none.
                                        scale = mAccountScaleList[ccs.index].acctScale.toString()
                                        // Unlike the tap paths, this fee request is sent without
                                        // showing a loading dialog.
                                        mModel.getRegisterFee(
                                            RegisterFeeRequest(
                                                mAccountScaleList[ccs.index].acctScale.toString(),
                                                mTypeGroup[0].groupId.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // A 401 code is posted on RxBus under code 100 as an RxbusUpDatabean of type
                    // 1. It carries the message, or an empty string when msg is null. Every other
                    // failure shows msg as a toast.
                    if (respondInfo.code == 401) {
                        val dbean = RxbusUpDatabean()
                        dbean.type = 1
                        dbean.str = respondInfo.msg ?: ""
                        RxBus.get().send(100, dbean)
                    } else {
                        respondInfo.msg.toast(this)
                    }
                }
            }
        }

        // Fills the fee labels from the response data, with usdEntryFee as the amount and
        // payCurrency as the unit. These are the values the billing branch forwards as money and
        // dw.
        mModel.getRegisterFeeResult.observe(this) { resp ->
            dismissLoadingDialog()
            resp?.let {
                val entity = RegisterFeeBean()
                val gson = Gson()
                val respondInfo = gson.fromJson(gson.toJson(resp), BaseResponse::class.java)
                val dataProfile = JSONObject(gson.toJson(resp)).optString("data")
                if (respondInfo.isSuccess) {
                    entity.apply {
                        val data = gson.fromJson(dataProfile, RegisterFeeBean::class.java)
                        mBinding.tvMoney.text = data.usdEntryFee
                        mBinding.tvDw.text = data.payCurrency
                    }
                } else {
                    // Same 401 routing as in the group-list observer.
                    if (respondInfo.code == 401) {
                        val dbean = RxbusUpDatabean()
                        dbean.type = 1
                        dbean.str = respondInfo.msg ?: ""
                        RxBus.get().send(100, dbean)
                    } else {
                        respondInfo.msg.toast(this)
                    }
                }
            }
        }

        // On success with non-empty data, starts the exam activity by its class name, passes the
        // raw data JSON as the "data" extra and closes this screen. Success with empty data does
        // nothing beyond dismissing the dialog.
        getCommonViewModel().value.applyMockAccountResult.observe(this) {
            dismissLoadingDialog()
            it?.let {
                val gson = Gson()
                val respondInfo = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                val dataProfile = JSONObject(gson.toJson(it)).optString("data")
                if (respondInfo.isSuccess) {
                    if (dataProfile.isNotEmpty()) {
                        jumpActivity(
                            this@AccountRegistrationActivity,
                            "com.dalrerio.exammodule.ui.activity.DomeAccountExamActivity",
                            mapOf(
                                "data" to dataProfile
                            )
                        )
                        finish()
                    }
                } else {
                    // Failure handling matches the other two observers.
                    if (respondInfo.code == 401) {
                        val dbean = RxbusUpDatabean()
                        dbean.type = 1
                        dbean.str = respondInfo.msg ?: ""
                        RxBus.get().send(100, dbean)
                    } else {
                        respondInfo.msg.toast(this)
                    }
                }
            }
        }

    }

}
