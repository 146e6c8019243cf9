/*
 * Lets Retrofit service methods declare LiveData return types. It checks the declared raw type,
 * takes the LiveData element type and builds a LiveDataCallAdapter for it.
 */
package com.dalrerio.etlibrary.http

import androidx.lifecycle.LiveData

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 将返回类型为LiveData的接口调用适配为LiveData
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next registered factory for non-LiveData return
        // types.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // For LiveData<BaseResult<User>> this yields BaseResult<User>; a raw LiveData with no type
        // argument fails this cast.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)

        return LiveDataCallAdapter<Any>(observableType)
    }
}
