/*
 * Shows a paged list of DaySignListBean rows through a TargetSignViewModel supplied by the base
 * class. A pull refresh requests page 1, and a load-more request asks for the page number the view
 * model reports as next. Each list the view model publishes is first checked with isFirstPage,
 * which decides how it reaches the ActivityDataAdapter. goto starts this screen from whichever
 * activity is current, and only after the login check passes.
 */
package com.zenletia.galtabex.daysign

import android.os.Bundle
import androidx.lifecycle.Observer
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.challenge.AbsAllSignListActivity
import com.zenletia.galtabex.challenge.activitydata.ActivityDataAdapter
import com.zenletia.galtabex.daysign.bean.DaySignListBean
import com.zenletia.galtabex.daysign.model.TargetSignViewModel
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.usercenter.LoginChecker

class TargetAllSignListActivity : AbsAllSignListActivity<TargetSignViewModel>()  {

    override fun getViewModelClazz(): Class<TargetSignViewModel> {
        return TargetSignViewModel::class.java
    }

    override fun pageInfo(): PageInfo? {
        return pageInfo
    }

    /**
     * Built on first access; the page name is looked up from this activity's class.
     */
    private val pageInfo: PageInfo by lazy {
        PageInfo().apply {
            setPageName(PageTrackerHelper.getPageName(this@TargetAllSignListActivity.javaClass))
        }
    }

    /**
     * The adapter's load-more trigger calls back into loadMoreCallBack, which requests the next
     * page.
     */
    override fun createRecyclerAdapter(): LoadMoreAdapter<DaySignListBean, String, String> {
        return ActivityDataAdapter(getRecyclerView(), viewModel) {
            loadMoreCallBack()
        }
    }

    fun initLoadMore() {
        viewModel.loadAllSignListByPageNumber(1)
    }

    override fun loadMoreCallBack() {
        viewModel.loadAllSignListByPageNumber(viewModel.getNextPageNumber())
    }

    override fun pullRefreshCallBack() {
        initLoadMore()
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The loading indicator is dismissed on every emission, including null; a null list leaves
        // the adapter's data unchanged.
        viewModel.allSignListLiveData.observe(this, Observer<ArrayList<DaySignListBean>?> {
            ViewUtils.dismissLoading(this@TargetAllSignListActivity)
            if (it != null) {
                // The first page goes through resetBindingDatas and later pages through
                // setBindingDatas.
                if (viewModel.isFirstPage()) {
                    getRecyclerAdapter().resetBindingDatas(it)
                } else {
                    getRecyclerAdapter().setBindingDatas(it)
                }
            }
        })
    }


    companion object {

        fun goto() {
            // 取当前的 activity 启动，无需传入 context
            val activity = ActivityStack.currentActivity()
            activity?.apply {
                // If no activity is current, or the login check returns false, nothing is started.
                if (LoginChecker.checkLogin(this, "13")) {
                    ActivityNavigator.startActivity(this, TargetAllSignListActivity::class.java)
                }
            }
        }

    }

}
