/*
 * Runs an exam screen: it requests a generated exam, shows its questions in a list, submits the
 * collected answers and reacts to the pass or fail result. getContentView inflates the binding and
 * calls initView, which fires generateExam on DistributionViewModel; initViewModel observes the
 * exam, submit and user-info results. updateProgress stores the answered count and answers that
 * the next button submits, grouped by title. A fail result offers a retry that regenerates the
 * exam and clears the static selection state in QuestionViewHolder. A pass result reloads user
 * info, broadcasts an RxBus event and closes the screen.
 */
package com.dalrerio.mymodule.ui.activity

import adapters.AnswerQuestionsAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.dalrerio.mymodule.dialogs.AnswerQuestionsDialogCenter
import com.dalrerio.mymodule.model.AnswerQuestionsBean
import com.dalrerio.mymodule.model.GeneExamRequest
import com.dalrerio.mymodule.model.QuestionOptionDtoListBean
import com.dalrerio.mymodule.model.SubmitExamBean
import com.dalrerio.mymodule.model.SubmitExamRequest
import com.google.gson.Gson
import databinding.AnswerQuestionsBinding
import viewholder.QuestionViewHolder
import org.json.JSONObject
import app.distribution.DistributionViewModel

class AnswerQuestionsActivity : BaseActivity() {

    /**
     * Set from the submit response, where "0" means failed and "1" means passed;
     * handleUserInfoResult reads it to decide whether to broadcast the pass event.
     */
    var examPass = ""

