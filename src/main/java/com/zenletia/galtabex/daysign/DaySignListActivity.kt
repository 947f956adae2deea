/*
 * Shows the user's check-in record as a pull-to-refresh list that loads more at its end. Refresh
 * always asks the view model for page 1, and load-more asks for the view model's next page. The
 * one observer set up in delayInit turns each answer into list content. On a first page it sets
 * the header from the whole entity and resets the rows; on later pages it only passes the new rows
 * to setBindingDatas.
 */
package com.zenletia.galtabex.daysign

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.loadmore.ui.AbsPullLoadMoreActivity
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.daysign.adapter.DaySignListAdapter
import com.zenletia.galtabex.daysign.bean.DaySignListBean
import com.zenletia.galtabex.daysign.bean.DaySignListEntity
import com.zenletia.galtabex.daysign.model.DaySignListViewModel
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

/**
 * My check-in record (the check-in page's week row opens it): the day counts and the month calendar
 * over my check-ins, page by page; the header's link opens the whole log.
 */
class DaySignListActivity : AbsPullLoadMoreActivity<DaySignListBean, Any, String, DaySignListViewModel>(), PageInfoProvider {

    override fun getViewModelClazz(): Class<DaySignListViewModel> = DaySignListViewModel::class.java

    override fun getTitleStr(): String? = "我的打卡"

    /**
     * The adapter gets the view model and a callback into loadMoreCallBack, so its own load-more
     * trigger sends the same page request.
     */
    override fun createRecyclerAdapter(): LoadMoreAdapter<DaySignListBean, Any, String> =
        DaySignListAdapter(getRecyclerView(), viewModel) { loadMoreCallBack() }

    override fun loadMoreCallBack() {
        viewModel.loadSignListByPageNumber(viewModel.getNextPageNumber())
    }

    override fun pullRefreshCallBack() {
        viewModel.loadSignListByPageNumber(1)
    }

    override fun getDefaultFooterData(): String = ""

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        setNewTitle(getTitleStr())
        viewModel.signListLiveData.observe(this, Observer<DaySignListEntity?> {
            // A failed request arrives as null from the repository and is dropped, so the list
            // keeps what it showed.
            it ?: return@Observer
            if (viewModel.isFirstPage()) {
                // The header is bound to the whole entity, so its day counts change only when page
                // 1 is loaded again.
                getRecyclerAdapter().setHeader(it, R.layout.daysign_list_header_layout)
                getRecyclerAdapter().resetBindingDatas(it.list)
            } else {
                getRecyclerAdapter().setBindingDatas(it.list)
            }
        })
        // The first load is page 1, the same request a pull to refresh sends.
        pullRefreshCallBack()
    }

    /**
     * Built on first use; the page name is whatever the tracker maps this class to.
     */
    private val pageInfo: PageInfo by lazy {
        PageInfo().apply { setPageName(PageTrackerHelper.getPageName(this@DaySignListActivity.javaClass)) }
    }

    override fun pageInfo(): PageInfo? = pageInfo

    companion object {
        fun launch(activity: Activity) {
            ActivityNavigator.startActivity(activity, DaySignListActivity::class.java)
        }
    }
}
