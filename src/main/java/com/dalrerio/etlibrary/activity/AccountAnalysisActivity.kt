/*
 * Shows the analysis screen for one trading account, with every section filled from one view
 * model. The refresh controller runs httpUrl, which sends eleven requests keyed by acctNo. One
 * LiveData observer in initViewModel handles each reply: it re-serializes the result with Gson,
 * reads its "data" field and fills one section, either a list adapter, a text block, a progress
 * bar or a WebView chart. State shared between steps includes isYes (written by the account-info
 * observer, read by the challenge-result observer), mCountList, the xData/yData/orderNo series and
 * mAnimators, which holds the loading spinners that chart page loads stop. A failed reply takes
 * the same branch in every observer: code 401 posts RxBus event 100, and any other code shows its
 * message as a toast.
 */
package com.dalrerio.etlibrary.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.ActivityAccountAnalysisBinding
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs
import com.dalrerio.etlibrary.dialogs.ExamMockConter
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.showPopupWindow
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.unBindController
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.AccountInfoBean
import com.dalrerio.etlibrary.model.ChallengeResultRequest
import com.dalrerio.etlibrary.model.CountItemBean
import com.dalrerio.etlibrary.model.CountListItemBean
import com.dalrerio.etlibrary.model.CurrentResultBean
import com.dalrerio.etlibrary.model.DialyDigestItemBean
import com.dalrerio.etlibrary.model.LongShortBean
import com.dalrerio.etlibrary.model.NetWorkListBean
import com.dalrerio.etlibrary.model.ScoreBean
import com.dalrerio.etlibrary.model.TargetItemBean
import com.dalrerio.etlibrary.model.TradeLogBean
import com.dalrerio.etlibrary.model.TradeLogListBean
import com.dalrerio.etlibrary.model.TradeTimeBean
import com.dalrerio.etlibrary.model.TradingAccountDetialBean
import com.dalrerio.etlibrary.model.TradingVarietyBean
import com.dalrerio.etlibrary.model.TradingVolumeBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.rxbus.Subscribe
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * The screen is built in getContentView, which creates the binding and then calls initViews and
 * addListeners; the observers registered in initViewModel receive every reply that httpUrl
 * triggers.
 */
class AccountAnalysisActivity : BaseActivity() {

    /**
     * Set only in getContentView; every other method reads views through it, so none of them may
     * run before the binding is inflated.
     */
    private lateinit var mBinding: ActivityAccountAnalysisBinding
    /**
     * Set once per consistency-score reply to the score's share of relayoutZshi's width; for
     * example, a width of 500 px and a score of 40 give 200f.
     */
    var translationX = 0f
    /**
     * Starts as "0" and is replaced in initViews by the "account" extra. If that extra is absent,
     * toString() on null turns it into the text "null". Every request and navigation on this
     * screen sends this value.
     */
    var acctNo = "0"
    /**
     * Rows of the two-column statistics grid. countBean appends to this list, initViews fills it
     * with placeholders, and the count-list observer clears and refills it before handing it to
     * mCountAdapter.
     */
    var mCountList: ArrayList<CountListItemBean> = java.util.ArrayList()
    /**
     * Target rows from the challenge-result reply; the click lambda ignores its arguments, so rows
     * do nothing when tapped.
     */
    private val mTargetAdapter: CommonListAdapter<TargetItemBean> =
        CommonListAdapter { _, _, _ -> }

    private val mCountAdapter: CommonListAdapter<CountListItemBean> =
        CommonListAdapter { _, _, _ -> }

    private val mDialyAdapter: CommonListAdapter<DialyDigestItemBean> =
        CommonListAdapter { _, _, _ -> }

