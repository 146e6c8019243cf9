/*
 * Same fields as QuestionOptionDtoListBean, but not a data class, so two instances are equal only
 * if they are the same object.
 */
package com.dalrerio.mymodule.model

class SubmitExamRequestBean {
    var examTitleId: Int = 0
    var examItemIds: String = ""
}
