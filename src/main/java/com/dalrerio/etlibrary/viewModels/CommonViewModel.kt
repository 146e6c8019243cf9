/*
 * Exposes the app's HTTP endpoints to the view layer as observable results. The nested Service
 * interface declares each endpoint with Retrofit annotations, and init builds one Service instance
 * through HttpClientManager. Each public method builds its request, calls the matching Service
 * method, and passes the returned LiveData to that endpoint's SingleSourceLiveData field through
 * setSource. The methods return Unit, so results are read by observing the fields. The service and
 * the fields are created once per ViewModel and shared by every call, and construction requires
 * APIs.baseUrlVersion to be non-null.
 */
package com.dalrerio.etlibrary.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.dalrerio.etlibrary.http.APIs
import com.dalrerio.etlibrary.http.BaseResult
import com.dalrerio.etlibrary.http.HttpClientManager
import com.dalrerio.etlibrary.model.AccountInfoBean
import com.dalrerio.etlibrary.model.ApplyMockAccountRequest
import com.dalrerio.etlibrary.model.ChallengeResultRequest
import com.dalrerio.etlibrary.model.ChangeMasterPasswordRequest
import com.dalrerio.etlibrary.model.CountItemBean
import com.dalrerio.etlibrary.model.CreateOrderBean
import com.dalrerio.etlibrary.model.CreateOrderRequest
import com.dalrerio.etlibrary.model.CurrentResultBean
import com.dalrerio.etlibrary.model.DistProtocolBean
import com.dalrerio.etlibrary.model.EmailResendRequest
import com.dalrerio.etlibrary.model.LoginRequest
import com.dalrerio.etlibrary.model.Mt5DownloadBean
import com.dalrerio.etlibrary.model.RegisterFeeBean
import com.dalrerio.etlibrary.model.RegisterFeeRequest
import com.dalrerio.etlibrary.model.RegisterRequest
import com.dalrerio.etlibrary.model.ScoreBean
import com.dalrerio.etlibrary.model.TradingAccountDetialBean
import com.dalrerio.etlibrary.model.UpApkInfoBean
import com.dalrerio.etlibrary.utils.SingleSourceLiveData
import com.dalrerio.exammodule.model.SuccessPaymentRequest

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Declared open so subclasses can add endpoints while reusing commonService and the result fields.
 * The Application passed in is kept as app and is also the context handed to HttpClientManager.
 */
