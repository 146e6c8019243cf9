package com.dalrerio.etlibrary.base

import androidx.fragment.app.Fragment

// 定义一个基础的刷新Fragment类，提供刷新和设置可滚动方法
abstract class BaseRefreshFragment : Fragment() {

    /**
     * 刷新方法，由子类实现具体逻辑
     */
    abstract fun refresh()

    /**
     * 设置Fragment是否可以滚动
     * @param canScroll 是否可滚动
     */
    abstract fun setCanScroll(canScroll: Boolean)
}
