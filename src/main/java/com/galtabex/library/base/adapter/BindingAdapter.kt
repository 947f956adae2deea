package com.galtabex.library.base.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one row layout bound by [bind] (the rows of [SimpleRecyclerViewAdapter]);
 * resetBindingDatas replaces the rows.
 */
class BindingAdapter<T>(recyclerView: RecyclerView, @LayoutRes layoutId: Int,
                        bind: (CacheViewHolder, View, T, Int) -> Unit) : SimpleRecyclerViewAdapter<T>(recyclerView, layoutId, bind) {

    fun resetBindingDatas(list: List<T>?) = setData(list)
}
