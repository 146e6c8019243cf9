/*
 * Plain holder pairing a region code with a country name.
 */
package com.dalrerio.etlibrary.model

class AreaCodeBean {
    var areaCode: String = "" //区域号

    var countryName: String = "" //国家名字
}
