/*
 * Mutable holder for two integer scores and two strings, which default to zero and empty.
 */
package com.dalrerio.mymodule.model

class SubmitExamBean {
    var examAnswerScore: Int = 0
    var examConfigPassScore = 0
    var examPass: String = ""
    var examResult: String = ""
}
