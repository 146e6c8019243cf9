/*
 * Holds a questionnaire submission: an exam id and a required, mutable list of
 * QuestionOptionDtoListBean entries.
 */
package com.dalrerio.mymodule.model

import java.util.ArrayList

data class QuestionnaireSubmitRequest(var examId: Int = 0 , var itemList: ArrayList<QuestionOptionDtoListBean>)
