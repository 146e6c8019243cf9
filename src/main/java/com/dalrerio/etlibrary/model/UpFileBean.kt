/*
 * Plain holder of a code, a message, a nested file path, names and URL, and a list of strings.
 */
package com.dalrerio.etlibrary.model

class UpFileBean  {
    var code = 0
    var msg = ""
    var data: DataBean = DataBean()
    var dataList: java.util.ArrayList<String> = java.util.ArrayList()

    class DataBean {
        var filePath = ""
        var newFileName = ""
        var originalFilename = ""
        var url = ""
    }
}
