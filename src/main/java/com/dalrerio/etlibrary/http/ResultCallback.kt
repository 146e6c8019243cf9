/*
 * Defines the success and failure callbacks that CallBackWrapper invokes for each request.
 */
package com.dalrerio.etlibrary.http

interface ResultCallback<Result> {
    fun onSuccess(result: Result)

    /**
     * @param errorCode 错误码
     */
    fun onFail(errorCode: Int, result: Result)
}