open class CommonViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * This is the single Retrofit-generated Service proxy, created in init from the app and
     * APIs.baseUrlVersion. Every wrapper method below sends its request through it.
     */
    val commonService: Service


    /**
     * Each result field is a val with no initializer, so it must be assigned exactly once in init.
     * Adding an endpoint means declaring the field here and assigning it there, or the class will
     * not compile. The type parameter matches the LiveData type returned by the Service method
     * that feeds the field.
     */
    val registerResult: SingleSourceLiveData<BaseResult<Boolean>>
    val emailResendResult: SingleSourceLiveData<BaseResult<Boolean>>
    /**
     * Fields typed Any, such as this one, carry a value with no declared shape, so observers must
     * check or cast it themselves.
     */
    val loginResult: SingleSourceLiveData<Any>
    val getUserInfoResult: SingleSourceLiveData<Any>
    val forgetPassEmailResult: SingleSourceLiveData<Any>
    val passWordResetResult: SingleSourceLiveData<BaseResult<Boolean>>
    val uploadAvatarResult: SingleSourceLiveData<Any>
    val getTradeGroupListResult: SingleSourceLiveData<Any>
    val mt5DownloadResult: SingleSourceLiveData<BaseResult<Mt5DownloadBean>>

    //=======================挑战赛统计=======================
    val getChallengeResultResult: SingleSourceLiveData<Any>
    /**
     * The challenge statistics fields from here down are mostly fed by app/account/analysis
     * endpoints that take a ChallengeResultRequest. getTradeLogListResult is the exception: its
     * endpoint takes query parameters instead.
     */
    val getCountListResult: SingleSourceLiveData<BaseResult<CountItemBean>>
    val getAccountInfoResult: SingleSourceLiveData<BaseResult<AccountInfoBean>>
    val getConsistencyScoreResult: SingleSourceLiveData<BaseResult<ScoreBean>>
    val getCurrentResultResult: SingleSourceLiveData<BaseResult<CurrentResultBean>>
    val getDailyDigestListResult: SingleSourceLiveData<Any>
    val getTradeLogListResult: SingleSourceLiveData<Any>
    val getTradeTimeResult: SingleSourceLiveData<Any>
    val getLongShortResult: SingleSourceLiveData<Any>
    val getTradingVolumeResult: SingleSourceLiveData<Any>
    val getTradingVarietyResult: SingleSourceLiveData<Any>
    val getNetWorkListResult: SingleSourceLiveData<Any>
    val changeMasterPasswordResult: SingleSourceLiveData<BaseResult<Boolean>>
    val getTradingAccountDetailResult: SingleSourceLiveData<BaseResult<TradingAccountDetialBean>>

    val getRegisterFeeResult: SingleSourceLiveData<BaseResult<RegisterFeeBean>>
    val createOrderResult: SingleSourceLiveData<BaseResult<CreateOrderBean>>
    val getPayChannelListResult: SingleSourceLiveData<Any>
    val cancelPaymentResult: SingleSourceLiveData<BaseResult<Boolean>>
    val examOrderListResult: SingleSourceLiveData<Any>
    val applyMockAccountResult: SingleSourceLiveData<Any>
    /**
     * distProtocolResult and getProtocolResult both carry DistProtocolBean, but different
     * endpoints fill them. One is a GET with no parameters; the other is a POST with languageCode
     * and protocolType queries.
     */
    val distProtocolResult: SingleSourceLiveData<BaseResult<DistProtocolBean>>
    val getProtocolResult: SingleSourceLiveData<BaseResult<DistProtocolBean>>
    val getAreaCodeResult: SingleSourceLiveData<Any>
    /**
     * getCurVersion fills this field, and it always sends the platform default declared on
     * Service.
     */
    val getCurVersionResult:SingleSourceLiveData<BaseResult<UpApkInfoBean>>
    val getProtocalTemplateListResult: SingleSourceLiveData<Any>

    /**
     * Runs once per ViewModel. The !! on APIs.baseUrlVersion throws NullPointerException during
     * construction if the value is still null, so it must be set before this ViewModel is first
     * created.
     */
    init {
        commonService =
            HttpClientManager.getInstance(app, APIs.baseUrlVersion!!).client.createService(Service::class.java)
        // Each endpoint gets its own SingleSourceLiveData, so no two endpoints share a holder.
        registerResult = SingleSourceLiveData()
        emailResendResult = SingleSourceLiveData()
        loginResult = SingleSourceLiveData()
        getUserInfoResult = SingleSourceLiveData()
        forgetPassEmailResult = SingleSourceLiveData()
        passWordResetResult = SingleSourceLiveData()
        uploadAvatarResult = SingleSourceLiveData()
        getTradeGroupListResult = SingleSourceLiveData()
        mt5DownloadResult = SingleSourceLiveData()
        getChallengeResultResult = SingleSourceLiveData()
        getCountListResult = SingleSourceLiveData()
        getAccountInfoResult = SingleSourceLiveData()
        getConsistencyScoreResult = SingleSourceLiveData()
        getCurrentResultResult = SingleSourceLiveData()
        getDailyDigestListResult = SingleSourceLiveData()
        getTradeLogListResult = SingleSourceLiveData()
        getTradeTimeResult = SingleSourceLiveData()
        getLongShortResult = SingleSourceLiveData()
        getTradingVolumeResult = SingleSourceLiveData()
        getTradingVarietyResult = SingleSourceLiveData()
        getNetWorkListResult = SingleSourceLiveData()
        changeMasterPasswordResult = SingleSourceLiveData()
        getTradingAccountDetailResult = SingleSourceLiveData()
        getRegisterFeeResult = SingleSourceLiveData()
        createOrderResult = SingleSourceLiveData()
        getPayChannelListResult = SingleSourceLiveData()
        cancelPaymentResult = SingleSourceLiveData()
        examOrderListResult = SingleSourceLiveData()
        applyMockAccountResult = SingleSourceLiveData()
        distProtocolResult = SingleSourceLiveData()
        getProtocolResult = SingleSourceLiveData()
        getAreaCodeResult = SingleSourceLiveData()
        getCurVersionResult = SingleSourceLiveData()
        getProtocalTemplateListResult=SingleSourceLiveData()
    }

    interface Service {

        @POST("app/user/resendActivateEmail")
        fun emailResend(@Body requst: EmailResendRequest): LiveData<BaseResult<Boolean>>

        @POST("app/user/register")
        fun register(@Body requst: RegisterRequest): LiveData<BaseResult<Boolean>>

        @POST("app/user/login")
        fun login(@Body requst: LoginRequest): LiveData<Any>

        @GET("app/user/getInfo")
        fun getUserInfo(): LiveData<Any>

        @POST("app/user/send/reset_email")
        fun forgetPassEmail(@Body requst: EmailResendRequest): LiveData<Any>

        /**
         * This reuses the EmailResendRequest body type from the email endpoints. passWordReset
         * builds it with four arguments, where emailResend and forgetPassEmail pass only the
         * email.
         */
        @POST("app/user/reset_pwd")
        fun passWordReset(@Body requst: EmailResendRequest): LiveData<BaseResult<Boolean>>

        /**
         * A path with a leading slash, as here and in getTradeGroupList, resolves against the host
         * root of the base URL. It does not append to any path the base URL carries, so adding or
         * removing the slash changes the target URL.
         */
        @Multipart
        @POST("/app/user/uploadAvatar")
        fun uploadAvatar(@Part file: MultipartBody.Part): LiveData<Any>


        @GET("/app/user/register/getTradeGroupList")
        fun getTradeGroupList(): LiveData<Any>


        @GET("app/user/mt5/getMt5DownloadInfo")
        fun mt5Download(): LiveData<BaseResult<Mt5DownloadBean>>


        @POST("app/user/trade/account/updateMasterPwd")
        fun changeMasterPassword(@Body requst: ChangeMasterPasswordRequest): LiveData<BaseResult<Boolean>>

        @POST("app/user/trade/account/getDeatil")
        fun getTradingAccountDetail(@Body requst: ChallengeResultRequest): LiveData<BaseResult<TradingAccountDetialBean>>
        //=======================挑战赛统计==========================
        @POST("app/account/analysis/getChallengeResult")
        fun getChallengeResult(@Body requst: ChallengeResultRequest): LiveData<Any>

        @POST("app/account/analysis/getStatisticsData")
        fun getCountList(@Body requst: ChallengeResultRequest): LiveData<BaseResult<CountItemBean>>
        @POST("app/account/analysis/getAccountInfo")
        fun getAccountInfo(@Body requst: ChallengeResultRequest): LiveData<BaseResult<AccountInfoBean>>

        @POST("app/account/analysis/getConsistencyScore")
        fun getConsistencyScore(@Body requst: ChallengeResultRequest): LiveData<BaseResult<ScoreBean>>


        @POST("app/account/analysis/getCurrentResult")
        fun getCurrentResult(@Body requst: ChallengeResultRequest): LiveData<BaseResult<CurrentResultBean>>

        /**
         * Several Kotlin names differ from their server paths. For example, getDailyDigestList
         * posts to getTradeSummaryList and getNetWorkList to getTradeNetWorthList, so match
         * endpoints by path, not by name.
         */
        @POST("app/account/analysis/getTradeSummaryList")
        fun getDailyDigestList(@Body requst: ChallengeResultRequest): LiveData<Any>

        @POST("app/account/analysis/getTradeOrderList")
        fun getTradeLogList(
            @Query("acctNo") acctNo: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("reasonable") reasonable: Boolean
        ): LiveData<Any>

        @POST("app/account/analysis/getTradeTimeStatisticsData")
        fun getTradeTime(@Body requst: ChallengeResultRequest): LiveData<Any>

        @POST("app/account/analysis/getLongShortStatisticsData")
        fun getLongShort(@Body requst: ChallengeResultRequest): LiveData<Any>
        @POST("app/account/analysis/getTradeVolumeStatisticsData")
        fun getTradingVolume(@Body requst: ChallengeResultRequest): LiveData<Any>

        @POST("app/account/analysis/getTradeSymbolStatisticsData")
        fun getTradingVariety(@Body requst: ChallengeResultRequest): LiveData<Any>

        @POST("app/account/analysis/getTradeNetWorthList")
        fun getNetWorkList(@Body requst: ChallengeResultRequest): LiveData<Any>

        //==================mt5账号==========
        @POST("app/user/order/getRegisterFee")
        fun getRegisterFee(@Body requst: RegisterFeeRequest): LiveData<BaseResult<RegisterFeeBean>>

        @POST("app/user/order/createOrder")
        fun createOrder(@Body requst: CreateOrderRequest): LiveData<BaseResult<CreateOrderBean>>
        @GET("app/payChannel/list")
        fun getPayChannelList(): LiveData<Any>
        @POST("app/user/order/cancelPayment")
        fun cancelPayment(@Body requst: ChallengeResultRequest): LiveData<BaseResult<Boolean>>
        /**
         * All eleven inputs are query parameters. A non-null empty String is still sent, for
         * example as orderNo= with no value, rather than being left out.
         */
        @POST("app/user/order/list")
        fun examOrderList(
            @Query("acctScale") acctScale: String,
             @Query("orderEndDate") orderEndDate: String,
             @Query("orderNo") orderNo: String,
             @Query("orderStartDate") orderStartDate: String,
             @Query("payEndDate") payEndDate: String,
             @Query("payStartDate") payStartDate: String,
             @Query("payStatus") payStatus: String,
             @Query("tradeGroup") tradeGroup: String,
             @Query("pageNum") pageNum: Int,
             @Query("pageSize") pageSize: Int,
             @Query("reasonable") reasonable: Boolean
        ): LiveData<Any>
        @POST("app/user/register/applyMockAccount")
        fun applyMockAccount(@Body requst: ApplyMockAccountRequest): LiveData<Any>
        @GET("app/distribution/distProtocol")
        fun distProtocol(): LiveData<BaseResult<DistProtocolBean>>
        /**
         * Kotlin defaults on interface methods apply only to Kotlin callers; Retrofit sees only
         * the value actually passed. Because languageCode comes before the required protocolType,
         * leaving it out needs a named protocolType argument.
         */
        @POST("app/user/protocol/getProtocol")
        fun getProtocol(
            @Query("languageCode")languageCode:String="zh_sc",
            @Query("protocolType")protocolType:String
        ): LiveData<BaseResult<DistProtocolBean>>
        @GET("app/user/areaCodeList")
        fun getAreaCode():LiveData<Any>

        /**
         * When called with no argument, the platform query takes this default value.
         */
        @GET("app/version/getCurVersion")
        fun getCurVersion(
            @Query("platform")platform:String="2"
        ):LiveData<BaseResult<UpApkInfoBean>>
        @GET("app/user/protocol/getAndroidProtocolTemplateList")
        fun getProtocalTemplateList():LiveData<Any>
        /**
         * This endpoint and the five after it have no result field or wrapper in this class.
         * Whoever calls them through commonService receives the returned LiveData directly and
         * must observe it.
         */
        @GET("app/user/refreshData")
        fun refreshData(@Query("type") type: Int): LiveData<Any>
        @GET("app/user/fetchPreliminaryList")
        fun fetchPreliminaryList(@Query("type") type: Int): LiveData<Any>
        @GET("app/user/fetchChallengeStatus")
        fun fetchChallengeStatus(): LiveData<Any>
        @GET("app/user/fetchExamEligibility")
        fun fetchExamEligibility(): LiveData<Any>
        @GET("app/user/order/getOrderDetail")
        fun getOrderDetail(@Query("orderNo") orderNo: String): LiveData<Any>
        @POST("app/user/order/submitSuccessPayment")
        fun submitSuccessPayment(@Body requst: SuccessPaymentRequest): LiveData<BaseResult<Boolean>>

    }


    /**
     * Every method below except getDistProtocolResult follows the same pattern: build the request,
     * call commonService, and hand the returned LiveData to the matching field's setSource. Each
     * call builds a new LiveData from the service.
     */
    fun emailResend(email: String) {
        emailResendResult.setSource(commonService.emailResend(EmailResendRequest(email)))
    }

    /**
     * The arguments go to RegisterRequest by position, so this parameter order must match its
     * constructor. agreedToAgreements is the only argument that is not a String.
     */
    fun register(
        areaCode: String,
        confirmPassword: String,
        email: String,
        agreedToAgreements: Boolean,
        inviteCode: String,
        password: String,
        phonenumber: String,
        sex: String,
        source: String,
        userName: String
    ) {
        registerResult.setSource(
            commonService.register(
                RegisterRequest(
                    areaCode,
                    confirmPassword,
                    email,
                    agreedToAgreements,
                    inviteCode,
                    password,
                    phonenumber,
                    sex,
                    source,
                    userName
                )
            )
        )
    }

    /**
     * LoginRequest takes deviceId before password, the reverse of this method's parameter order.
     * The positional arguments follow the constructor, not this signature.
     */
    fun login(email: String, password: String, deviceId: String) {
        loginResult.setSource(commonService.login(LoginRequest(email, deviceId, password)))
    }


    fun getUserInfo() {
        getUserInfoResult.setSource(commonService.getUserInfo())
    }

    fun forgetPassEmail(email: String) {
        forgetPassEmailResult.setSource(commonService.forgetPassEmail(EmailResendRequest(email)))
    }

    /**
     * EmailResendRequest's four-argument form is filled in the order email, code, confirmPassword,
     * password.
     */
    fun passWordReset(email: String, code: String, confirmPassword: String, password: String) {
        passWordResetResult.setSource(
            commonService.passWordReset(
                EmailResendRequest(
                    email,
                    code,
                    confirmPassword,
                    password
                )
            )
        )
    }

    fun uploadAvatar(file: File) {
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        uploadAvatarResult.setSource(commonService.uploadAvatar(body))
    }

    fun getTradeGroupList() {
        getTradeGroupListResult.setSource(commonService.getTradeGroupList())
    }

    fun mt5Download() {
        mt5DownloadResult.setSource(commonService.mt5Download())
    }

    fun changeMasterPassword(requst: ChangeMasterPasswordRequest) {
        changeMasterPasswordResult.setSource(commonService.changeMasterPassword(requst))
    }

