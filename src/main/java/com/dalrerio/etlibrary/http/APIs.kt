/*
 * Keeps a server base URL and version code set at runtime, plus relative endpoint paths for the
 * app's server requests. initAPi must run first: until both stored values are non-empty,
 * fileUpload and urlUpImage throw NullPointerException. Full URLs are built by plain string
 * concatenation of baseUrl and a path constant, so the separator between them depends on whether
 * baseUrl ends with a slash.
 */
package com.dalrerio.etlibrary.http

import android.util.Log

object APIs {
    /**
     * Only checked for being non-empty in the URL getters; it never becomes part of a built URL.
     */
    var VERSION_CODE: String? = null
    /**
     * Null until initAPi runs; every built URL starts with this value.
     */
    var baseUrl: String? = null

    @JvmStatic
    fun initAPi(baseUrl: String, VERSION_CODE: String): String {
        Log.d("APIs", "initAPi baseUrl = " + baseUrl + ", VERSION_CODE = " + VERSION_CODE)
        APIs.baseUrl = baseUrl
        APIs.VERSION_CODE = VERSION_CODE
        return ""
    }

    /**
     * Returns baseUrl as stored, with no check, so it is null before initAPi.
     */
    val baseUrlVersion: String?
        get() = baseUrl

    val fileUpload: String
        get() {
            Log.d("APIs", "getUrlUpImage() called baseUrl $baseUrl VERSION_CODE $VERSION_CODE")
            // Both values must be set even though only baseUrl is used, so an empty version code
            // also makes this throw.
            if (baseUrl.isNullOrEmpty() || VERSION_CODE.isNullOrEmpty()) {
                throw NullPointerException()
            }
            return baseUrl + URL_FILE_UPLOAD
        }

    /**
     * Builds the payment voucher upload URL by the same rule and with the same check as
     * fileUpload.
     */
    val urlUpImage: String
        get() {
            Log.d("APIs", "getUrlUpImage() called baseUrl $baseUrl VERSION_CODE $VERSION_CODE")
            if (baseUrl.isNullOrEmpty() || VERSION_CODE.isNullOrEmpty()) {
                throw NullPointerException()
            }
            return baseUrl + URL_PAY_VOUCHER
        }

    //注册接口
    const val URL_REGISTER = "app/user/register"

    //重新设置密码
    const val URL_FORGETPASS_RESET = "app/user/reset_pwd"

    //查询用户信息
    const val URL_GET_USER_INFO = "app/user/getInfo"

    //忘记密码 发送重置邮件
    const val URL_FORGETPASS = "app/user/send/reset_email"

    //申请模拟账户
    const val URL_APPLY_MOCK_ACCOUNT = "app/user/register/applyMockAccount"

    //用户登录接口地址
    const val URL_LOGIN = "app/user/login"

    //重新发送激活邮件接口地址
    const val URL_EMAIL_RESEND = "app/user/resendActivateEmail"

    //支付渠道列表
    const val URL_PAY_CHANNEL_LIST = "app/payChannel/list"

    //获取支持交易组
    const val URL_TRADE_GROUP_LIST = "/app/user/register/getTradeGroupList"

    //总余净值
    const val URL_NET_WORTH_LIST = "app/account/analysis/getTradeNetWorthList"

    //每日摘要
    const val URL_DAILY_DIGEST_LIET = "app/account/analysis/getTradeSummaryList"

    //统计数据
    const val URL_COUNT_LIST = "app/account/analysis/getStatisticsData"

    //交易时间
    const val URL_TRADE_TIME = "app/account/analysis/getTradeTimeStatisticsData"

    //交易量
    const val URL_TRADING_VOLUME = "app/account/analysis/getTradeVolumeStatisticsData"

    //做多做空
    const val URL_LONG_SHORT = "app/account/analysis/getLongShortStatisticsData"

    //交易品种
    const val URL_TRADING_VARIETY = "app/account/analysis/getTradeSymbolStatisticsData"

    //交易日志（账户）
    const val URL_TRADE_LOG_LIST = "app/account/analysis/getTradeOrderList"

    //交易账户的详情
    const val URL_TRADEING_ACCOUNT_DEATIL = "app/user/trade/account/getDeatil"

    //MT5下载信息
    const val URL_MT5_DOWNLOAD = "app/user/mt5/getMt5DownloadInfo"

    //当前结果
    const val URL_CURRENT_RESULT = "app/account/analysis/getCurrentResult"

    //挑战结果
    const val URL_CHALLENGE_RESULT = "app/account/analysis/getChallengeResult"

    //一致性结果
    const val URL_CONSISTENCY_SCORE = "app/account/analysis/getConsistencyScore"

    //获取开户费用
    const val URL_REGISTER_FEE = "app/user/order/getRegisterFee"

    //创建支付订单
    const val URL_CREATE_ORDER = "app/user/order/createOrder"

    //修改Mt5交易账户的主密码
    const val URL_CHANGE_MASTER_PASSWORD =
        "app/user/trade/account/updateMasterPwd"

    //获取协议
    const val URL_GET_PROTOCOL = "app/user/protocol/getProtocol"

    //区号列表
    const val URL_AREA_CODE = "app/user/areaCodeList"

    //账户信息
    const val URL_ACCOUNT_INFO = "app/account/analysis/getAccountInfo"

    //检查新版本接口
    const val URL_CUR_VERSION = "app/version/getCurVersion"

    //获取协议模板列表
    const val URL_PROTOCAL_TEMPLATE_LIST =
        "app/user/protocol/getAndroidProtocolTemplateList"

    //订单列表
    const val URL_EXAM_ORDER_LIST = "app/user/order/list"

    //取消订单
    const val URL_CANCEL_PAYMENT = "app/user/order/cancelPayment"

    //分销协议
    const val URL_DIST_PROTOCOL = "app/distribution/distProtocol"

    //上传头像
    const val URL_UPLOAD_AVATAR = "/app/user/uploadAvatar"

    //上传支付凭证
    const val URL_PAY_VOUCHER = "/app/user/order/uploadPayVoucher"

    //网页地址
    const val URL_WEB_STRING = "https://cn.company.example/index-phone.html"

    //文件上传
    const val URL_FILE_UPLOAD = "/app/fileUpload/upload"
}
