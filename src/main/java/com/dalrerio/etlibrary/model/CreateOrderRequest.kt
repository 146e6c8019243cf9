/*
 * Holds one order request as mutable string fields that each default to empty, so a caller can
 * create it with no arguments and set only the fields it has.
 */
package com.dalrerio.etlibrary.model

/**
 * As a data class, its equals, hashCode, copy and toString use all fifteen constructor properties,
 * so two requests with the same strings compare equal.
 */
data class CreateOrderRequest(var acctScale: String = "",    //分配金额
                              var acctType: String = "",     //入金账户币种
                              var city: String = "",         //市
                              var payChannel: String = "",   //支付渠道
                              var payWay: String = "",       //支付方式
                              var phonenumber: String = "",  //手机号
                              var postCode: String = "",     //邮编
                              var remark: String = "",        //备注
                              var street: String = "",       //街道门牌号
                              var tradeGroup: String = "",   //组别
                              var tradePlat: String = "",   //交易平台
                              var userName: String = "",    //姓名
                              var protocolSignUrl: String = "",//协议文件
                              var telegraphicSignUrl: String = "",//电信文件
                              var idCard: String = "",//证件号码
                              )
