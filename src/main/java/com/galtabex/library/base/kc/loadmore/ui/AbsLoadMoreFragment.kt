/*
 * Provides a base fragment that shows a list in a RecyclerView and loads further pages when the
 * user scrolls near its end. delayInit sets up the layout manager, the adapter and a scroll
 * listener. Once data exists, the listener adds a footer, and near the end of the list it posts a
 * delayed task on the view model's handler that calls the subclass's loadMoreCallBack. The shared
 * isLoadingMoreData flag blocks repeat posts, and showContentPage, showErrorPage or the offline
 * branch clears it. Footer state is redrawn by notifying the last adapter item, and onDestroy
 * drops any pending task.
 */
package com.galtabex.library.base.kc.loadmore.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.classroom.common.NetworkUtil
import com.galtabex.library.base.ext.setOnClick
import com.galtabex.library.base.ext.setVisible
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.base.widget.RotateImage

abstract class AbsLoadMoreFragment<D : Any, DH : Any, DF : Any, V : LoadMoreViewModel> : AbsFragment<V>() {
    /**
     * Also read by bindDefaultFooterEvent to choose between the spinner with loading text and the
     * idle prompt.
     */
    private var isLoadingMoreData = false
    /**
     * Set in onAttach and may be replaced through setNewFooterCompletedStr; reading it before
     * onAttach throws because it is lateinit.
     */
    private lateinit var footerCompletedStr: String

    /**
     * Lazy, so createRecyclerAdapter runs on first use, normally from initRecyclerView.
     */
    private val mAdapter: MultiTypeRecyclerViewAdapter<D, DH, DF> by lazy { createRecyclerAdapter() }

    override fun createViewModel(): V {
        return createLoadMoreViewModel()
    }

    abstract fun createLoadMoreViewModel(): V

    abstract fun createRecyclerAdapter(): MultiTypeRecyclerViewAdapter<D, DH, DF>

    override fun getContentId(): Int {
        return getListLayoutId()
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        initRecyclerView()
        initLoadMore()
        initRefreshLayout()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        footerCompletedStr = getString(R.string.default_footer_load_more_completed)
    }

    open fun initLoadMore() {

    }

    open fun initRefreshLayout() {
    }

