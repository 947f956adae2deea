package com.galtabex.library.base.kc.loadmore.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.ext.setOnClick
import com.galtabex.library.base.ext.setVisible
import com.galtabex.library.base.holder.BindingHolder
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.widget.RotateImage

/**
 * The adapter of the kc paged lists: an optional header row, the item rows and the load-more footer
 * row (view types 1, 2 and 3 of MultiTypeRecyclerViewAdapter). The footer shows loading or the end
 * of the list from the view model's state; a tap on it asks for the next page through listener.
 */
abstract class LoadMoreAdapter<D, DH, DF>(recyclerView: RecyclerView,
                                          @LayoutRes itemLayoutId: Int,
                                          private val viewModels: LoadMoreViewModel,
                                          private val listener: () -> Unit)
    : MultiTypeRecyclerViewAdapter<D, DH, DF>(recyclerView, itemLayoutId) {

    /** The item rows, without header and footer. */
    val rvDatas: List<D>
        get() = getDataList()

    fun isDataEmpty(): Boolean = getDataList().isEmpty()

    /** Replaces the rows (a first page or a refresh). */
    fun resetBindingDatas(list: List<D>?) {
        setData(list)
    }

    /** Appends a later page after the rows already listed. */
    fun setBindingDatas(list: List<D>?) {
        setData(ArrayList(getDataList()).apply { list?.let { addAll(it) } })
    }

    /** The item at an adapter position (the header row, when set, comes first). */
    fun getItem(position: Int): D {
        val headerCount = itemCount - getDataList().size - (if (hasFooterView()) 1 else 0)
        return getDataList()[position - headerCount]
    }

    open fun onBindHeaderEvent(headerHolder: BindingHolder, view: View, data: DH, position: Int) {
    }

    abstract fun onBindItemEvent(itemHolder: BindingHolder, view: View, data: D, position: Int)

    /**
     * The default footer (default_load_more_footer_view): the spinner and loading text while more
     * pages remain, the completed text once the last page is in.
     */
    open fun onBindFooterEvent(footerHolder: BindingHolder, view: View, data: DF, position: Int) {
        val complete = viewModels.isLoadComplete()
        view.findViewById<Button>(R.id.default_footer_loading_btn)?.setVisible(false)
        view.findViewById<RotateImage>(R.id.default_footer_loading_icon)?.let {
            it.setVisible(!complete)
            if (complete) it.stopAnimation() else it.startAnimation()
        }
        view.findViewById<TextView>(R.id.default_footer_loading_tv)?.let {
            it.setVisible(!complete)
            it.setText(R.string.default_footer_load_more_loading)
        }
        view.findViewById<TextView>(R.id.default_footer_complete_tv)?.let {
            it.setVisible(complete)
            if (data is CharSequence) it.text = data else it.setText(R.string.default_footer_load_more_completed)
        }
        view.setOnClick {
            if (!viewModels.isLoadComplete() && !viewModels.isLoading) {
                viewModels.isLoading = true
                listener()
            }
        }
    }

    final override fun bindHeader(headerHolder: BindingHolder, view: View, data: DH, position: Int) =
            onBindHeaderEvent(headerHolder, view, data, position)

    final override fun bindItem(holder: BindingHolder, view: View, data: D, position: Int) =
            onBindItemEvent(holder, view, data, position)

    final override fun bindFooter(footerHolder: BindingHolder, view: View, data: DF, position: Int) =
            onBindFooterEvent(footerHolder, view, data, position)
}
