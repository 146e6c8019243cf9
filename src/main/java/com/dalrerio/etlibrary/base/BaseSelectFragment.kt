package com.dalrerio.etlibrary.base

import androidx.fragment.app.Fragment

// 定义一个选中功能的基础Fragment类，提供与选择模式相关的方法
abstract class BaseSelectFragment : Fragment() {

    /**
     * 设置选择模式，由子类实现具体逻辑
     * @param isSelect 是否选择模式
     */
    abstract fun setSelectMode(isSelect: Boolean)

    /**
     * 全选或取消全选，由子类实现具体逻辑
     * @param isChecked 是否全选
     */
    abstract fun selectAll(isChecked: Boolean)

    /**
     * 取消焦点，结束选择模式下的编辑状态，由子类实现具体逻辑
     */
    abstract fun finishUnFocused()

    /**
     * 获取选中项的列表，由子类实现具体逻辑
     * @return 选中项的索引列表
     */
    abstract fun getSelectedList(): ArrayList<Int>
}