    /**
     * Replaced wholesale by updateProgress and emptied on retry; it holds one entry per selection,
     * before grouping by title.
     */
    var answerList = arrayListOf<QuestionOptionDtoListBean>()
    private var examBean = AnswerQuestionsBean()
    /**
     * Stays -1 when the intent has no "type" extra; only type 2 sends the account number with the
     * exam request.
     */
    private var questionType = -1
    var acctNo = "" //账号
    private lateinit var mBinding: AnswerQuestionsBinding
    /**
     * Lazy, so the ViewModelProvider lookup happens on the first .value access, whichever of
     * initView or initViewModel gets there first.
     */
    val viewModel = lazy { ViewModelProvider(this)[DistributionViewModel::class.java] }
    /**
     * Gates submission; it is true only when the answered count equals the number of loaded
     * titles.
     */
    var allAnswered = false
    /**
     * Taken from the generated exam and sent back with the submission so the answers match that
     * exam.
     */
    var examId = 0
    /**
     * Read from the "isActivity" extra; passed to both result dialogs and selects RxBus code 103
     * (when 0) or 104 after a pass.
     */
    var entryMode = 0
    /**
     * The binding must be inflated before initView and addListeners, since both read mBinding;
     * initView also starts the exam request here.
     */
    override fun getContentView(): View {
        mBinding = AnswerQuestionsBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    override fun isUseBlackText(): Boolean {
        return false
    }

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.btnBack,
            mBinding.tvNext
        ) {
            when (it) {
                mBinding.includedTitleHead.btnBack -> finish()
                mBinding.tvNext -> {
                    // With unanswered questions, a toast is shown and nothing is submitted.
                    if (!allAnswered) {
                        getString(R.string.test_paper).toast(this)
                        return@setMultipleClick
                    }
                    showLoadingDialog()
                    // Answers are merged per title before sending, so each title appears once in
                    // the request.
                    val list = groupAnswersByTitle(answerList)
                    viewModel.value.submitExam(
                        SubmitExamRequest(
                            examId, list
                        )
                    )

                }
            }
        }
    }

    /**
     * Builds one entry per examTitleId, joining that title's examItemIds with commas. For example,
     * (title 5,"a"), (title 7,"b"), (title 5,"c") gives ("a,c",5) and ("b",7). mutableMapOf keeps
     * insertion order, so titles come out in order of first appearance. Empty input gives an empty
     * list.
     */
    fun groupAnswersByTitle(inputList: ArrayList<QuestionOptionDtoListBean>): ArrayList<QuestionOptionDtoListBean> {
        val groupedMap = mutableMapOf<Int, MutableList<QuestionOptionDtoListBean>>()

        // 按 examTitleId 分组
        inputList.forEach { item ->
            groupedMap.getOrPut(item.examTitleId) { mutableListOf() }.add(item)
        }

        // 转换为新的结构
        return groupedMap.map { (titleId, items) ->
            // 将组内的 examItemIds 合并为用逗号分隔的字符串
            val mergedIds = items.joinToString(",") { it.examItemIds }
            QuestionOptionDtoListBean(mergedIds, titleId)
        }.toCollection(ArrayList())
    }

    fun getType(): Int {
        return questionType
    }

    /**
     * For example, with 10 titles loaded and answeredCount 9, allAnswered is false and the label
     * shows 9; at 10 the next button will submit.
     */
    fun updateProgress(
        answeredCount: Int,
        questionnaireAnswerList: ArrayList<QuestionOptionDtoListBean>
    ) {
        allAnswered = answeredCount == examBean.titleList.size
        answerList = questionnaireAnswerList
        mBinding.tvDone.text = "${getString(R.string.Done)}$answeredCount${getString(R.string.questions)}"
    }

    private val adapter = AnswerQuestionsAdapter { _, d, _ ->
        val bean = d as AnswerQuestionsBean.QuestionListBean //题目
    }

    fun initView() {

        // The intent extra key differs from the field name; this value decides the RxBus code
        // after a pass.
        entryMode = intent.getIntExtra("isActivity", 0) // 如果未设置则默认为 0
        // Static reference exposed through getInstance. onDestroy clears it.
        instance = this
        mBinding.includedTitleHead.imageRight.gone()
        setTextTypeface(this, mBinding.tvNav)

        mBinding.recyclerView.run {
            val linearLayoutManager = LinearLayoutManager(this@AnswerQuestionsActivity)
            layoutManager = linearLayoutManager
            addItemDecoration(CommonMarginDecoration(resources.getDimensionPixelOffset(R.dimen.dp_15), 0, 1, false))
            adapter = this@AnswerQuestionsActivity.adapter
        }
        questionType = intent.getIntExtra("type", -1)

        // Dismissed in handleExamListResponse when the exam result arrives.
        showLoadingDialog()
        if (questionType == 2) {
            acctNo = intent.getStringExtra("acctNo").toString()
            viewModel.value.generateExam(GeneExamRequest(examType = questionType, acctNo = acctNo))
        } else {
            viewModel.value.generateExam(GeneExamRequest(examType = questionType))
        }


    }

    override fun initViewModel() {
        super.initViewModel()
        // Every exam load, including a retry, goes through this observer, so the list and counters
        // are rebuilt there.
        viewModel.value.geneExamResult.observe(this) { result ->
            handleExamListResponse(this, result)
        }
        viewModel.value.submitExamResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                val gson = Gson()
                // The result is untyped, so it is serialized back to JSON and parsed as
                // BaseResponse for the code and success flag. The "data" field is extracted
                // separately as a string; optString returns an empty string when it is absent.
                val resultBean = gson.fromJson(gson.toJson(result), BaseResponse::class.java)
                val toJson = gson.toJson(result)
                val decs = JSONObject(toJson)
                val data = decs.optString("data")
                val s = getString(R.string.string_sure)
                if (resultBean.isSuccess()) {
                    // Gson returns null for empty data, which ends handling here without showing a
                    // dialog.
                    val submitExamBean = gson.fromJson(data, SubmitExamBean::class.java) ?: return@let
                    examPass = submitExamBean.examPass
                    // The fail dialog's callback regenerates the exam with the same type (and
                    // account for type 2), clears QuestionViewHolder's static selections and
                    // resets allAnswered and answerList. Without that clearing, choices from the
                    // failed attempt would carry over into the new exam.
                    if (examPass == "0") {

                        AnswerQuestionsDialogCenter(
                            this,
                            submitExamBean.examAnswerScore.toString(),
                            getString(R.string.Unfortunately),
                            getString(R.string.Answer_again), false,
                            false,
                            entryMode,
                            callBack = {
                                showLoadingDialog()
                                if (getType() == 2) {
                                   acctNo = intent.getStringExtra("acctNo").toString()
                                    viewModel.value.generateExam(GeneExamRequest(examType = getType(),acctNo = acctNo))
                                } else {
                                    viewModel.value.generateExam(GeneExamRequest(examType = getType()))
                                }
                                QuestionViewHolder.selectedCounts.clear()
                                QuestionViewHolder.selectedOptions.clear()
                                QuestionViewHolder.previousSelections.clear()
                                QuestionViewHolder.examTitleId=0
                                allAnswered = false; answerList = arrayListOf()

                            }).let {
                            // The dialog can be dismissed by tapping outside or pressing back; in
                            // that case the callback does not run, so no retry is requested.
                            XPopup.Builder(this).dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .hasShadowBg(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(it)
                                .show()
                        }
                    } else if (examPass == "1") AnswerQuestionsDialogCenter(
                        this,
                        submitExamBean.examAnswerScore.toString(),
                        getString(R.string.Congratulations),
                        s, true,
                        true,
                        entryMode,
                        callBack = {
                            getCommonViewModel<CommonViewModel>().value.getUserInfo()
                        }).let {
                        // The pass dialog's callback requests user info, which continues in
                        // handleUserInfoResult.
                        XPopup.Builder(this).dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(it)
                            .show()
                    }
                } else if (resultBean.code == 401) {
                    // A 401 is broadcast on RxBus code 100 with type 1 and the server message,
                    // instead of being shown locally.
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = resultBean.getMsg() ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    resultBean.getMsg().toast(this)
                }
            }
        }
        // Only the pass dialog triggers getUserInfo in this screen, so this observer follows a
        // passed exam.
        getCommonViewModel<CommonViewModel>().value.getUserInfoResult.observe(this) { result ->
            handleUserInfoResult(this, result)
        }
    }


    /**
     * Stores the exam and its id, copies each title's examTitleId into its options' questionId,
     * then refreshes the totals, the adapter data and the scroll position. It works on the passed
     * activity, which is this same screen.
     */
    @SuppressLint("SetTextI18n")
    private fun handleExamListResponse(activity: AnswerQuestionsActivity, result: Any?) {
        activity.dismissLoadingDialog()
        result?.let {
            val gson = Gson()
            val resultBean = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
            val data = JSONObject(gson.toJson(result)).optString("data")
            if (resultBean.isSuccess()) {
                val obj = Gson().fromJson(data, AnswerQuestionsBean::class.java)
                activity.examBean = obj
                activity.examId = obj.examId
                // Each option must carry its parent title id so a selection can be traced back to
                // its question.
                obj.titleList.forEach { parentItem ->
                    parentItem.itemList.forEach { childItem ->
                        // 给每个子对象的 questionId 赋值父对象的 id
                        childItem.questionId = parentItem.examTitleId
                    }
                }
                mBinding.tvTotal.text = getString(R.string.Total) + "${obj.titleList.size}${getString(R.string.questions)}"
                adapter.putData(obj.titleList)
                // The done counter restarts at 0 whenever an exam loads, matching the cleared
                // selection state after a retry.
                mBinding.tvDone.text = "${getString(R.string.Done)}0${getString(R.string.questions)}"
                mBinding.recyclerView.smoothScrollToPosition(0)
            } else if (resultBean.code == 401) {
                val databean = RxbusUpDatabean()
                databean.type = 1
                databean.str = resultBean.getMsg() ?: ""
                RxBus.get().send(100, databean)
            } else {
                resultBean.getMsg().toast(activity)
            }
        }
    }

    /**
     * QuestionViewHolder keeps selections in static fields, so they are reset here so that the
     * next exam screen starts empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        QuestionViewHolder.selectedCounts.clear()
        QuestionViewHolder.selectedOptions.clear()
        QuestionViewHolder.previousSelections.clear()
        QuestionViewHolder.examTitleId=0
        // Cleared only if it still points at this screen, so a newer instance registered later is
        // not dropped.
        if (instance === this) instance = null
    }

    @SuppressLint("StaticFieldLeak")
    companion object {

        private var instance: AnswerQuestionsActivity? = null

        fun getInstance(): AnswerQuestionsActivity? {
            return instance
        }

        // 处理UserInfo结果
        private fun handleUserInfoResult(activity: AnswerQuestionsActivity, result: Any?) {
            result?.let {
                val gson = Gson()
                val bean = gson.fromJson(gson.toJson(result), BaseResponse::class.java)
                val data = JSONObject(gson.toJson(result)).optString("data")
                if (bean.isSuccess()) {
                    val userData = gson.fromJson(data, UserInfoData::class.java)
                    // User data is saved before the broadcast so that listeners reading it see the
                    // refreshed values.
                    saveUserData(userData)
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    // The pass event is sent only after a passed exam; its code depends on
                    // entryMode.
                    if (activity.examPass == "1") {
                        if (activity.entryMode == 0) {
                            RxBus.get().send(103, databean)
                        } else {
                            RxBus.get().send(104, databean)
                        }
                    }
                    // Finishing is delayed 500 ms on the main looper, after the event has been
                    // sent.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.postDelayed({
                        activity.finish()
                    }, 500)
                } else if (bean.code == 401) {
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = bean.getMsg() ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    bean.getMsg().toast(activity)
                }
            }
        }
    }
}
