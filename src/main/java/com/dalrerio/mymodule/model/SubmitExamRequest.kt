/*
 * Same shape as QuestionnaireSubmitRequest: an exam id plus a required list of items.
 */
package com.dalrerio.mymodule.model

import java.util.ArrayList

data class SubmitExamRequest(var examId: Int = 0, var itemList: ArrayList<QuestionOptionDtoListBean>)
