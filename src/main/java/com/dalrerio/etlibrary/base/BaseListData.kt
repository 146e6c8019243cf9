package com.dalrerio.etlibrary.base

// 定义一个基础列表数据类，用于表示不同类型的项在列表中的布局方式
open class BaseListData (
    var layoutType: Int = 0  // 布局类型，默认为0
)
