package com.galtabex.library.base.kc.paging.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.classroom.common.NetworkUtil
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel

/**
 * A screen with a paged list driven by LoadMoreViewDelegate: it creates the adapter, gives the
 * footer row and loads the next page when asked.
 */
interface LoadMoreView<D, DH, DF> {

    fun createRecyclerAdapter(): LoadMoreAdapter<D, DH, DF>

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    fun getDefaultFooterLayoutId(): Int = R.layout.default_load_more_footer_view

    fun getDefaultFooterData(): DF

    /** A next page is asked for only while this holds (by default: while the network is up). */
    fun isSupportLoadMoreCondition(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)

    fun getLoadMoreViewModel(): LoadMoreViewModel

    fun getRecyclerAdapter(): LoadMoreAdapter<D, DH, DF>

    fun getRecyclerView(): RecyclerView

    fun loadMoreCallBack()
}
