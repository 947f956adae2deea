/*
 * Shows one channel's page as a header plus a paged list, using the fragment's argument
 * "channelId" for every load. Loading starts in initLoadMore, which fetches the header and page 1;
 * loadMoreCallBack fetches later pages, and pull-to-refresh repeats the first load. Results arrive
 * through the view model's headerLiveData and listLiveData, observed in delayInit, which fill the
 * recycler adapter. A scroll listener compares the scroll offset with the header's measured height
 * and puts the channel name into the title once the header is scrolled past.
 */
package com.zenletia.galtabex.daysign.channel

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreFragment
import com.galtabex.library.base.ui.util.ViewModelUtils
import com.zenletia.common.createStatusView as createStatusPage
import com.zenletia.galtabex.R
import com.zenletia.galtabex.daysign.DaySignMainActivity

/**
 * The type arguments give list items as ChannelItemBean, header data as Any and footer data as
 * String, matching the default header and footer overrides below.
 */
class ChannelMainFragment : LoadMoreFragment<ChannelItemBean, Any, String, ChannelMainViewModel>() {
    lateinit private var currentHeaderData: ChannelInfoEntity
    lateinit private var currentListData: ChannelList
    /**
     * Read once from the fragment arguments on first use, falling back to an empty string when
     * there are no arguments or no key.
     */
    private val channelId by lazy { arguments?.getString("channelId") ?: "" }

    private var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Shows the channel name as title while the header is scrolled out of view
            val updateTitle: (Boolean) -> Unit = { showChannelTitle ->
                if (showChannelTitle) {
                    // Until the header observer has stored channel data, the title falls back to
                    // an empty string.
                    val title = if (TextUtils.isEmpty("") && this@ChannelMainFragment::currentHeaderData.isInitialized) currentHeaderData.channelName else ""
                    viewModel.showTitle(title)
                } else {
                    viewModel.showTitle("")
                }
            }
            // Leaves the title unchanged when no header height could be measured.
            val height = headerViewHeight ?: return
            // With a header 300 px tall, an offset of 300 shows the channel name and an offset of
            // 299 clears it.
            updateTitle(recyclerView.computeVerticalScrollOffset() >= height)
        }
    }

    /**
     * Evaluated once, on first access, and the same value is reused on every later scroll.
     */
    private val headerViewHeight by lazy { getRecyclerAdapter().getHeader()?.findViewById<ConstraintLayout>(R.id.header_content)?.measuredHeight }


    private fun getTitleStr() = (activity as? DaySignMainActivity)?.getTitleStr()

    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        return rootViewGroup.createStatusPage(getTitleStr(), "暂无内容", R.drawable.img_offlinedownload_nocourse)
    }


    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int): View {
        // Retry marks the page as loading, then requests the page number the view model currently
        // holds.
        return rootViewGroup.createStatusPage(getTitleStr()) {
            viewModel.pageLiveData.value = PageLiveData.LOADING
            viewModel.loadDaySignMainByPageNumber(channelId, viewModel.getCurrentPageNumber())
        }
    }

    /**
     * Used both for the first load and, through pullRefreshCallBack, for every refresh.
     */
    override fun initLoadMore() {
        loadHeadData()
        viewModel.loadDaySignMainByPageNumber(channelId, 1)
    }

    override fun loadMoreCallBack() {
        viewModel.loadDaySignMainByPageNumber(channelId, viewModel.getNextPageNumber())
    }

    override fun getDefaultHeaderData(): Any {
        return 1
    }

    private fun loadHeadData() {
        viewModel.loadHeaderData(channelId.toInt())
    }

    override fun showEmptyView() {
        super.showEmptyView()
        showEmptyPage(ArrayList())
    }

    override fun getDefaultFooterData(): String {
        return ""
    }


    override fun pullRefreshCallBack() {
        initLoadMore()
    }

    override fun getDefaultHeaderLayoutId(): Int {
        return -1
    }

    override fun onStart() {
        super.onStart()
        // The header is reloaded each time the fragment starts, in addition to the load in
        // delayInit.
        loadHeadData()
    }


    private fun addOnScrollListener() {
        // Removing first keeps the listener registered once, because each first-page result calls
        // this again.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        setNewFooterCompletedStr("你已抵达虫洞的尽头")
        rootViewGroup.findViewById<View>(R.id.default_pull_refresh_layout)!!.setBackgroundResource(R.color.gray_f8)
        loadHeadData()

        viewModel.apply {
            // A null value is ignored, so the previous header and rows remain.
            headerLiveData.observe(this@ChannelMainFragment, Observer { channelInfo ->
                if (channelInfo != null) {
                    currentHeaderData = channelInfo
                    getRecyclerAdapter().setHeader(currentHeaderData, R.layout.page_channel_header_layout)
                    // For a channel that is not online, the rows, all scroll listeners and the
                    // footer are removed, leaving only the header.
                    if (!currentHeaderData.isChannleOnline) {
                        if (getRecyclerAdapter().rvDatas.isNotEmpty()) {
                            getRecyclerAdapter().resetBindingDatas(arrayListOf())
                            recyclerView.clearOnScrollListeners()
                            getRecyclerAdapter().deleteFooterView()
                        }
                    }
                }
            })

            listLiveData.observe(this@ChannelMainFragment, Observer { bestBooks ->
                if (bestBooks != null) {
                    // A first page replaces the rows and re-registers the scroll listener, which
                    // the offline branch may have cleared; later pages go to setBindingDatas
                    // instead.
                    if (viewModel.isFirstPage()) {
                        addOnScrollListener()
                        currentListData = bestBooks
                        getRecyclerAdapter().resetBindingDatas(bestBooks.list)
                    } else {
                        getRecyclerAdapter().setBindingDatas(bestBooks.list)
                    }
                }
            })

        }
    }

    override fun showSelfDialog() {
        ViewUtils.showLoadingDialog(requireActivity(), R.string.dialog_loading_message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createRecyclerAdapter(): ChannelMainAdapter {
        return ChannelMainAdapter(this)
    }

    override fun getRecyclerAdapter(): ChannelMainAdapter {
        return super.getRecyclerAdapter() as ChannelMainAdapter
    }

    override fun createViewModel(): ChannelMainViewModel {
        return ViewModelUtils.obtain(this, ChannelMainViewModel::class.java)
    }

}
