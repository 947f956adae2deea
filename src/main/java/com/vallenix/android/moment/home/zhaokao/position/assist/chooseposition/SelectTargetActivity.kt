/*
 * Shows, for one exam type, a paged list of history reports under a single header row. examType
 * comes from the route path and examTypeName from a request parameter. onCreate builds
 * HistoryReportViewModel from examType, then adds spacing and wires PagingHelper, which joins the
 * view model, ReportAdapter, HeaderAdapter and a footer creator, loading 10 items per page.
 * Tapping a report opens its url through the browser route and records the click.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistHistoryReportItemBinding
import com.vallenix.android.moment.databinding.MomentSelectTargetActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistReportListItem
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AnalyticsEventBuilder
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.PagingHelper
import unnamed.Router
import unnamed.TargetExamViewHolder
import unnamed.ApiRequest

@Route("/moment/position/selectTarget/{examType}")
class SelectTargetActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentSelectTargetActivityBinding

    @PathVariable
    private var examType = 0

    @RequestParam
    private var examTypeName: String? = null

    /**
     * Assigned in onCreate; initReportList reads it, so it must be set first or the lateinit
     * access throws.
     */
    lateinit var historyReportViewModel: HistoryReportViewModel

    fun initItemDecoration() {
        binding.reportList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The header row gets no spacing.
                if (parent.getChildViewHolder(view) is TargetExamViewHolder) {
                    return
                }
                // Adapter position 1 is the first report after the single header row at 0, so only
                // that report gets top spacing.
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = DensityUtils.dpToPx(15f)
                }
                // Every report gets 15dp bottom, left and right, so consecutive reports sit 15dp
                // apart.
                outRect.bottom = DensityUtils.dpToPx(15f)
                outRect.left = DensityUtils.dpToPx(15f)
                outRect.right = DensityUtils.dpToPx(15f)
            }
        })
    }

    fun initReportList() {
        PagingHelper.Builder<AssistReportListItem, Int, ReportViewHolder>()
            .setLifecycleOwner(this)
            .setRecyclerView(binding.reportList)
            .setPagingViewModel(historyReportViewModel)
            .setPagingAdapter(ReportAdapter())
            .addHeaderAdapter(HeaderAdapter(this, examType, examTypeName))
            .setPageSize(10)
            .setFooterViewHolderCreator(object : PagingFooterAdapter.DefaultViewHolderCreator() {
                // Returns false where the default creator is asked whether to show its initial
                // empty state.
                override fun shouldShowInitEmpty(): Boolean {
                    return false
                }
            })
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initReportList passes it to the builder.
        historyReportViewModel = HistoryReportViewModel(examType)
        initItemDecoration()
        initReportList()

        // Records a show event tagged with the exam type name, which may be null.
        AnalyticsEventBuilder.obtain().putString("job_type", examTypeName)
            .submitRaw("fb_job_aim_select_show")
    }

    /**
     * Always supplies exactly one item, the exam header, at adapter position 0.
     */
    class HeaderAdapter(
        val activity: FbActivity,
        val examType: Int,
        val examTypeName: String?
    ) : RecyclerView.Adapter<TargetExamViewHolder>() {
        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: TargetExamViewHolder, position: Int) {
            holder.bind(activity, examType, examTypeName)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TargetExamViewHolder {
            return TargetExamViewHolder(parent)
        }
    }

    /**
     * Binds one report row: its name, a formatted creation time and a tap that opens the report's
     * url.
     */
    class ReportViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentAssistHistoryReportItemBinding>(
            parent, MomentAssistHistoryReportItemBinding::class.java
        ) {

        fun bind(assistReportListItem: AssistReportListItem) {
            // The listener is set again on each bind, so a recycled holder opens the url of the
            // item it currently shows.
            binding.root.setOnClickListener {
                Router.get().navigate(
                    itemView.context, ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", assistReportListItem.url)
                        .build()
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.reportTitle.text = assistReportListItem.name
            // createTime is read as epoch milliseconds by Date(Long) and formatted in the device's
            // default time zone and locale; a new formatter is built on each bind.
            val dateTime = SimpleDateFormat("yyyy/MM/dd HH:mm")
                .format(Date(assistReportListItem.createTime))
            // A fixed label is placed before the formatted time.
            binding.reportTime.text = "生成时间：$dateTime"
        }
    }

    class ReportAdapter : PagingAdapter<AssistReportListItem, ReportViewHolder>() {
        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            // A null item skips binding entirely.
            getItem(position)?.let {
                holder.bind(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
            return ReportViewHolder(parent)
        }
    }
}
