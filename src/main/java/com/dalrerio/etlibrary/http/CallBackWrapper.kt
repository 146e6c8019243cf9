/*
 * Adapts a Retrofit callback for BaseResult responses into a ResultCallback. A body with code
 * 20000 hands its data to onSuccess. Any other code, a missing body or a transport failure calls
 * onFail. onFail gets the server code or ErrorCode.API_ERR_OTHER, together with the data of a
 * freshly built BaseResult, which is still null.
 */
package com.dalrerio.etlibrary.http

import com.dalrerio.etlibrary.utils.ErrorCode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Built only inside this module; it wraps one caller callback per request.
 */
class CallBackWrapper<R> internal constructor(private val mCallBack: ResultCallback<R>) :
    Callback<BaseResult<R>> {
    override fun onResponse(call: Call<BaseResult<R>?>, response: Response<BaseResult<R>?>) {
        val result: BaseResult<R>? = response.body()
        // A null body, for example from an error status whose body was not converted, takes the
        // else branch.
        if (result != null) {
            val code = result.code
            // Success here means 20000, not the 200 that BaseResult.isOk and isSuccess test.
            if (code == 20000) {
                mCallBack.onSuccess(result.data as R)
            } else {
                val baseResult = BaseResult<R>()
                baseResult.code = code
                baseResult.msg = result.msg
                // The server's own data is not passed on; the second argument is the new object's
                // unset data.
                mCallBack.onFail(code, baseResult.data as R)
            }
        } else {
            val baseResult = BaseResult<R>()
            val errorCode: ErrorCode = ErrorCode.API_ERR_OTHER
            baseResult.code = errorCode.getCode()
            mCallBack.onFail(errorCode.getCode(), baseResult.data as R)
        }
    }

    override fun onFailure(call: Call<BaseResult<R>?>, t: Throwable) {
        // The throwable is not forwarded; callers get only the generic error code.
        val result = BaseResult<R>()
        val errorCode: ErrorCode = ErrorCode.API_ERR_OTHER
        result.code = errorCode.getCode()
        result.msg = "请求失败"
        mCallBack.onFail(errorCode.getCode(), result.data as R)
    }
}
