/*
 * Vertical LinearLayoutManager built with reverseLayout true, so position 0 is laid out at the
 * bottom.
 */
package com.vallenix.android.im.chat.message.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 反向布局的消息列表 LayoutManager，布局后若最后一个子 View 顶部有偏移，则将所有子 View 上移抵消该偏移
 */
class MessageLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context, RecyclerView.VERTICAL, true)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // If the last child's decorated top sits below the top edge, e.g. at 40, every child
        // shifts up by 40; an empty list returns here.
        val v = getChildAt(childCount - 1) ?: return
        v.apply {
            //获取离顶部距离的偏移量
            val top = getDecoratedTop(this)
            //如果有偏移，则开始处理
            if (top > 0) {
                offsetChildrenVertical(-top)
            }
        }
    }
}
