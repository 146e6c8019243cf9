/*
 * Helpers that turn server responses into success or error callbacks and serialize maps into JSON
 * request bodies. The result variants round-trip the receiver through Gson and re-read its "data"
 * field, and they report a 401 code through RxBus instead of the error callback.
 */
package com.dalrerio.etlibrary.ext

import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.http.BaseResult
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * APP接口返回数据解析
 */
inline fun <reified T: Any> BaseResult<T>.check(
    noinline error: (errorCode: Int, errorMsg: String) -> Unit = { errorCode: Int, errorMsg: String -> },
    success: (data: T) -> Unit
) {
    if (isSuccess()) {
        // When the call succeeds but data is null, neither callback runs.
        this.getData()?.let {
            success(it)
        }
    } else {
        error(getCode(), getMsg())
    }
}
/**
 * 构建 文件上传RequestBody
 * @return RequestBody
 */
inline fun HashMap<String, Any>.fileRequestBody(): RequestBody {
    // The media type has no charset, unlike the default in requestBody.
    return Gson().toJson(this).toRequestBody("application/json".toMediaTypeOrNull())

}
fun HashMap<String, Any>.requestBody(mediaType: MediaType? = null): RequestBody {
    return Gson().toJson(this).toRequestBody(mediaType?:"application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * 通用私有型数据解析
 * @param error Function1<String?, Unit> 错误提示信息
 * @param success Function1<Any?, Unit> 成功回调信息
 */
inline fun <reified T> Any.result(value: T, noinline error: (msg: String?) -> Unit, success: (data: Any?) -> Unit) {
    var gson = Gson()
    val gsonString = gson.toJson(this)
    val fromJson = gson.fromJson(gsonString, BaseResponse::class.java)
    // optString returns an empty string when "data" is absent and returns JSON text for nested
    // objects.
    var dataString  = JSONObject(gsonString).optString("data")
    if (fromJson.isSuccess()){
        // value only selects the mode. For example, result("") passes the raw data string
        // unchanged.
        if (value is String){
            success(dataString.toString() as T)
            return
        }
        success(gson.fromJson(dataString, T::class.java))
    }else{
        if (fromJson.getCode() == 401){
            val rxbusUpDatabean = RxbusUpDatabean()
            rxbusUpDatabean.type=1
            rxbusUpDatabean.str=fromJson.getMsg()?:""
            RxBus.get().send(100,rxbusUpDatabean)
        }else{
            // Non-401 failures reach error with the server message.
            error(fromJson.getMsg())
        }
    }
}


inline fun <reified T> Any.resultSetPaw( value: T,noinline error: (msg: String?) -> Unit, success: (data: Any?) -> Unit) {
    var gson = Gson()
    val gsonString = gson.toJson(this)
    var dataString  = JSONObject(gsonString).optString("data")
    val fromJson = gson.fromJson(gsonString, BaseResponse::class.java)
    if (fromJson.isSuccess()){
        if (value is String){
            success(dataString.toString() as T)
            return
        }
        // TypeToken<T> over the reified T keeps generic arguments such as List<Item>, which
        // T::class.java in result would lose.
        success(gson.fromJson(dataString, object : TypeToken<T>() {}.type))
    }else{
        if (fromJson.getCode() == 401){
            val rxbusUpDatabean = RxbusUpDatabean()
            rxbusUpDatabean.type=1
            rxbusUpDatabean.str=fromJson.getMsg()?:""
            RxBus.get().send(100,rxbusUpDatabean)
        }else{
            error(fromJson.getMsg())
        }
     }
}
