/*
 * Wraps a single score value that is kept as a string and starts empty.
 */
package com.dalrerio.etlibrary.model

class ScoreBean {
    var score: String = "" //分数
}
