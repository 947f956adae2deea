/*
 * Shows a paged list of exam enrollments with region and exam-type filters, and logs an analytics
 * event whenever the filters change. onCreate builds the view model first, because the adapter's
 * load-more listener is a reference to that view model's setLoading. It then hands the view model
 * and the adapter to the paging helper. Each filter selection stores the new id in the view model,
 * scrolls the list to the top and then calls retry. The chosen display names are kept in fields,
 * so each event reports both current filters.
 */
package com.vallenix.android.moment.home.zhaokao.enroll

import android.os.Bundle
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentEnrollListActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamEnroll
import com.vallenix.android.paging.PagingView
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.EnrollViewHolder
import unnamed.LoadMoreAdapter
import unnamed.PaddingInsets

@Route("/moment/gonggao/enroll/list")
class EnrollListActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: MomentEnrollListActivityBinding
    /**
     * Display names of the last chosen exam type and region, null until picked, so each event can
     * report the filter that did not change.
     */
    private var examTypeName: String? = null
    private var regionName: String? = null

    private lateinit var viewModel: EnrollListViewModel
    private val pagingHelper = PagingView<ExamEnroll, Int, EnrollViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = EnrollListViewModel()
        // The bound reference routes the adapter's load-more requests to setLoading on this view
        // model, so viewModel must be assigned before this line.
        val adapter = EnrollListAdapter(viewModel::setLoading)

        pagingHelper.bindViews(binding.root)
        pagingHelper.bindAdapter(this, viewModel, adapter, true)

        binding.listContent.listView
            .addItemDecoration(
                PaddingInsets.Builder()
                    .setHorizontalVertical(DensityUtils.dp2px(10f), DensityUtils.dp2px(10f))
                    .setVertical(DensityUtils.dp2px(8f)).build()
            )
        binding.filterView.init(this, object : EnrollFilterView.SelectionListener {
            override fun onRegionSelected(regionId: String, regionName: String) {
                // The id is stored before retry, so any load that retry starts reads the new area
                // id in loadPage.
                viewModel.updateAreaIds(regionId)
                binding.listContent.listView.scrollToPosition(0)
                viewModel.retry()
                // The qualified name is needed because the parameter shadows the field; the event
                // then pairs the new region with the last exam type.
                this@EnrollListActivity.regionName = regionName
                trackFilter(examTypeName, this@EnrollListActivity.regionName)
            }

            override fun onExamTypeSelected(examTypeId: String, examTypeName: String) {
                viewModel.updateExamTypeIds(examTypeId)
                binding.listContent.listView.scrollToPosition(0)
                viewModel.retry()
                this@EnrollListActivity.examTypeName = examTypeName
                trackFilter(this@EnrollListActivity.examTypeName, regionName)
            }
        })
        // Logs the starting state once, with both filter names null.
        trackFilter(null, null)
    }

    /**
     * Sends one event carrying both filter names; either may be null while its filter has never
     * been chosen.
     */
    private fun trackFilter(examTypeName: String?, regionName: String?) {
        AnalyticsEventBuilder.obtain()
            .putString("recruit_type", examTypeName)
            .putString("recruit_province", regionName)
            .putCourseList()
            .submitRaw("fb_registration_date")
    }

    /**
     * Creates a plain EnrollViewHolder for each row and fills it with the item at that position.
     */
    inner class EnrollListAdapter(loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener) :
        LoadMoreAdapter<ExamEnroll, EnrollViewHolder>(loadNextPageCallback) {

        override fun bindItem(viewHolder: EnrollViewHolder, position: Int) {
            viewHolder.bind(getItem(position))
        }

        override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): EnrollViewHolder {
            return EnrollViewHolder(viewGroup)
        }

    }

}
