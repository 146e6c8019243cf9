/*
 * Carries an account number and exam identifiers, all nullable and unset by default.
 */
package com.dalrerio.mymodule.model

data class GeneExamRequest(
    var acctNo: String? = null,
    var examId: Int? = null,
    var examType: Int? = null
)
