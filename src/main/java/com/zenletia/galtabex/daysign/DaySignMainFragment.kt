/*
 * Shows a paged list of check-in history under a header built from the first page of data, inside
 * a host that must be DaySignMainActivity. Page 1 is requested by initLoadMore, which
 * pull-to-refresh, an OK activity result and the submit dialog's dismissal all reuse;
 * loadMoreCallBack requests the next page. The observer on orderEntityLiveData receives each page.
 * For the first page it stores currentData, updates the host's button, may open the submit dialog,
 * sets the header and replaces the list; later pages are passed to setBindingDatas instead. The
 * dialog, study-target and share actions do nothing until currentData has been set.
 */
package com.zenletia.galtabex.daysign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.util.ResourceManager
import com.galtabex.library.base.util.showLoading
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreFragment
import com.galtabex.library.base.ui.util.ViewModelUtils
import com.zenletia.common.createStatusView
import com.zenletia.galtabex.R
import com.zenletia.galtabex.daysign.adapter.DaySignMainAdapter
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.daysign.bean.DaySignItemBean
import com.zenletia.galtabex.daysign.model.DaySignMainViewModel
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.hole.target.StudyTargetActivity
import com.zenletia.galtabex.tracker.config.AppEvent

class DaySignMainFragment :
    LoadMoreFragment<
            DaySignItemBean,
            Any,
            String,
            DaySignMainViewModel>() {

    /**
     * Filled from arguments in delayInit: -1 when the key is missing and 0 when there are no
     * arguments. It is reset to 0 after the auto dialog opens, so later first-page reloads do not
     * reopen it.
     */
    private var type_daySign: Int = 0

    override fun createViewModel(): DaySignMainViewModel {
        return ViewModelUtils.obtain(this, DaySignMainViewModel::class.java)
    }

    // 头部内容区域的测量高度，头部尚未添加时为 null
    private val headerViewHeight: Int? by lazy {
        getRecyclerAdapter().getHeader()?.findViewById<RelativeLayout>(R.id.header_content)?.measuredHeight
    }

    /**
     * The hard cast throws if the fragment is hosted by any other activity.
     */
    private fun initDaySignStatus(daySignEntity: DaySignInfoEntity) {
         (activity as DaySignMainActivity) . showDaySignButton(daySignEntity)
    }

    // Day Sign 的Adapter

    override fun createRecyclerAdapter(): DaySignMainAdapter {
        return DaySignMainAdapter(this)
    }

    // DaySignInfoEntity 的Header

    override fun getDefaultHeaderLayoutId(): Int {
        // The real header is set in the delayInit observer with page_daysign_header_layout once
        // the first page arrives.
        return -1
    }

    // 初始化 Header Data

    override fun getDefaultHeaderData(): Any {
        return 1
    }

    // 初始化 Footer Data

    override fun getDefaultFooterData(): String {
        return ""
    }

    override fun initLoadMore() {
        viewModel.loadDaySignMainByPageNumber(1)
    }

    override fun loadMoreCallBack() {
         // The view model supplies the page number, so this fragment keeps no paging counter.
         viewModel.loadDaySignMainByPageNumber(viewModel.getNextPageNumber())
    }

    override fun pullRefreshCallBack() {
        initLoadMore()
    }

    override fun getRecyclerAdapter(): DaySignMainAdapter {
        return super.getRecyclerAdapter() as DaySignMainAdapter
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Read here rather than at construction, so it is set before the observer below can call
        // isAutoDaysign.
        type_daySign = arguments?.getInt("type_daySign", -1) ?: 0
        viewModel.orderEntityLiveData.observe(this, Observer<DaySignInfoEntity?> {
            if (it != null) {
                // Reloads through initLoadMore always count as first pages, so a refresh rebuilds
                // the header and replaces the list.
                if (viewModel.isFirstPage()) {
                    // 处理打卡日历Header
                    // 初始化 DaySignStatus
                    currentData = it
                    // Removing before adding keeps repeated first-page loads from registering the
                    // same listener twice.
                    addOnScrollListener()
                    initDaySignStatus(currentData)
                    // currentData must be assigned first, because showDaySignDialog does nothing
                    // while it is uninitialized.
                    isAutoDaysign(currentData)
                    getRecyclerAdapter().setHeader(
                        it,
                        R.layout.page_daysign_header_layout
                    )
                    // 处理打卡日历历史数据
                    getRecyclerAdapter().resetBindingDatas(it.list)
                } else {
                    getRecyclerAdapter().setBindingDatas(it.list)
                }
            }
        })
        rootViewGroup.setBackgroundResource(R.color.gray_f8)
    }

    private var scrollListener =
        ScrollListener(this)

    private fun addOnScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun createErrorView(
        listener: View.OnClickListener?,
        errorMsgs: ArrayList<String>,
        errorImgRes: Int
    ): View {
        return rootViewGroup.createStatusView(
            titleStr = this.titleStr,
            clickCallback = {
                viewModel.pageLiveData.value = PageLiveData.LOADING
                viewModel.loadDaySignMainByPageNumber(viewModel.getCurrentPageNumber())
            }
        )
    }

    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        return rootViewGroup.createStatusView(titleStr = this.titleStr, text = "暂无打卡", imageId = R.drawable.img_offlinedownload_nocourse)
    }

    private val titleStr get() = (activity as? DaySignMainActivity)?.getTitleStr()

    override fun showEmptyView() {
        super.showEmptyView()
        showEmptyPage(arrayListOf())
    }

    override fun showSelfDialog() {
        requireActivity().showLoading(R.string.dialog_loading_message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Marks the host's result OK, then reloads from page 1 so the header reflects the change.
        if (requestCode == 8364 && resultCode == Activity.RESULT_OK) {
            ( requireActivity() as? DaySignMainActivity)?.setResult(Activity.RESULT_OK)
            initLoadMore()
        }
    }

    fun gotoStudyTarget() {
        // Before the first page arrives, currentData is uninitialized and the tap is ignored.
        if (this::currentData.isInitialized) {
            StudyTargetActivity.launch(
                this@DaySignMainFragment,
                currentData.checkInInfo.studyTarget
            )
            EventTracker.trackEvent(
                (activity as PageInfoProvider).pageInfo(),
                AppEvent.editFlagBtnClick,
                mapOf("content" to currentData.checkInInfo.studyTarget,
                    "count" to currentData.checkInInfo.totalCheckInDay.toString()
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getRecyclerAdapter().removeAllMessage()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only on destroy.
        ResourceManager.release()
    }

    fun showDaySignDialog() {
        if (this::currentData.isInitialized) {
            val daySignDialog = DaySignSubmitDialog(this@DaySignMainFragment, currentData)
            // Any dismissal marks the host's result OK and reloads page 1, whether or not a
            // check-in was submitted.
            daySignDialog.setOnDismissListener {
                requireActivity().setResult(Activity.RESULT_OK)
                initLoadMore()
            }
            daySignDialog.show()
            EventTracker.trackEvent(
                (activity as PageInfoProvider).pageInfo(),
                AppEvent.punchInBtnClick,
                mapOf("content" to currentData.checkInInfo.studyTarget,
                    "count" to currentData.checkInInfo.totalCheckInDay.toString()
                )
            )
        }
    }

    /**
     * Opens the submit dialog at most once per argument value: type must equal TYPE_AUTO_DAYSIGN
     * and the server must allow showing the check-in button.
     */
    private fun isAutoDaysign(currentData: DaySignInfoEntity) {
        /**
         * 自动打卡完成后，判断是否需要展示打卡界面
         */
        if (type_daySign == DaySignMainActivity.TYPE_AUTO_DAYSIGN && currentData.checkInInfo.showCheckInButton) {
            showDaySignDialog()
            type_daySign = 0
        }
    }

    fun showShareDialog() {
        if (this::currentData.isInitialized) {
            // Records the click event only when a share picture URL is present; no dialog is
            // opened here.
            if (currentData.sharePicUrl.isNotEmpty()) {
                EventTracker.trackEvent(
                    (activity as PageInfoProvider).pageInfo(),
                    AppEvent.punchInImageBtnClick,
                    mapOf("content" to currentData.checkInInfo.studyTarget,
                        "count" to currentData.checkInInfo.totalCheckInDay.toString()
                    )
                )
            }
        }
    }

    /**
     * Assigned only by the first-page branch of the observer, so every reader checks isInitialized
     * first.
     */
    lateinit var currentData: DaySignInfoEntity

}