    open fun initRecyclerView() {
        getRecyclerView().let {
            it.layoutManager = createLayoutManager()
            it.adapter = mAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll event, but the hasFooterView check inside means the
                    // footer is set only once.
                    addLoadMoreFooterView()

                    val layoutManager = recyclerView?.layoutManager
                    // Trigger point: with itemCount 20, loading starts once the last visible
                    // position reaches 18.
                    if (layoutManager is LinearLayoutManager && !isLoadingMoreData
                            && layoutManager.findLastVisibleItemPosition() >= getRecyclerAdapter().itemCount - 2) {
                        val isLoadComplete = (getViewModel() as LoadMoreViewModel).isLoadComplete()
                        // The flag stops every later scroll event from posting another task until
                        // a result arrives. showContentPage, showErrorPage or the offline branch
                        // clears it.
                        if (!isLoadComplete && !mAdapter.getDataList().isEmpty()) {
                            //达到了加载更多触发点
                            isLoadingMoreData = true
                            (getViewModel() as LoadMoreViewModel).getHandler().postDelayed(loadMoreTask, 500)
                        } else {
                            //不可加载
                            isLoadingMoreData = false
                        }
                    }
                }
            })
        }

    }


    /**
     * Runs 500 ms after posting and is skipped if the fragment is detached.
     */
    private val loadMoreTask = Runnable {
        if (!isDetached) {
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                loadMoreCallBack()
            } else {
                // With no network the flag is cleared so a later scroll can try again.
                isLoadingMoreData = false
            }
            // Rebinds the last item so the footer shows the current loading state.
            mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
        }
    }

    /**
     * Only adds a footer when the list has data, then redraws the whole list.
     */
    private fun addLoadMoreFooterView() {
        //添加footer view
        if (!mAdapter.hasFooterView() && !mAdapter.getDataList().isEmpty()) {
            mAdapter.setFooter(getDefaultFooterData(), getDefaultFooterLayoutId())
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    open fun getRecyclerAdapter(): MultiTypeRecyclerViewAdapter<D, DH, DF> {
        return mAdapter
    }

    open fun getListLayoutId(): Int {
        return R.layout.default_recycleview_layout
    }

    abstract fun loadMoreCallBack()

    fun getRecyclerView(): RecyclerView {
        // Throws if the content layout has no view with id common_recyclerview.
        return rootViewGroup.findViewById<RecyclerView>(R.id.common_recyclerview)!!
    }

    override fun showContentPage() {
        super.showContentPage()
        isLoadingMoreData = false
    }

    /**
     * 修改footer completed 文言
     */
    fun setNewFooterCompletedStr(newStr: String) {
        footerCompletedStr = newStr
    }

    /**
     * 下拉刷新失败
     */
    open fun onPullRefreshFail() {

    }

    /**
     * 加载更多失败
     */
    open fun loadMoreFail() {
        mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        //异常需要处理
        if (getViewModel().isFirstPage() && isSupportPullRefresh()) {
            onPullRefreshFail()
        }
        isLoadingMoreData = false
        // If rows are already shown, the list stays and only the footer is redrawn instead of the
        // error page.
        if (!mAdapter.getDataList().isEmpty()) {
            addLoadMoreFooterView()
            // 保持showContent页面
            mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
            return
        }
        // With an empty list the full error page appears; its retry shows the loading page and
        // reruns initRefreshLayout.
        super.showErrorPage(View.OnClickListener {
            //重新加载数据
            showLoadingPage()
            initRefreshLayout()
        }, errorMsgs, errorImgRes)
    }

    open fun getDefaultFooterLayoutId(): Int {
        return R.layout.default_load_more_footer_view
    }

    /**
     * When loading is complete, the icon is hidden and stopped and only the completed text shows.
     * Otherwise the icon shows only while loading, with the loading text or the idle prompt.
     */
    open fun bindDefaultFooterEvent(view: View, data: DF) {
        view.findViewById<Button>(R.id.default_footer_loading_btn)!!.setVisible(false)
        (getViewModel() as LoadMoreViewModel).isLoadComplete().let {
            view.findViewById<RotateImage>(R.id.default_footer_loading_icon)!!
                    .setVisible(!it && isLoadingMoreData)
            if (it) {
                view.findViewById<RotateImage>(R.id.default_footer_loading_icon)!!.stopAnimation()
            } else {
                view.findViewById<RotateImage>(R.id.default_footer_loading_icon)!!.startAnimation()
            }
            view.findViewById<TextView>(R.id.default_footer_loading_tv)!!
                    .setVisible(!it)
            view.findViewById<TextView>(R.id.default_footer_loading_tv)!!.text = if (isLoadingMoreData) getString(R.string.default_footer_load_more_loading) else "上拉加载更多"
            view.findViewById<TextView>(R.id.default_footer_complete_tv)!!
                    .setVisible(it)
            view.findViewById<TextView>(R.id.default_footer_complete_tv)!!.text = footerCompletedStr
            // A tap calls loadMoreCallBack directly, without setting isLoadingMoreData.
            view.setOnClick {
                if (!(getViewModel() as LoadMoreViewModel).isLoadComplete()) {
                    //主动调用加载更多
                    loadMoreCallBack()
                }
            }
        }
    }

    /**
     * 获取初始化的footer对象
     */
    abstract fun getDefaultFooterData() : DF


    override fun onDestroy() {
        (getViewModel() as LoadMoreViewModel).getHandler().removeCallbacks(loadMoreTask)
        super.onDestroy()
    }

    open fun isSupportPullRefresh(): Boolean {
        // Returns false by default, so showErrorPage never calls onPullRefreshFail unless
        // overridden.
        return false
    }
}
