/*
 * Pairs an integer title id with a single string of item ids.
 */
package com.dalrerio.mymodule.model

data class QuestionOptionDtoListBean(var examItemIds: String = "", var examTitleId: Int = 0)
