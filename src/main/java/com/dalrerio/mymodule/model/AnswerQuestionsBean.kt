/*
 * Models an exam as a list of questions, each holding its options; questions and options pass
 * distinct fixed numbers to BaseListData.
 */
package com.dalrerio.mymodule.model

import com.dalrerio.etlibrary.base.BaseListData

class AnswerQuestionsBean {

    var examId: Int = 0
        /**
         * The id is readable anywhere but assignable only inside this class.
         */
        private set
    val examName = ""
    val titleList = arrayListOf<QuestionListBean>()

    class QuestionListBean : BaseListData(107) {
        var examTitleId: Int = 0
                private set
        val titleContent = ""
        val titleType = ""
        val itemList = arrayListOf<QuestionOptionListBean>()
    }

    class QuestionOptionListBean : BaseListData(108) {
        var examItemId: Int = 0
                private set
        var questionId: Int = 0
        val itemContent = ""
        var isSelect = false
        var isSingleItem = false
    }
}
