/*
 * Carries one challenge target's type, result, pass flag and description, and passes 107 to
 * BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class TargetItemBean:BaseListData(107) {
    var challengeResult: String = ""
    var challengeType: String = ""
    var passDesc: String = ""
    var passFlag: String = ""
    var tradeTarget: String = ""
}
