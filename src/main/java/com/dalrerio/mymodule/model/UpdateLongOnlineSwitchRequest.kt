/*
 * Data class carrying a config value and an id, both strings that default to empty.
 */
package com.dalrerio.mymodule.model

data class UpdateLongOnlineSwitchRequest(
    var configValue: String = "",
    var id: String = ""
)
