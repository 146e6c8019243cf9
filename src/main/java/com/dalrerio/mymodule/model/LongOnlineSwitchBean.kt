/*
 * Holds one key-value configuration record with audit fields; only id and userId are numeric.
 */
package com.dalrerio.mymodule.model

class LongOnlineSwitchBean {
    var id = 0
    var userId = 0
    var configKey = "" //参数key
    var configName = "" //参数名称
    /**
     * Stored as a string, so callers must convert it themselves.
     */
    var configValue = "" //参数value
    var createBy = ""
    var createTime = ""
    var params = ""
    var remark = ""
    var updateBy = ""
    var updateTime = ""
}
