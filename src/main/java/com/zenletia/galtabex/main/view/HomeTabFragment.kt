/*
 * Shows one home tab's card list, with pull to refresh and load more, backed by MainTabViewModel.
 * The tab type comes from the fragment arguments and goes into each refresh and load-more call.
 * Two LiveData streams either replace or append adapter items. A page-state stream switches
 * between the loading, empty, error and content views and logs analytics for refresh and load-more
 * results. The first load waits until the tab is both visible and created, and the root view is
 * kept and reused after its view is destroyed.
 */
package com.zenletia.galtabex.main.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.ui.AbsPullLoadMoreFragment
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.main.model.HomeTab
import com.zenletia.galtabex.main.vm.MainTabViewModel
import com.zenletia.galtabex.group.ui.CourseGroupActivity
import com.zenletia.galtabex.objective.ObjectiveFeature
import com.zenletia.galtabex.push.model.ActionExtraParser

class HomeTabFragment : AbsPullLoadMoreFragment<Any, String, String, MainTabViewModel>() {

    companion object {
        private const val KEY_WS_TYPE = "wsType"

        /**
         * Only the tab type is stored in the arguments; wsType reads it back and falls back to 0
         * if it is absent.
         */
        fun newInstance(tab: HomeTab): HomeTabFragment {
            return HomeTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_WS_TYPE, tab.type)
                }
            }
        }
    }

    private val wsType: Int by lazy {
        requireArguments().getInt(KEY_WS_TYPE, 0)
    }
    /**
     * The first callback passes action strings to ActionExtraParser. The second logs a Card_Click
     * event from the tab's page tracker plus page, card and position keys, then opens the course.
     */
    private val tabDataAdapter: TabDataAdapter by lazy {
        TabDataAdapter(this, { action ->
            ActionExtraParser.launch(activity, action)
        }, { course, position ->
            val map = with(ObjectiveFeature.pageTrackerRegistry.getTracker(wsType)) {
                EventParams.build(this) as MutableMap<String, String>
            }.apply {
                this["page-ID"] = "$wsType"
                this["ID"] = "${course.id}"
                this["element_position"] = "$position"
            }
            Analytics.onEvent(this, "Card_Click", map)
            // Direct wins over group: a course with both flags set opens directly, and one with
            // neither is navigated to by id with "1".
            if (course.isDirect) {
                course.openIn(activity)
            } else if (course.isGroup) {
                CourseGroupActivity.launch(activity, course.groupId, course.groupType)
            } else {
                ActivityNavigator.navigate(activity, "${course.id}", "1")
            }
        })
    }

    override fun createLoadMoreViewModel(): MainTabViewModel {
        return ViewModelProviders.of(this).get(MainTabViewModel::class.java)
    }

    override fun getDefaultFooterData(): String {
        return ""
    }

    override fun getDefaultHeaderData(): String {
        return ""
    }

    override fun pullRefreshCallBack() {
        super.pullRefreshCallBack()
        // This flag makes LOADING skip the full loading page, and it tags the next result as a
        // pull-down refresh event.
        refreshing = true
        viewModel.refresh(wsType)
    }

    private var isFirstShow: Boolean = true
    /**
     * Loads only the first time the tab becomes visible. If the lifecycle is not yet CREATED,
     * onViewCreated does the load instead, because by then the hint is already true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFirstShow) {
            isFirstShow = false
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                viewModel.refresh(wsType)
            }
        }
    }

    /**
     * Automatic observation is off, so onCreate observes page state once, with the fragment itself
     * as lifecycle owner.
     */
    override fun isAutoObservePageLiveData(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observePageLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the view kept from the first creation
        return if (mView != null) {
            mView
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When onCreateView returned the kept view, nothing runs past the base setup, so no new
        // load starts and the list keeps its items.
        if (mView != null) return
        mView = view
        // A hidden tab shows its content page now, and setUserVisibleHint starts the load later.
        if (userVisibleHint) {
            viewModel.refresh(wsType)
        } else {
            showContentPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the kept view so it can be attached again later
        mView?.apply {
            // Android throws if a view that already has a parent is added to the new container, so
            // the kept view is detached here.
            if (parent != null) {
                val parent = parent as ViewGroup
                parent.removeView(this)
            }
        }
    }

    override fun loadMoreCallBack() {
        // This flag marks the next EMPTY, NORMAL or ERROR result as a sliding-load event.
        loadMore = true
        viewModel.loadMoreData(wsType)
    }

    override fun createRecyclerAdapter(): MultiTypeRecyclerViewAdapter<Any, String, String> {
        return tabDataAdapter
    }

    override fun getDefaultHeaderLayoutId(): Int {
        return -1
    }

    override fun initView(view: View?) {
        super.initView(view)
        with(viewModel) {
            // A course list replaces all items, while a first-page list is appended after the
            // current ones.
            courseListLiveData.observe(this@HomeTabFragment, Observer {
                it?.let {
                    tabDataAdapter.setItems(it)
                }
            })
            firstPageLiveData.observe(this@HomeTabFragment, Observer {
                it?.let {
                    tabDataAdapter.appendItems(it)
                }
            })
        }
    }

    private fun observePageLiveData() {
        viewModel.pageLiveData.observe(this, Observer {
            it?.let {
                when (it) {
                    PageLiveData.LOADING -> {
                        // The loading page is skipped while a pull refresh is running.
                        if (!refreshing) {
                            showLoadingPage()
                        }
                    }
                    PageLiveData.EMPTY -> {
                        dataLoadEvent(true)
                        showEmptyView()
                    }
                    PageLiveData.ERROR -> {
                        dataLoadEvent(false)
                        showErrorPage()
                    }
                    PageLiveData.NORMAL -> {
                        dataLoadEvent(true)
                        showContentPage()
                    }
                    else -> {
                        refreshing = false
                        loadMore = false
                    }
                }
            }
        })
    }

    private fun dataLoadEvent(isSuccess: Boolean) {
        // Refresh wins over load-more if both flags are set. A result with neither flag set, such
        // as the first load from onViewCreated, logs nothing.
        val eventId: String? = if (refreshing) {
            "Pull_down_to_refresh"
        } else if (loadMore) {
            "Sliding_load"
        } else {
            null
        }
        // The flags are cleared before logging, so each load is reported at most once.
        refreshing = false
        loadMore = false
        eventId?.let {
            val success = if (isSuccess) {
                "Success"
            } else {
                "Fail"
            }
            // For example, a failed refresh on tab type 3 logs Pull_down_to_refresh with params
            // built from "精选-3", "Fail" and "home".
            Analytics.onEvent(this@HomeTabFragment, it, EventParams.build("精选-$wsType", success, "home") as Map<String, String>)
        }
    }

    /**
     * mView keeps the root view past onDestroyView so that onCreateView can return it again.
     */
    private var mView: View? = null
    private var refreshing = false
    private var loadMore = false

    override fun initLoadMore() {
    }
}
