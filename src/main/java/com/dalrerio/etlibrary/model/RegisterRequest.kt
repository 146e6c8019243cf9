package com.dalrerio.etlibrary.model

/**
 * <p>Title: RegisterRequest</p>
 * <p>Description: 用户账号注册请求类</p>
 */
data class RegisterRequest(

        /**
         * 区号
         */
        var areaCode: String = "",
        /**
         * 确认登录密码
         */
        var confirmPassword: String = "",
        /**
         * 邮箱
         */
        var email: String = "",
        /**
         * 邮箱是否未验证
         */
        var emailFlag: Boolean = false,
        /**
         *  邀请码
         */
        var inviteCode: String = "",
        /**
         * 登录密码
         */
        var password: String = "",
        /**
         * 手机号
         */
        var phonenumber: String = "",
        /**
         * 性别,1-男，2-女
         */
        var sex: String = "",
        /**
         * 注册来源
         */
        var source: String = "",
        /**
         * 姓名
         */
        var userName: String = "",

        )
