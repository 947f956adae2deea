/*
 * Shows the offline list screen for type 501, a list of extra lectures, reusing the base
 * activity's header and layout. onCreate fixes taskType before the base runs, and the base uses it
 * to pick the UI config. renderList is replaced: the filter bar is collapsed, and instead of a
 * paging view model a single ShareUrls request loads the lectures. The result sets the list to
 * either a one-row tip adapter or LectureListAdapter. Both paths end in showStatistics, which
 * builds a TaskStatistics with only a name and a total count and passes it to the base
 * renderStatistics.
 */
package com.vallenix.android.module.jidiban.task.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture.BenefitLecture
import com.vallenix.android.paging.databinding.Paging2FooterEmptyBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.BindingViewHolder
import unnamed.ShareUrls
import unnamed.OfflineTaskViewHolder
import androidx.core.content.res.ResourcesCompat
import unnamed.ApiRequest
import unnamed.Router
import unnamed.clearItemDecorations

/**
 * The route's type segment is fixed to 501, so this class serves only that task type.
 */
@Route(value = ["/offline/jingpinban/task/list/{lectureId}/501"], priority = 1)
class JpbOfflineAppendLectureListActivity : JpbOfflineTaskListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because the base looks up OfflineTaskListUiConfig
        // by taskType there and redirects and finishes when no config exists.
        this.taskType = 501
        super.onCreate(savedInstanceState)
    }

    override fun renderList(uiConfig: OfflineTaskListUiConfig) {
        // The lecture list has no filters, so the bar's minimum height is zeroed and its content
        // hidden, then requestLayout makes the app bar remeasure.
        binding.filterBarContainer.minimumHeight = 0
        binding.filterBarContent.visibility = View.GONE
        binding.filterBarLayout.requestLayout()

        binding.taskList.setBackgroundResource(R.drawable.jdb_bottom_dialog_radius_15)
        // This is one unpaged request, and each outcome below replaces the list's layout manager
        // and adapter.
        ShareUrls.getShareConfig().getExtraLectures(lectureId)
            .subscribe(object: BaseRspObserver<List<BenefitLecture>>() {

                override fun onHttpError(requestId: Int, e: Throwable?) {
                    super.onHttpError(requestId, e)
                    // A failure shows the exception message, and a null message falls back to the
                    // default tip inside showEmptyTip.
                    showEmptyTip(e?.message)
                }

                override fun onRspEmpty(rsp: BaseRsp<List<BenefitLecture>>) {
                    super.onRspEmpty(rsp)
                    showEmptyTip("暂无补充课程")
                }

                override fun onRspData(data: List<BenefitLecture>) {
                    showLectures(data)
                }
            })
    }

    /**
     * The list becomes a single tip row and the header reports a count of 0.
     */
    private fun showEmptyTip(tip: String?) {
        binding.taskList.layoutManager = LinearLayoutManager(this)
        binding.taskList.adapter = EmptyTipAdapter(tip ?: "暂无补充课程")
        showStatistics(0)
    }

    private fun showLectures(lecturesData: List<BenefitLecture>) {
        binding.taskList.layoutManager = LinearLayoutManager(this)
        binding.taskList.adapter = LectureListAdapter(lecturesData)
        // attach clears earlier decorations before adding TopOffsetDecoration, so calling this
        // more than once does not stack offsets.
        LectureListAdapter.attach(binding.taskList)
        showStatistics(lecturesData.size)
    }

    /**
     * finishCount is never set here, so it keeps TaskStatistics' default. The AppendLecture config
     * is always used, whatever config renderList received.
     */
    private fun showStatistics(count: Int) {
        val stat = TaskStatistics().apply {
            taskData = TaskStatistics.StatisticsData().apply {
                name = "补充课程"
                totalCount = count
            }
        }
        renderStatistics(OfflineTaskListUiConfig.AppendLecture, stat)
    }

    /**
     * The adapter always has exactly one row, built from the paging empty-footer layout, that
     * shows the given tip.
     */
    class EmptyTipAdapter(
        private val tip: String
    ): RecyclerView.Adapter<BindingViewHolder<Paging2FooterEmptyBinding>>() {
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Paging2FooterEmptyBinding> {
            return BindingViewHolder(parent, Paging2FooterEmptyBinding::class.java)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<Paging2FooterEmptyBinding>, position: Int) {
            holder.binding.emptyTextRoot.text = tip
        }
    }

    class LectureListAdapter(
        val summaryList: List<BenefitLecture>
    ): RecyclerView.Adapter<LectureViewHolder>() {

        /**
         * The companion is named, so callers write LectureListAdapter.attach(recyclerView).
         */
        companion object DecorationHelper {

            fun attach(recyclerView: RecyclerView) {
                with(recyclerView) {
                    clearItemDecorations()
                    addItemDecoration(TopOffsetDecoration())
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureViewHolder {
            return LectureViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return summaryList.size
        }

        override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
            holder.bindLecture(summaryList[position])
        }
    }

    /**
     * The holder reuses the offline task card layout and fills in its title, subtitle and status
     * fields.
     */
    class LectureViewHolder(parent: ViewGroup): OfflineTaskViewHolder(parent) {

        fun bindLecture(lecture: BenefitLecture) {
            binding.taskTitle.text = lecture.title
            // A formatter is created on each bind, and the subtitle shows startTime and endTime as
            // four-digit-year, dot-separated dates joined by a hyphen.
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            binding.taskSubtitle.text = sdf.format(lecture.startTime) + "-" + sdf.format(lecture.endTime)
            // A tap navigates to the lecture's episode list, building the path from kePrefix and
            // id and passing the whole lecture object as the "lecture" parameter.
            binding.root.setOnClickListener {
                Router.getInstance().navigate(
                    it.context,
                    ApiRequest.Builder()
                        .setUrl("/${lecture.kePrefix}/lecture/${lecture.id}/episode/list")
                        .putParam("lecture", lecture)
                        .build()
                )
            }
            // The status text and its normal color are the same for every lecture.
            binding.statusString.text = "查看"
            binding.statusString.setTextColor(
                ResourcesCompat.getColor(itemView.resources, R.color.jpb_offline_task_card_status_text_normal, null)
            )
        }
    }
}