    /**
     * Trade-log rows toggle their own expanded state when tapped; rvTradeList is wired to this
     * adapter in initViews.
     */
    private val mTradeLogAdapter: CommonListAdapter<TradeLogBean> =
        CommonListAdapter {
                view, item, position ->
                run {
                    // Items in this adapter always come from TradeLogListBean.rows, so the cast
                    // matches.
                    val tradeLogBean: TradeLogBean = item as TradeLogBean
                    tradeLogBean.isShow = !tradeLogBean.isShow
                    // Redraws the whole list after the flag flips so that the row's isShow change
                    // appears; rvTradeList's adapter is mTradeLogAdapter itself.
                    mBinding.rvTradeList.adapter!!.notifyDataSetChanged()
                }
        }
    /**
     * True when the last account-info reply had challengeStatus "4" and false when it had "5". Any
     * other status leaves it at its previous value, because it is assigned only in that branch.
     * The challenge-result observer reads it to decide whether to rewrite tvTsTitle.
     */
    var isYes = false
    /**
     * Reset on each challenge-result reply while isYes is false; it becomes true when item 1 of
     * the target list has a passFlag other than "0", which then lets item 2 set the title.
     */
    var isTg = false
    /**
     * Registers one observer per view-model result. Most observers follow the same steps: null
     * results are ignored, successful ones are decoded from "data", and failures are routed by
     * code.
     */
    override fun initViewModel() {
        super.initViewModel()
        (commonViewModel.value as CommonViewModel).getAccountInfoResult.observe(this) { result ->
            result?.let {
                // The result is turned back into JSON so that BaseResponse can be read for
                // isSuccess, code and msg, while optString pulls the raw "data" member as text,
                // whether it is an object or an array, for a second typed decode.
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    val acountbean = Gson().fromJson(dStr, AccountInfoBean::class.java)
                    // The header always shows the account number from acctNo rather than any field
                    // of the reply.
                    mBinding.tvAccount.setText(getString(R.string.et_first_exam) + getString(R.string.account) + acctNo)
                    mBinding.tvLable.setText(acountbean.challengeStatusDesc)
                    mBinding.tvAccount.setTextColor(Color.parseColor("#333333"))
                    // Puts start, end, scale, group, type and last-update into the info rows, with
                    // values in the first color and titles in the second.
                    textColor("#333333", "#99333333", acountbean)
                    // Hidden first so that only statuses "4" and "5" show the pass/fail box; each
                    // refresh starts from the hidden state.
                    gone(mBinding.relayoutYseNo)
                    // Only "1" to "6" change the label background. Any other status keeps whatever
                    // background the label already had. Status "2" also shows linRutsl, and
                    // nothing in the shown code hides it again.
                    when(acountbean.challengeStatus){
                        "1" ->{
                            mBinding.tvLable.setBackgroundResource(R.drawable.r11_b9b9b9_tl_bl)
                        }
                        "2" ->{
                            mBinding.tvLable.setBackgroundResource(R.drawable.r11_4593ff_tl_bl)
                            visible(mBinding.linRutsl)
                        }
                        "3" ->{
                            mBinding.tvLable.setBackgroundResource(R.drawable.r11_ffc85f_tl_bl)
                        }
                        "4","5" ->{
                            // For example, status "4" selects the first resource in each of the
                            // if/else pairs below and status "5" selects the second.
                            isYes = acountbean.challengeStatus == "4"
                            visible(mBinding.relayoutYseNo)
                            mBinding.relayoutYseNo.setBackgroundResource(if (isYes)R.drawable.r10_1a54c59f_0_5b_54c59f else R.drawable.r10_1aff615f_0_5b_ff615f)
                            mBinding.imageLable.setImageResource(if (isYes)R.mipmap.yes else R.mipmap.no)
                            mBinding.tvLable.setBackgroundResource(if (isYes)R.drawable.r11_54c59f_tl_bl else R.drawable.r11_ff6c6a_tl_bl)
                            // Only the "4" case sets the title here; for "5" the challenge-result
                            // observer writes it from the target list.
                            if (isYes) mBinding.tvTsTitle.setText(getString(R.string.yes_ts))
                            mBinding.tvConcent.setText(if (isYes)getString(R.string.yes_ts_ts) else getString(R.string.no_ts_ts))

                        }
                        "6" ->{
                            mBinding.tvLable.setBackgroundResource(R.drawable.r11_b9b9b9_tl_bl)
                            mBinding.tvAccount.setTextColor(Color.parseColor("#999999"))
                            textColor("#999999", "#999999", acountbean)
                        }
                    }
                    (commonViewModel.value as CommonViewModel).getChallengeResult(ChallengeResultRequest(acctNo))
                } else {
                    // Code 401 is not shown to the user here; it is posted on RxBus code 100 with
                    // type 1, and a null msg is replaced by an empty string. Every observer below
                    // repeats this branch.
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        // Any other failure code shows the server's msg as a toast.
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getNetWorkListResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // An empty or literal "[]" payload skips the Gson decode and shows the no-data
                    // view in place of the net-worth chart.
                    if (dStr.isNullOrEmpty() || dStr == "[]") {
                        visible(mBinding.includedNoData1.root)
                        gone(mBinding.webViewLine)
                    } else {
                        val netWorkListBeans =
                            Gson().fromJson(
                                dStr,
                                Array<NetWorkListBean>::class.java
                            )
                        // Also covers an array that decodes to zero items but was not written
                        // exactly as "[]", for example with spaces inside.
                        val mList = ArrayList(netWorkListBeans.asList())
                        if (mList.size <= 0){
                            visible(mBinding.includedNoData1.root)
                            gone(mBinding.webViewLine)
                        }else{
                            gone(mBinding.includedNoData1.root)
                            visible(mBinding.webViewLine)
                        }
                        // Runs even for an empty list, so the line chart page is still loaded with
                        // empty series.
                        lineChart(mBinding.webViewLine,mList)
                    }
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getCurrentResultResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    var oData = Gson().fromJson(dStr, CurrentResultBean::class.java)

                    // Gson returns null for an empty "data" string, which leaves the three
                    // current-result values unchanged.
                    if (oData == null) {
                        return@let
                    }
                    // The three figures are shown exactly as the server formats them.
                    mBinding.tvGetMoney.setText(oData.todayProfit)
                    mBinding.tvCanMaxLoss.setText(oData.todayAllowLoss)
                    mBinding.tvMaxLoss.setText(oData.maxAllowLoss)

                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getChallengeResultResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // An empty payload leaves the target list, its no-data view and tvTsTitle as
                    // they were before this reply.
                    if (dStr.isNullOrEmpty() || dStr == "[]") {
                    } else {
                        val target =
                            Gson().fromJson(
                                dStr,
                                Array<TargetItemBean>::class.java
                            )
                        var mList = ArrayList(target.asList())
                        if (mList.size == 0){
                            visible(mBinding.includedNoData3.root)
                            gone(mBinding.rvTargetList)
                        }else{
                            gone(mBinding.includedNoData3.root)
                            visible(mBinding.rvTargetList)
                        }
                        // The list is shown whatever the challenge status is; the code below only
                        // picks the failure title.
                        mTargetAdapter.putData(mList)
                        // The loop ignores item 0. If item 1 has passFlag "0", the title uses
                        // Maximum_loss plus item 1's tradeTarget. Otherwise isTg becomes true and
                        // item 2's target is used with Max_loss. For example, item 1 passFlag "1"
                        // with item 2 tradeTarget "5%" gives no_ts + Max_loss + "5%". With fewer
                        // than two items the title is untouched.
                        if (!isYes){//通过 判断第二项 没通过判断第三项
                            isTg = false
                            for (index in mList.withIndex()){
                                if (index.index == 1){
                                    if (index.value.passFlag == "0"){
                                        mBinding.tvTsTitle.setText(getString(R.string.no_ts)+getString(R.string.Maximum_loss)+index.value.tradeTarget)
                                    }else{
                                        isTg = true
                                    }
                                }
                                if (isTg && index.index == 2){
                                    mBinding.tvTsTitle.setText(getString(R.string.no_ts)+getString(R.string.Max_loss)+index.value.tradeTarget)

                                }
                            }
                        }
                    }
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }

        }
        (commonViewModel.value as CommonViewModel).getConsistencyScoreResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    val oData = Gson().fromJson(dStr, ScoreBean::class.java)
                    if (oData == null) {
                        return@let
                    }
                    // Removes the percent sign before parsing, so "45%" becomes 45. A score with
                    // decimals, such as "45.5%", makes toInt throw NumberFormatException.
                    val starScore: Int= oData.score.replace("%","").toInt() // 起始分数
                    mBinding.proBar.setMaxFillPercentage(100 )

                    mBinding.proBar.setProgress(starScore )
                    mBinding.tvTvBfb.setText("${starScore}%")
                    // Picks the bar's four colors by band. For example, 45 falls in 31..80. A
                    // value below 0 or above 100 matches no band and keeps the previous colors,
                    // although setProgress has already received it.
                    when(starScore) {
                        in 0..30 -> {
                            mBinding.proBar.setColors("#FD4B5A", "#FFE39B", "#88E8DF", "#FFAAB2")
                        }
                        in 31..80 ->{
                            mBinding.proBar.setColors("#FD4B5A", "#FFCC00", "#88E8DF", "#FFE39B")
                        }
                        in 81..100 ->{
                            mBinding.proBar.setColors("#FD4B5A", "#FFCC00", "#10D1BC", "#88E8DF")
                        }
                    }

                    // The width is read in a pre-draw callback because relayoutZshi may not have
                    // been measured yet when the reply arrives; the listener removes itself, so it
                    // runs once per reply.
                    mBinding.relayoutZshi.getViewTreeObserver().addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                mBinding.relayoutZshi.viewTreeObserver.removeOnPreDrawListener(this)
                                // Returning true lets the pending draw continue after the value is
                                // stored.
                                translationX = mBinding.relayoutZshi.width * starScore / 100f
                                return true
                            }
                        }
                    );
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getCountListResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    var oData = Gson().fromJson(dStr, CountItemBean::class.java)

                    if (oData == null) {
                        return@let
                    }
                    // Clears the placeholders from initViews, or the previous reply's rows, so the
                    // grid never grows across refreshes.
                    mCountList.clear()
                    // The call order sets the cell order in the two-column grid: net worth and
                    // average profit fill the first row, balance and average loss the second, and
                    // so on, ending with Sharpe ratio alone in the sixth row.
                    countBean(getString(R.string.net_worth),oData.netWorth)
                    countBean(getString(R.string.Average_profit),oData.averageProfit)
                    countBean(getString(R.string.Balance),oData.acctBalance)
                    countBean(getString(R.string.Average_loss),oData.averageLoss)
                    countBean(getString(R.string.Transaction_count),oData.tradeNum)
                    countBean(getString(R.string.Average_risk_ratio),oData.averageRiskRate)
                    countBean(getString(R.string.Effort),oData.tradeLots)
                    countBean(getString(R.string.Expected_Value),oData.expectedValue)
                    countBean(getString(R.string.Win_Rate),oData.winRate)
                    countBean(getString(R.string.Profit_Factor),oData.profitFactor)
                    countBean(getString(R.string.Sharpe_Ratio),oData.sharpRate)
                    mCountAdapter.putData(mCountList)
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getDailyDigestListResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // As with the net-worth chart, an empty or "[]" payload shows the digest's
                    // no-data view without decoding.
                    if (dStr.isNullOrEmpty() || dStr == "[]") {
                        visible(mBinding.includedNoData5.root)
                        gone(mBinding.rvDialyList)
                    } else {
                        val dailyDigest =
                            Gson().fromJson(
                                dStr,
                                Array<DialyDigestItemBean>::class.java
                            )
                        val mList = ArrayList(dailyDigest.asList())
                        if (mList.size <= 0){
                            visible(mBinding.includedNoData5.root)
                            gone(mBinding.rvDialyList)
                        }else{
                            gone(mBinding.includedNoData5.root)
                            visible(mBinding.rvDialyList)
                        }
                        // Runs for an empty decoded list too, which clears any rows left from an
                        // earlier reply.
                        mDialyAdapter.putData(mList)
                    }
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getTradeLogListResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // An empty payload changes nothing, not even the tvMore button.
                    if (dStr.isNullOrEmpty()) {
                    } else {
                        var mResultData = Gson().fromJson(dStr, TradeLogListBean::class.java)

                        // A null rows field leaves the list and its no-data view untouched, but
                        // hasNextPage below still controls tvMore.
                        if (mResultData.rows!=null){
                            if (mResultData.rows.size == 0){
                                visible(mBinding.includedNoData6.root)
                                gone(mBinding.rvTradeList)
                            }else{
                                gone(mBinding.includedNoData6.root)
                                visible(mBinding.rvTradeList)
                            }
                            // httpUrl asks for one page of 10 entries; the rest are reached
                            // through tvMore, which opens TransactionLogActivity.
                            mTradeLogAdapter.putData(mResultData.rows)
                        }
                        if (mResultData.hasNextPage) visible(mBinding.tvMore) else gone(mBinding.tvMore)
                    }
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getTradeTimeResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // An empty payload shows the placeholder and returns before amin, so no
                    // spinner starts for this chart.
                    if (dStr.isNullOrEmpty()){
                        gone(mBinding.webViewTradingTime)
                        visible(mBinding.includedTradingTime.root)
                        return@let
                    }
                    val mData =
                        Gson().fromJson(
                            dStr,
                            Array<TradeTimeBean>::class.java
                        )
                    val mList = ArrayList(mData.asList())
                    if (mList.size <= 0){
                        gone(mBinding.webViewTradingTime)
                        visible(mBinding.includedTradingTime.root)
                    }else{
                        visible(mBinding.webViewTradingTime)
                        gone(mBinding.includedTradingTime.root)
                    }

                    // Starts the spinner over this chart; columnChart's onPageFinished hides it
                    // and cancels its animator.
                    amin(mBinding.loadingTradingTime)
                    val jsonArray = JSONArray()
                    for (nData in mList){
                        // Each row becomes one bar entry with valone fixed at 0; for example,
                        // tradeTime "09" with profit 12.5 adds
                        // {"label":"09","valone":0,"valtwo":12.5}.
                        addData(nData.tradeTime, 0, nData.profit,jsonArray)
                    }
                    // The spinner and placeholder visibility have already been set, so columnChart
                    // only loads the page and pushes the data.
                    columnChart(mBinding.webViewTradingTime,jsonArray,mBinding.loadingTradingTime)
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getLongShortResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // Same steps as the trading-time chart, with tradeType as each bar's label.
                    if (dStr.isNullOrEmpty()){
                        gone(mBinding.webViewLongShort)
                        visible(mBinding.includedLongShort.root)
                        return@let
                    }
                    val mData =
                        Gson().fromJson(
                            dStr,
                            Array<LongShortBean>::class.java
                        )
                    val mList = ArrayList(mData.asList())
                    if (mList.size <= 0){
                        gone(mBinding.webViewLongShort)
                        visible(mBinding.includedLongShort.root)
                    }else{
                        visible(mBinding.webViewLongShort)
                        gone(mBinding.includedLongShort.root)
                    }
                    amin(mBinding.loadingLongShort)
                    val jsonArray = JSONArray()
                    for (nData in mList){
                        addData(nData.tradeType, 0, nData.profit,jsonArray)
                    }
                    columnChart(mBinding.webViewLongShort,jsonArray,mBinding.loadingLongShort)
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getTradingVolumeResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // Same steps again, but the label is tradeLots turned into text, so a lot size
                    // of 2 becomes the label "2".
                    if (dStr.isNullOrEmpty()){
                        gone(mBinding.webViewVolume)
                        visible(mBinding.includedVolume.root)
                        return@let
                    }
                    val mData =
                        Gson().fromJson(
                            dStr,
                            Array<TradingVolumeBean>::class.java
                        )
                    val mList = ArrayList(mData.asList())
                    if (mList.size <= 0){
                        gone(mBinding.webViewVolume)
                        visible(mBinding.includedVolume.root)
                    }else{
                        visible(mBinding.webViewVolume)
                        gone(mBinding.includedVolume.root)
                    }
                    amin(mBinding.loadingVolume)
                    val jsonArray = JSONArray()
                    for (nData in mList){
                        // toString() is needed because the JSON builder takes a String label,
                        // while tradeLots is not one.
                        addData(nData.tradeLots.toString(), 0, nData.profit,jsonArray)
                    }
                    columnChart(mBinding.webViewVolume,jsonArray,mBinding.loadingVolume)
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getTradingVarietyResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // Same steps, labelled by tradeSymbol.
                    if (dStr.isNullOrEmpty()){
                        gone(mBinding.webViewVariety)
                        visible(mBinding.includedVariety.root)
                        return@let
                    }
                    val mData =
                        Gson().fromJson(
                            dStr,
                            Array<TradingVarietyBean>::class.java
                        )
                    val mList = ArrayList(mData.asList())
                    if (mList.size <= 0){
                        gone(mBinding.webViewVariety)
                        visible(mBinding.includedVariety.root)
                    }else{
                        visible(mBinding.webViewVariety)
                        gone(mBinding.includedVariety.root)
                    }
                    amin(mBinding.loadingVariety)
                    val jsonArray = JSONArray()
                    for (nData in mList){
                        addData(nData.tradeSymbol, 0, nData.profit,jsonArray)
                    }
                    columnChart(mBinding.webViewVariety,jsonArray,mBinding.loadingVariety)
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        (commonViewModel.value as CommonViewModel).getTradingAccountDetailResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                var gBean = Gson()
                var strT = gBean.toJson(result)
                val bean = Gson().fromJson(strT, BaseResponse::class.java)
                val dStr = JSONObject(strT).optString("data")
                if (bean.isSuccess) {
                    // Handles replies to getTradingAccountDetail, which getanccount and the RxBus
                    // code-104 handler request; httpUrl never asks for it.
                    val oData = Gson().fromJson(dStr, TradingAccountDetialBean::class.java)
                    if (oData == null) {
                        return@let
                    }
                    // When needExam is "1", an exam popup opens instead of the detail sheet, and
                    // the sheet is not shown; any other value goes to the sheet.
                    if (oData.needExam == "1"){//需要考试
                        val eDialog = ExamMockConter(this,
                            getString(R.string.exam_immediately),
                            getString(R.string.Go_exam),
                            acctNo,1
                        ) { }
                        // The popup closes on an outside tap or the back key and is destroyed on
                        // dismiss, so each reply builds a fresh ExamMockConter.
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(eDialog)
                            .show()
                        return@let
                    }

                    // The detail sheet gets the whole decoded bean and a no-op callback, and is
                    // added with an empty tag.
                    val mTDialog = AccountInfoBottomDialogs(this,oData) { }
                    mTDialog.show(this.supportFragmentManager, "")
                } else {
                    if (bean.code == 401) {
                        var odatabean = RxbusUpDatabean()
                        odatabean.type = 1
                        odatabean.str = bean.msg ?: ""

                        RxBus.get().send(100, odatabean)
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }

    }

    /**
     * Wires views, adapters and placeholders, then asks the refresh controller for its first
     * refresh. Called from getContentView after the binding exists.
     */
    private fun initViews() {
        // Published through the companion's instance so code elsewhere can reach this screen, for
        // example to call refreshHttp.
        accountAnalysisActivityInstance = this
        acctNo = intent.getStringExtra("account").toString()
        // Registers httpUrl as the lambda of the refresh controller; refreshHttp, the tip link and
        // this first refresh() all go through this controller.
        mBinding.refreshLayout.bindController(true){
            httpUrl()
        }
        mBinding.refreshLayout.getController()?.refresh()

        mBinding.includedTitleHead.tvTitle.setText(getString(R.string.string_account_analysis))
        mBinding.includedTitleHead.imageRight.setImageResource(R.mipmap.more)

        // Only the account-scale value of the info rows is bold.
        mBinding.included3.tvConcent.setTypeface(null, Typeface.BOLD)

        mBinding.included8.tvGroup.setText(getString(R.string.Current_results))
        mBinding.included9.tvGroup.setText(getString(R.string.Current_results))
        mBinding.included10.tvGroup.setText(getString(R.string.Consistency_score))
        mBinding.included11.tvGroup.setText(getString(R.string.Target_ts))
        mBinding.included12.tvGroup.setText(getString(R.string.Economic_Calendar_ts))
        mBinding.included13.tvGroup.setText(getString(R.string.Statistics))
        mBinding.included14.tvGroup.setText(getString(R.string.Daily_digest))
        mBinding.included15.tvGroup.setText(getString(R.string.Transaction_Log))
        mBinding.included16.tvGroup.setText(getString(R.string.Trading_time_analysis))
        mBinding.included17.tvGroup.setText(getString(R.string.Long_analysis))
        mBinding.included18.tvGroup.setText(getString(R.string.volume_analysis))
        mBinding.included19.tvGroup.setText(getString(R.string.Variety_Analysis))

        // Builds tvTs from two spans: the whole first string in bold, then Tips, Tips_ts and
        // Tips_view joined by spaces, where only the Tips_ts text is coloured and clickable.
        val con1 = getString(R.string.personal_information12)
        val mSpanS = SpannableString(con1)  //第一个span
        mSpanS.setSpan(StyleSpan(Typeface.BOLD), 0, con1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置span两个端点位置
        //************第二个  Spannable **************//  //第二个span
        val con2 = getString(R.string.Tips) + " " + getString(R.string.Tips_ts)+" "+getString(R.string.Tips_view)
        val mSpanS2 = SpannableString(con2)
        val sp2 = getString(R.string.Tips_ts)
        // indexOf finds the first occurrence, so the span lands inside Tips if Tips itself
        // contains the Tips_ts text. It is never -1, because con2 is built from that text.
        val startIndex: Int = con2.indexOf(sp2) //包含0
        // Adding 1 and later subtracting 1 gives exactly the Tips_ts range. For example, with Tips
        // "Tip" and Tips_ts "Refresh", startIndex is 4, endIndex is 12, and the span covers 4 to
        // 11, which is "Refresh".
        val endIndex = startIndex+getString(R.string.Tips_ts).length+1
        mSpanS2.setSpan(
            ForegroundColorSpan(Color.parseColor("#A8760C")),
            startIndex,
            endIndex - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the highlighted text runs the same refresh as pulling down the list.
        mSpanS2.setSpan( object : ClickableSpan() {
            override fun onClick(widget: View) {
                mBinding.refreshLayout.getController()?.refresh()
            }

            //重写updateDrawState方法，我们可以给TextView设置字体颜色，背景颜色等等..
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
                ds.color = Color.parseColor("#A8760C") //设置字体颜色
            }
        },
            startIndex,
            endIndex - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val mSpannableStringBuilder = SpannableStringBuilder() //创建  SpannableStringBuilder
        mSpannableStringBuilder.append(mSpanS) //添加第一个span
        mSpannableStringBuilder.append(mSpanS2) //添加第2个span
        mBinding.tvTs.setText(mSpannableStringBuilder)
        // Without LinkMovementMethod the ClickableSpan would get no tap events.
        mBinding.tvTs.movementMethod = LinkMovementMethod.getInstance()
        mBinding.includedNoData1.noDataTv.setText(getString(R.string.no_data_ts))
        // Target list: vertical, with a 20 dp gap from CommonMarginDecoration in a single column.
        val config = mBinding.rvTargetList
        config.layoutManager = LinearLayoutManager(this@AccountAnalysisActivity)
        val margin = config.resources.getDimensionPixelOffset(R.dimen.dp_20)
        config.addItemDecoration(
            CommonMarginDecoration(margin, 0, 1, false)
        )
        config.adapter = mTargetAdapter

        val countList = mBinding.rvCountList
        // Two columns, matching the pairs of countBean calls, with 15 dp spacing both ways.
        countList.layoutManager = GridLayoutManager(this@AccountAnalysisActivity,2)
        val margin2 = countList.resources.getDimensionPixelOffset(R.dimen.dp_15)
        countList.addItemDecoration(
            CommonMarginDecoration(margin2, margin2, 2, false)
        )
        countList.adapter = mCountAdapter
        // Placeholder values, shown until the count-list reply replaces them; they are written as
        // text, so "$" + "0.00" displays "$0.00".
        countBean(getString(R.string.net_worth),"$" + "0.00")
        countBean(getString(R.string.Average_profit),"$" + "0.00")
        countBean(getString(R.string.Balance),"$" + "0.00")
        countBean(getString(R.string.Average_loss),"$" + "0.00")
        countBean(getString(R.string.Transaction_count),"" + "0.00")
        countBean(getString(R.string.Average_risk_ratio),"" + "0.00")
        countBean(getString(R.string.Effort),"" + "0.00")
        countBean(getString(R.string.Expected_Value),"$" + "0.00")
        countBean(getString(R.string.Win_Rate),"" + "0"+"0%")
        countBean(getString(R.string.Profit_Factor),"" + "0.00")
        countBean(getString(R.string.Sharpe_Ratio),"" + "0.00")
        mCountAdapter.putData(mCountList)

        // The digest list uses a decoration with zero margins.
        val dialyDigest = mBinding.rvDialyList
        dialyDigest.layoutManager = LinearLayoutManager(this@AccountAnalysisActivity)
        val margin3 = dialyDigest.resources.getDimensionPixelOffset(R.dimen.dp_20)
        dialyDigest.addItemDecoration(
            CommonMarginDecoration(0, 0, 1, false)
        )
        dialyDigest.adapter = mDialyAdapter

        // Trade-log list: vertical, with a 15 dp gap.
        val tradList = mBinding.rvTradeList
        tradList.layoutManager = LinearLayoutManager(this@AccountAnalysisActivity)
        val midSpac = tradList.resources.getDimensionPixelOffset(R.dimen.dp_15)
        tradList.addItemDecoration(
            CommonMarginDecoration(midSpac, 0, 1, false)
        )
        tradList.adapter = mTradeLogAdapter

        // Scrolling is turned off for the first 4000 ms after initViews and then switched back on
        // from the main looper.
        mBinding.nesScroll.setEnabled(false)
        // 在一定时间后启用滚动或触摸事件
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.nesScroll.setEnabled(true)
        }, 4000) // 4秒后启用


    }
    /**
     * Shows the loading dialog and requests the account detail; the account-detail observer closes
     * the dialog and opens the exam popup or the detail sheet.
     */
    fun getanccount(){
        showLoadingDialog()
        (commonViewModel.value as CommonViewModel).getTradingAccountDetail(ChallengeResultRequest(acctNo))
    }
    /**
     * Sends all eleven section requests at once with the same acctNo. Replies can arrive in any
     * order, and each observer updates only its own section. The trade log is asked with acctNo, 1
     * and 10.
     */
    fun httpUrl(){
        (commonViewModel.value as CommonViewModel).getAccountInfo(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getNetWorkList(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getCurrentResult(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getConsistencyScore(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getCountList(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getDailyDigestList(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getTradeLogList(acctNo,1,10)
        (commonViewModel.value as CommonViewModel).getTradeTime(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getLongShort(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getTradingVolume(ChallengeResultRequest(acctNo))
        (commonViewModel.value as CommonViewModel).getTradingVariety(ChallengeResultRequest(acctNo))

    }
    /**
     * One click handler serves ten views, matched by identity in the when block; views not listed
     * there get no action.
     */
    private fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.imageRight,
            mBinding.includedTitleHead.btnBack,
            mBinding.tvMaxLossTitle,
            mBinding.tvCanMaxLossTitle,
            mBinding.tvDayPrifoTitle,
            mBinding.relayoutScore,
            mBinding.relayoutDayDesget,
            mBinding.relayoutTradLog,
            mBinding.included6.tvConcent,
            mBinding.tvMore
        ) { view ->
            when (view) {
                mBinding.includedTitleHead.btnBack ->{
                    finish()
                }
                // The more button passes acctNo to the full transaction log under the key
                // "acctNo".
                mBinding.tvMore ->{
                    jumpToTarget(this,TransactionLogActivity::class.java,
                        mapOf("acctNo" to acctNo)
                    )
                }
                mBinding.included6.tvConcent ->{
                    jumpToTarget(this@AccountAnalysisActivity,com.dalrerio.etlibrary.activity.MT5DownActivity::class.java)
                }

                // The title's more icon and tvMaxLossTitle both show the loss_reset text; the
                // other info views each show their own string, anchored to the tapped view.
                mBinding.includedTitleHead.imageRight ->{
                    showPopupWindow(this,getString(R.string.loss_reset),mBinding.includedTitleHead.imageRight,120,2)
                }
                mBinding.tvMaxLossTitle ->{
                    showPopupWindow(this,getString(R.string.loss_reset),mBinding.tvMaxLossTitle,120,0)
                }
                mBinding.tvCanMaxLossTitle ->{
                    showPopupWindow(this,getString(R.string.current_equity),mBinding.tvCanMaxLossTitle,120,0)
                }
                mBinding.tvDayPrifoTitle ->{
                    showPopupWindow(this,getString(R.string.profi_loss),mBinding.tvDayPrifoTitle,50,0)
                }
                mBinding.relayoutScore ->{
                    showPopupWindow(this,getString(R.string.consistent_trading),mBinding.relayoutScore,110,0)
                }
                mBinding.relayoutDayDesget ->{
                    showPopupWindow(this,getString(R.string.Summer_Time),mBinding.relayoutDayDesget,68,0)
                }
                mBinding.relayoutTradLog ->{
                    showPopupWindow(this,getString(R.string.Trades_Displayed),mBinding.relayoutTradLog,68,0)
                }

            }
        }

    }

    /**
     * Enables JavaScript and DOM storage, loads the column-chart asset and pushes data 2000 ms
     * later. The push is timed rather than sent from onPageFinished, so the page must have defined
     * updateChart by then. The trailing comma in the parameter list is allowed by Kotlin.
     */
    fun columnChart(webView:WebView, data:JSONArray, layout:LinearLayout,){
        // 启用JavaScript
        webView.settings.javaScriptEnabled = true

        // 启用域存储
        webView.settings.domStorageEnabled = true

        // 设置WebViewClient
        webView.webViewClient = WebViewClient()
        // The client installed last is the one in effect; when the page finishes it hides the
        // spinner layout and removes and cancels its animator, which ends amin's endless rotation.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                gone(layout)
                mAnimators.remove(layout)?.cancel()
            }
        }

        // 加载本地HTML文件
        webView.loadUrl("file:///android_asset/column_chart.html")

        webView.postDelayed({
            updateChartData(webView,data)
        }, 2000) // 延迟2秒

    }

    /**
     * JSONObject.quote turns the array text into a JavaScript string literal, so the page receives
     * updateChart("[{\"label\":...}]") and must parse that string itself; the result is ignored
     * because the callback is null.
     */
    private fun updateChartData(webView: WebView,mData:JSONArray) {
        val data = mData

        // 将数据作为JavaScript调用传递给WebView
        val jsCall = "updateChart(${JSONObject.quote(data.toString())})"
        webView.evaluateJavascript(jsCall, null)
    }

    /**
     * The binding is inflated before initViews and addListeners because both read mBinding; the
     * returned root becomes the screen's content.
     */
    override fun getContentView(): View {
        mBinding = ActivityAccountAnalysisBinding.inflate(layoutInflater)
        initViews()
        addListeners()
        return mBinding.root
    }

    /**
     * Reloads every section through the refresh controller; callable from other screens through
     * instance.
     */
    fun refreshHttp(){
        mBinding.refreshLayout.getController()?.refresh()
    }

    /**
     * Appends one title/value cell to mCountList without notifying the adapter, so callers must
     * pass the list to putData afterwards.
     */
    fun countBean(string:String,string1:String){
        val accountbean = CountListItemBean()
        accountbean.title = string
        accountbean.concent = string1
        mCountList.add(accountbean)
    }

    /**
     * Three parallel series for the line chart: the same index in each list describes one point.
     * They are cleared at the start of lineChart and filled by the three-argument addData.
     */
    val xData = mutableListOf<String>()
    val yData = mutableListOf<Double>()
    val orderNo = mutableListOf<String>()


    /**
     * str colours the values and str1 colours the titles, so textColor("#333333", "#99333333",
     * bean) writes values in the first color and titles in the second. An empty start time is
     * replaced with "--" on the bean itself, while the other fields are passed as they are.
     */
    fun textColor(str:String,str1:String,data:AccountInfoBean){
        if (data.challengeStartTime.isNullOrEmpty()){
            data.challengeStartTime = "--"
        }
        incubleText(mBinding.included1.tvTitle,mBinding.included1.tvConcent,getString(R.string.start),data.challengeStartTime,str,str1)
        incubleText(mBinding.included2.tvTitle,mBinding.included2.tvConcent,getString(R.string.end),data.challengeEndTime,str,str1)
        incubleText(mBinding.included3.tvTitle,mBinding.included3.tvConcent,getString(R.string.account_scale),data.acctScale,str,str1)
        incubleText(mBinding.included4.tvTitle,mBinding.included4.tvConcent,getString(R.string.Account_Group),data.tradeGroup,str,str1)
        incubleText(mBinding.included5.tvTitle,mBinding.included5.tvConcent,getString(R.string.account_type_ts),data.acctType,str,str1)


        // Row 6 always shows fixed text and uses the link color for its value; tapping that value
        // opens MT5DownActivity.
        mBinding.included6.tvTitle.setText(getString(R.string.PT_MT5))
        mBinding.included6.tvConcent.setText(getString(R.string.download))

        mBinding.included6.tvTitle.setTextColor(Color.parseColor(str1))
        mBinding.included6.tvConcent.setTextColor(Color.parseColor("#A8760C"))

        incubleText(mBinding.included7.tvTitle,mBinding.included7.tvConcent,getString(R.string.Last_updated),data.latestUpdateTime,str,str1)
    }

    /**
     * Writes a title and a value into one info row; string3 is the value's colour and string4 the
     * title's, both as strings that Color.parseColor must accept, or it throws.
     */
    fun incubleText(textView: TextView,textView1: TextView,string1:String,string2:String,string3:String,string4:String){
        textView.setText(string1)
        textView1.setText(string2)
        textView1.setTextColor(Color.parseColor(string3))

        textView.setTextColor(Color.parseColor(string4))
    }
    /**
     * Rebuilds the three series from the net-worth list and sends them to the line-chart asset
     * 2000 ms after loading it. No spinner is shown for this chart.
     */
    fun lineChart(webView: WebView,netWorkList:ArrayList<NetWorkListBean>){

        xData.clear()
        yData.clear()
        orderNo.clear()

        for (data in netWorkList){
            addData(data.tradeTime,data.netWorth.replace("$","").replace(",", "").toDouble(),data.orderNo)
        }

        // Gson writes this map as one object, for example
        // {"xData":[...],"yData":[...],"orderNo":[...],"typeSpan":"$","lineColor":"#54C59F"}.
        val params = mapOf(
            Pair("xData", xData),
            Pair("yData", yData),
            Pair("orderNo", orderNo),
            Pair("typeSpan", "$"),
            Pair("lineColor", "#54C59F")
        )
        val gson = Gson()
        val json = gson.toJson(params)
        // 启用 JavaScript
        webView.settings.javaScriptEnabled = true

        // 启用域存储
        webView.settings.domStorageEnabled = true

        // 设置 WebViewClient
        webView.webViewClient = WebViewClient()
        webView.webViewClient = object : WebViewClient() {}

        // 加载本地 HTML 文件
        webView.loadUrl("file:///android_asset/line_chart.html")

        webView.postDelayed({
            // Unlike the column chart, the JSON is inserted as an object literal rather than a
            // quoted string, and the value the page returns is only logged.
            webView.evaluateJavascript("updateChartData($json);") { result ->
                // 处理回调（如果需要）
                Log.d("WebView", "Data updated: $result")
            }
        }, 2000)
    }
    /**
     * Builds one bar entry for columnChart under the keys "label", "valone" and "valtwo"; the four
     * callers always pass 0 as valOne.
     */
    fun addData(label: String, valOne: Int, valTwo: Double,data:JSONArray) {
        val jsonObject = JSONObject()
        jsonObject.put("label", label)
        jsonObject.put("valone", valOne)
        jsonObject.put("valtwo", valTwo)
        data.put(jsonObject)
    }
    /**
     * The overload with three arguments feeds lineChart's series, keeping the three lists the same
     * length.
     */
    fun addData(date: String, o: Double,order:String) {
        xData.add(date)
        yData.add(o)
        orderNo.add(order)
    }

    /**
     * On RxBus code 104 the account detail is requested again with the current acctNo, without
     * opening the loading dialog that its observer later closes.
     */
    @Subscribe(code = 104)
    fun rxBusEvent(databean: RxbusUpDatabean){
        (commonViewModel.value as CommonViewModel).getTradingAccountDetail(ChallengeResultRequest(acctNo))
    }

    /**
     * At most one spinner animator per layout: amin replaces it, the column-chart onPageFinished
     * removes it, and onDestroy cancels whatever is left.
     */
    private val mAnimators = HashMap<LinearLayout, ObjectAnimator>()

    /**
     * Clears the static reference only when it still points to this screen, so a newer screen that
     * has already replaced it keeps its entry.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.refreshLayout.unBindController()
        // Cancelling here stops the endless rotations, which would otherwise keep running on
        // layouts of a destroyed screen.
        mAnimators.values.forEach { it.cancel() }
        mAnimators.clear()
        if (accountAnalysisActivityInstance === this) accountAnalysisActivityInstance = null
    }

    /**
     * Shows the layout and rotates it from 0 to 360 degrees every 2000 ms, at a constant speed and
     * without end. Any earlier animator for the same layout is cancelled first, so repeated
     * refreshes never stack rotations.
     */
    fun amin(layout:LinearLayout){
        visible(layout)
        // 创建并启动属性动画
        val animator = ObjectAnimator.ofFloat(layout, "rotation", 0f, 360f).apply {
            duration = 2000 // 动画时长（毫秒）
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            interpolator = LinearInterpolator() // 匀速旋转
        }
        mAnimators.remove(layout)?.cancel()
        mAnimators[layout] = animator
        animator.start()
    }

    /**
     * instance returns the activity most recently set up by initViews, or null once it is destroyed.
     */
    companion object {
        /**
         * The backing field for instance, written in initViews and cleared in onDestroy.
         */
        private var accountAnalysisActivityInstance : AccountAnalysisActivity? = null
        val instance: AccountAnalysisActivity?
            get() = accountAnalysisActivityInstance
    }
}
