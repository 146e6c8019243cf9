package com.dalrerio.etlibrary.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

// 定义一个基础的ViewHolder类，继承自RecyclerView.ViewHolder
abstract class BaseViewHolder(parent: ViewGroup, id: Int) :
    RecyclerView.ViewHolder(
        // 根据id判断如何创建itemView
        if (0 == id)
            TextView(parent.context)  // 如果id为0，则创建一个默认的TextView
        else
            LayoutInflater.from(parent.context).inflate(id, parent, false) // 否则，使用id对应的布局创建视图
    ) {
    /**
     * 绑定数据到ViewHolder的方法，由子类实现具体逻辑
     * @param data 数据对象，可能为空
     * @param pos 当前位置
     * @param callback 可选的回调函数，用于处理特定逻辑
     */
    abstract fun onBind(data: BaseListData, pos: Int, callback: ((View, BaseListData, Int) -> Unit)? = null)
}