//==================挑战赛相关接口==========
fun getChallengeResult(requst: ChallengeResultRequest) {
    // The caller's ChallengeResultRequest is passed straight through, as in the other analysis
    // calls. The same request type also serves getTradingAccountDetail and cancelPayment.
    getChallengeResultResult.setSource(commonService.getChallengeResult(requst))
}
    fun getCountList(requst: ChallengeResultRequest) {
        getCountListResult.setSource(commonService.getCountList(requst))
    }
    fun getAccountInfo(requst: ChallengeResultRequest) {
        getAccountInfoResult.setSource(commonService.getAccountInfo(requst))
    }

    fun getConsistencyScore(requst: ChallengeResultRequest) {
        getConsistencyScoreResult.setSource(commonService.getConsistencyScore(requst))
    }
    fun getCurrentResult(requst: ChallengeResultRequest) {
        getCurrentResultResult.setSource(commonService.getCurrentResult(requst))
    }
    fun getDailyDigestList(requst: ChallengeResultRequest) {
        getDailyDigestListResult.setSource(commonService.getDailyDigestList(requst))
    }
    /**
     * reasonable defaults to false. For example, getTradeLogList("A1", 1, 20) sends acctNo=A1,
     * pageNum=1, pageSize=20, reasonable=false.
     */
    fun getTradeLogList(
        acctNo: String,
        pageNum: Int,
        pageSize: Int,
        reasonable: Boolean = false
    ) {
        getTradeLogListResult.setSource(commonService.getTradeLogList(acctNo,pageNum,pageSize,reasonable))
    }
    fun getTradeTime(requst: ChallengeResultRequest) {
        getTradeTimeResult.setSource(commonService.getTradeTime(requst))
    }
    fun getLongShort(requst: ChallengeResultRequest) {
        getLongShortResult.setSource(commonService.getLongShort(requst))
    }
    fun getTradingVolume(requst: ChallengeResultRequest) {
        getTradingVolumeResult.setSource(commonService.getTradingVolume(requst))
    }
    fun getTradingVariety(requst: ChallengeResultRequest) {
        getTradingVarietyResult.setSource(commonService.getTradingVariety(requst))
    }
    fun getNetWorkList(requst: ChallengeResultRequest) {
        getNetWorkListResult.setSource(commonService.getNetWorkList(requst))
    }
    fun getTradingAccountDetail(requst: ChallengeResultRequest) {
        getTradingAccountDetailResult.setSource(commonService.getTradingAccountDetail(requst))
    }
    //==================挑战赛相关接口==========
    //==================mt5账号==========
    fun getRegisterFee(requst: RegisterFeeRequest) {
        getRegisterFeeResult.setSource(commonService.getRegisterFee(requst))
    }
    fun createOrder(requst: CreateOrderRequest) {
        createOrderResult.setSource(commonService.createOrder(requst))
    }
    fun getPayChannelList() {
        getPayChannelListResult.setSource(commonService.getPayChannelList())
    }
    fun cancelPayment(requst: ChallengeResultRequest) {
        cancelPaymentResult.setSource(commonService.cancelPayment(requst))
    }
    /**
     * The arguments reach Service.examOrderList by position, in the same order. Reordering either
     * signature would silently swap filters, because eight of them share the String type; only
     * reasonable has a default.
     */
    fun examOrderList(
        acctScale: String,
         orderEndDate: String,
         orderNo: String,
         orderStartDate: String,
         payEndDate: String,
         payStartDate: String,
         payStatus: String,
         tradeGroup: String,
         pageNum: Int,
         pageSize: Int,
         reasonable: Boolean = false
    ) {
        examOrderListResult.setSource(
            commonService.examOrderList(
                acctScale,
                orderEndDate,
                orderNo,
                orderStartDate,
                payEndDate,
                payStartDate,
                payStatus,
                tradeGroup,
                pageNum,pageSize,reasonable))
    }
    fun applyMockAccount(requst: ApplyMockAccountRequest) {
        applyMockAccountResult.setSource(commonService.applyMockAccount(requst))
    }
    @JvmName("distProtocolResultOf")
    fun getDistProtocolResult() = distProtocolResult

    fun distProtocol() {
        distProtocolResult.setSource(commonService.distProtocol())
    }
    /**
     * languageCode is always forwarded explicitly, so the Service default is never used. This
     * method's own "zh_sc" default applies when callers omit it.
     */
    fun getProtocol(languageCode:String="zh_sc",protocolType:String) {
        getProtocolResult.setSource(commonService.getProtocol(languageCode,protocolType))
    }
    fun getAreaCode(){
        getAreaCodeResult.setSource(commonService.getAreaCode())
    }
    /**
     * No argument is passed, so the platform query always takes the default declared on
     * Service.getCurVersion.
     */
    fun getCurVersion(){
        getCurVersionResult.setSource(commonService.getCurVersion())
    }

    /**
     * The result is untyped, so observers of getProtocalTemplateListResult must cast the value
     * themselves.
     */
    fun getProtocalTemplateList(){
        getProtocalTemplateListResult.setSource(commonService.getProtocalTemplateList())
    }


}
