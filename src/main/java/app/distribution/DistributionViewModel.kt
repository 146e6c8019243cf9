/*
 * Exposes the distribution, account, wallet, withdrawal and exam endpoints to screens as
 * observable results. A Retrofit interface nested in the class declares each endpoint as returning
 * LiveData. One service instance is built from the shared HTTP client when the view model is
 * constructed. Each public method calls one endpoint and hands the returned LiveData to its own
 * SingleSourceLiveData field through setSource, so screens observe the fields rather than the
 * calls. No method reads another's result, so the calls can be made in any order.
 */
package app.distribution

import android.app.Application

import androidx.lifecycle.LiveData

import com.dalrerio.etlibrary.http.BaseResult
import com.dalrerio.etlibrary.http.HttpClientManager
import com.dalrerio.etlibrary.model.ResetPassWordRequest
import com.dalrerio.etlibrary.utils.SingleSourceLiveData
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.dalrerio.mymodule.model.CertificateListRequest
import com.dalrerio.mymodule.model.ChangeUserInfoRequest
import com.dalrerio.mymodule.model.CreateWalletRequest
import com.dalrerio.mymodule.model.CreateWithdrawOrderBean
import com.dalrerio.mymodule.model.CreateWithdrawOrderRequest
import com.dalrerio.mymodule.model.DistributionCenterBean
import com.dalrerio.mymodule.model.DistributorTargetBean
import com.dalrerio.mymodule.model.GeneExamRequest
import com.dalrerio.mymodule.model.InviteFriendBean
import com.dalrerio.mymodule.model.InvoiceInfRequest
import com.dalrerio.mymodule.model.InvoiceInfoModel
import com.dalrerio.mymodule.model.LongOnlineSwitchBean
import com.dalrerio.mymodule.model.MinAmtBean
import com.dalrerio.mymodule.model.MyInviteListBean
import com.dalrerio.mymodule.model.SubmitExamBean
import com.dalrerio.mymodule.model.SubmitExamRequest
import com.dalrerio.mymodule.model.UpdateLongOnlineSwitchRequest
import com.dalrerio.mymodule.model.WithdrawalDetailsListBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class DistributionViewModel(app: Application) : CommonViewModel(app) {
    /**
     * Created once per view model and shared by every load, update and create method below;
     * Retrofit builds the implementation of the nested interface from its annotations.
     */
    private val service: DistributionService = HttpClientManager.instance.client.createService(
        DistributionService::class.java
    )

    val logoutResult = SingleSourceLiveData<BaseResult<Boolean>>()

    /**
     * Typed as Any, like the certificate, wallet list and exam fields, because their endpoints
     * declare LiveData<Any>, so observers must cast the value before reading it.
     */
    val countryListResult = SingleSourceLiveData<Any>()

    val updatePwdResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val updateUserResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val invoiceInfoResult = SingleSourceLiveData<BaseResult<InvoiceInfoModel>>()

    val certificateListResult = SingleSourceLiveData<Any>()

    val withdrawStatsResult = SingleSourceLiveData<BaseResult<DistributionCenterBean>>()

    val targetResult = SingleSourceLiveData<BaseResult<DistributorTargetBean>>()

    val walletListResult = SingleSourceLiveData<Any>()

    val createWalletResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val delWalletResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val sendVerifyCodeResult = SingleSourceLiveData<BaseResult<Boolean>>()

    /**
     * Kept separate from sendVerifyCodeResult so an observer can tell a first send from a resend.
     */
    val resendVerifyCodeResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val createWithdrawOrderResult = SingleSourceLiveData<BaseResult<CreateWithdrawOrderBean>>()

    val invitationInfoResult = SingleSourceLiveData<BaseResult<InviteFriendBean>>()

    val withdrawListResult = SingleSourceLiveData<BaseResult<WithdrawalDetailsListBean>>()

    val descendantListResult = SingleSourceLiveData<BaseResult<MyInviteListBean>>()

    val longOnlineSwitchResult = SingleSourceLiveData<BaseResult<LongOnlineSwitchBean>>()

    val updateLongOnlineSwitchResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val geneExamResult = SingleSourceLiveData<Any>()

    val submitExamResult = SingleSourceLiveData<BaseResult<SubmitExamBean>>()

    /**
     * Fed by checkPendingWithdrawOrder; the Boolean inside BaseResult is whatever the endpoint
     * reports, with no checks made in this class.
     */
    val checkPendingWithdrawResult = SingleSourceLiveData<BaseResult<Boolean>>()

    val minWithdrawAmtResult =
        SingleSourceLiveData<BaseResult<MinAmtBean>>()

    /**
     * Return types are LiveData, so the client behind createService must supply a call adapter
     * that produces LiveData for Retrofit to accept these methods.
     */
    interface DistributionService {
        @POST("app/user/order/getInvoiceInfo")
        fun getInvoiceInfo(@Body requst: InvoiceInfRequest): LiveData<BaseResult<InvoiceInfoModel>>

        // A POST with no body: all four values travel in the query string, so pageNum 2 and
        // pageSize 10 give pageNum=2&pageSize=10 on the URL.
        @POST("app/distribution/getDescendantList")
        fun getDescendantList(
            @Query("descendantRel") descendantRel: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("reasonable") reasonable: Boolean
        ): LiveData<BaseResult<MyInviteListBean>>

        @POST("app/exam/submitExam")
        fun submitExam(@Body requst: SubmitExamRequest): LiveData<BaseResult<SubmitExamBean>>

        @POST("app/user/config/updateLongOnlineSwitch")
        fun updateLongOnlineSwitch(@Body requst: UpdateLongOnlineSwitchRequest): LiveData<BaseResult<Boolean>>

        @POST("app/user/updatePwd")
        fun updatePassword(@Body requst: ResetPassWordRequest): LiveData<BaseResult<Boolean>>

        @POST("app/user/updateUser")
        fun updateUserInfo(@Body requst: ChangeUserInfoRequest): LiveData<BaseResult<Boolean>>

        @POST("app/distribution/createWithdrawOrder")
        fun createWithdrawOrder(@Body requst: CreateWithdrawOrderRequest): LiveData<BaseResult<CreateWithdrawOrderBean>>

        // Unlike most endpoints here, this one and geneExam, getWalletList and getCountryList
        // return LiveData<Any> rather than a BaseResult wrapper.
        @POST("app/user/cert/list")
        fun getCertificateList(@Body requst: CertificateListRequest): LiveData<Any>

        @POST("app/distribution/createWallet")
        fun createWallet(@Body requst: CreateWalletRequest): LiveData<BaseResult<Boolean>>

        @POST("app/exam/geneExam")
        fun geneExam(@Body requst: GeneExamRequest): LiveData<Any>

        @GET("app/distribution/getWalletList")
        fun getWalletList(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("reasonable") reasonable: Boolean
        ): LiveData<Any>

        @GET("app/user/out")
        fun logout(): LiveData<BaseResult<Boolean>>

        // Retrofit drops a query parameter whose value is null, so a null settleStatus sends no
        // settleStatus at all instead of an empty value.
        @GET("app/distribution/getWithdrawList")
        fun getWithdrawList(
            @Query("settleStatus") settleStatus: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("reasonable") reasonable: Boolean
        ): LiveData<BaseResult<WithdrawalDetailsListBean>>

        @GET("app/user/config/getLongOnlineSwitch")
        fun getLongOnlineSwitch(): LiveData<BaseResult<LongOnlineSwitchBean>>

        // Takes no arguments and sends no body, so the request carries nothing from the caller.
        @POST("app/distribution/sendVerifyCode")
        fun sendVerifyCode(): LiveData<BaseResult<Boolean>>

        @POST("app/distribution/resendVerifyCode")
        fun resendVerifyCode(): LiveData<BaseResult<Boolean>>

        @POST("app/distribution/getInvitationInfo")
        fun getInvitationInfo(): LiveData<BaseResult<InviteFriendBean>>

        @GET("app/user/countryList")
        fun getCountryList(): LiveData<Any>

        @POST("app/distribution/getWithdrawStatsInfo")
        fun getWithdrawStatsInfo(): LiveData<BaseResult<DistributionCenterBean>>

        @POST("app/distribution/getTarget")
        fun getTarget(): LiveData<BaseResult<DistributorTargetBean>>

        // The wallet id goes in the query string, not a body, so deleting wallet 5 posts to
        // app/distribution/delWallet?id=5.
        @POST("app/distribution/delWallet")
        fun deleteWallet(@Query("id") id: Int): LiveData<BaseResult<Boolean>>

        @GET("app/distribution/checkPendingWithdrawOrder")
        fun checkPendingWithdrawOrder(): LiveData<BaseResult<Boolean>>

        @GET("app/distribution/getMinWithdrawAmt")
        fun getMinWithdrawAmt(): LiveData<BaseResult<MinAmtBean>>

    }

    /**
     * Each method below follows the same pattern: call one service method and pass the LiveData it
     * returns to the matching field, which is what observers watch.
     */
    fun loadInvoiceInfo(requst: InvoiceInfRequest) {
        invoiceInfoResult.setSource(service.getInvoiceInfo(requst))
    }

    /**
     * reasonable defaults to false and is passed through as the reasonable query value;
     * descendantRel, pageNum and pageSize are sent as given, with no range checks here.
     */
    fun loadDescendantList(
        descendantRel: String,
        pageNum: Int,
        pageSize: Int,
        reasonable: Boolean = false
    ) {
        descendantListResult.setSource(service.getDescendantList(descendantRel, pageNum, pageSize, reasonable))
    }

    fun submitExam(requst: SubmitExamRequest) {
        submitExamResult.setSource(service.submitExam(requst))
    }

    fun updateLongOnlineSwitch(requst: UpdateLongOnlineSwitchRequest) {
        updateLongOnlineSwitchResult.setSource(service.updateLongOnlineSwitch(requst))
    }

    fun updatePassword(requst: ResetPassWordRequest) {
        updatePwdResult.setSource(service.updatePassword(requst))
    }

    fun updateUserInfo(requst: ChangeUserInfoRequest) {
        updateUserResult.setSource(service.updateUserInfo(requst))
    }

    /**
     * The created order comes back as a CreateWithdrawOrderBean on createWithdrawOrderResult; this
     * method does not consult checkPendingWithdrawResult or minWithdrawAmtResult first.
     */
    fun createWithdrawOrder(requst: CreateWithdrawOrderRequest) {
        createWithdrawOrderResult.setSource(service.createWithdrawOrder(requst))
    }

    fun loadCertificateList(requst: CertificateListRequest) {
        certificateListResult.setSource(service.getCertificateList(requst))
    }

    fun createWallet(requst: CreateWalletRequest) {
        createWalletResult.setSource(service.createWallet(requst))
    }

    fun generateExam(requst: GeneExamRequest) {
        geneExamResult.setSource(service.geneExam(requst))
    }

    /**
     * Same paging parameters as loadDescendantList; no lower bound is enforced on pageNum or
     * pageSize before the request.
     */
    fun loadWalletList(
        pageNum: Int,
        pageSize: Int,
        reasonable: Boolean = false
    ) {
        walletListResult.setSource(service.getWalletList(pageNum, pageSize, reasonable))
    }

    /**
     * settleStatus has a default but comes before the required paging values, so a caller that
     * omits it must name pageNum and pageSize, for example loadWithdrawList(pageNum = 1, pageSize
     * = 20).
     */
    fun loadWithdrawList(
        settleStatus: String? = null,
        pageNum: Int,
        pageSize: Int,
        reasonable: Boolean = false
    ) {
        withdrawListResult.setSource(service.getWithdrawList(settleStatus, pageNum, pageSize, reasonable))
    }

    fun loadInvitationInfo() {
        invitationInfoResult.setSource(service.getInvitationInfo())
    }

    fun loadLongOnlineSwitch() {
        longOnlineSwitchResult.setSource(service.getLongOnlineSwitch())
    }

    fun loadMinWithdrawAmt() {
        minWithdrawAmtResult.setSource(service.getMinWithdrawAmt())
    }

    fun loadTarget() {
        targetResult.setSource(service.getTarget())
    }

    fun loadWithdrawStatsInfo() {
        withdrawStatsResult.setSource(service.getWithdrawStatsInfo())
    }

    /**
     * Only starts the logout request; clearing any local session is left to whoever observes
     * logoutResult.
     */
    fun logout() {
        logoutResult.setSource(service.logout())
    }

    fun resendVerifyCode() {
        resendVerifyCodeResult.setSource(service.resendVerifyCode())
    }

    fun sendVerifyCode() {
        sendVerifyCodeResult.setSource(service.sendVerifyCode())
    }

    fun checkPendingWithdrawOrder() {
        checkPendingWithdrawResult.setSource(service.checkPendingWithdrawOrder())
    }

    /**
     * Result arrives on delWalletResult, separate from walletListResult, so the wallet list is not
     * reloaded here.
     */
    fun deleteWallet(id: Int) {
        delWalletResult.setSource(service.deleteWallet(id))
    }


    /**
     * Country list arrives untyped on countryListResult, matching the Any return of
     * getCountryList.
     */
    fun loadCountryList() {
        countryListResult.setSource(service.getCountryList())
    }

}
