/*
 * Removes stored login keys. isLogin checks only the token, while checkIsLogin also needs stored
 * user data.
 */
package com.dalrerio.etlibrary.ext

object UserUtil {
    fun clearEmailPassWord(){
         delSingleData("email")

    }
    fun isLogin():Boolean{
        return getToken().isNotEmpty()
    }
    fun clearLoginUser(){
        delSingleData("token")
        delSingleData("userInfo")
        clearCacheKeys()
    }
}
