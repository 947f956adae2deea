/*
 * Shows a lecture's extra ("benefit") lectures as a plain list screen, reusing the task-list
 * layout and its helpers from JpbTaskListActivity. On creation it requests the lectures for the
 * routed `lectureId`. Only when data arrives does it apply the BenefitLecture UI config, set the
 * header texts, hide the filter area and attach LectureAdapter. Each row is bound by
 * LectureViewHolder, and tapping a row routes to that lecture's episode list.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemSimpleViewholderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskListActivityBinding
import com.vallenix.android.module.jingpinban.task.tasklist.JpbTaskListActivity
import com.vallenix.android.module.jingpinban.task.tasklist.TypedUiConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import androidx.core.content.res.ResourcesCompat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ApiRequest
import unnamed.DensityUtils
import unnamed.Router
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.TaskSimpleViewHolder
import unnamed.clearItemDecorations

@Route(*["/jingpinban/task/list/{lectureId}/501"], priority = 1)
class BenefitLectureListActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: JpbTaskListActivityBinding

    /**
     * Filled from the `{lectureId}` path segment; it stays 0 if nothing is injected, and that 0
     * would then be sent in the request.
     */
    @PathVariable
    private var lectureId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // All screen configuration happens inside `onRspData`, so until a successful response
        // arrives the layout keeps only its inflated defaults and the back button.
        ShareUrls.getShareConfig()
            .getExtraLectures(lectureId)
            .subscribe(object : BaseRspObserver<List<BenefitLecture>>() {
                override fun onRspData(data: List<BenefitLecture>) {
                    // Applies the shared config first, so the title, type name and summary set
                    // just after it overwrite whatever it put there.
                    JpbTaskListActivity.bindUiConfig(binding, TypedUiConfig.BenefitLecture)
                    JpbTaskListActivity.setupAppBarScrollListener(binding)

                    binding.title.text = "补充课程"
                    binding.summary.typeName.text = TypedUiConfig.BenefitLecture.formatTypeName("补充课程")
                    // Uses the lecture count as the first statistic and a constant 0 as the
                    // second; for example, 3 lectures gives `formatSummaryStat(3, 0)`.
                    binding.summary.summaryData.text = TypedUiConfig.BenefitLecture.formatSummaryStat(data.size, 0)

                    // With the filter controls hidden, the container keeps a fixed 98dp minimum
                    // height and a 20dp background strip, so the header area stays in place.
                    binding.filterViewContainer.minimumHeight = DensityUtils.dp2px(98f)
                    binding.filterViewBg.updateLayoutParams {
                        height = DensityUtils.dp2px(20f)
                    }
                    binding.filterContainer.root.isGone = true

                    binding.taskList.layoutManager = LinearLayoutManager(this@BenefitLectureListActivity)
                    binding.taskList.adapter = LectureAdapter(data)
                    // Called after the adapter is attached; it swaps in this screen's own spacing
                    // decoration.
                    LectureAdapter.Companion.decorate(binding.taskList)
                }
            })
    }

    /**
     * Holds a fixed list with no update methods; the item count and the rows are exactly the list
     * passed in from the response.
     */
    class LectureAdapter(val lectures: List<BenefitLecture>) : RecyclerView.Adapter<LectureViewHolder>() {

        override fun getItemCount(): Int {
            return lectures.size
        }

        override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
            val lecture = lectures[position]
            holder.bindLecture(lecture)
        }

        /**
         * Uses a single view type, so `viewType` is ignored and every row gets the same holder
         * layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureViewHolder {
            return LectureViewHolder(parent)
        }

        companion object {
            /**
             * Clears existing decorations before adding one, so calling it again does not stack
             * the spacing.
             */
            fun decorate(recyclerView: RecyclerView) {
                recyclerView.clearItemDecorations()
                recyclerView.addItemDecoration(ItemSpacingDecoration())
            }
        }

        /**
         * Each row gets 20dp left and right insets and a 15dp gap below it, with no top offset, so
         * the spacing between rows comes only from the bottom gaps.
         */
        class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.left = DensityUtils.dp2px(20f)
                outRect.right = DensityUtils.dp2px(20f)
                outRect.bottom = DensityUtils.dp2px(15f)
            }
        }
    }

    class LectureViewHolder(parent: ViewGroup) :
        TaskSimpleViewHolder(parent) {
        companion object {
            /**
             * Builds the route from the lecture's prefix and id; for example, prefix "abc" and id
             * 42 give "/abc/lecture/42/episode/list". The whole lecture object travels as the
             * "lecture" parameter.
             */
            fun openEpisodeList(lecture: BenefitLecture, view: View) {
                val request = ApiRequest.Builder()
                    .setUrl("/${lecture.kePrefix}/lecture/${lecture.id}/episode/list")
                    .putParam("lecture", lecture)
                    .build()
                Router.getInstance().open(view.context, request)
            }
        }

        /**
         * The listener is set again on every bind, so a recycled holder always opens the lecture
         * it currently shows.
         */
        fun bindLecture(lecture: BenefitLecture) {
            binding.taskCoreIcon.isGone = true
            binding.taskTitle.text = lecture.title

            // Both times are formatted as year.month.day and joined with a hyphen. `Format.format`
            // receives `startTime` and `endTime` as inherited from Lecture.
            val format: Format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            binding.taskSubtitle.text = "${format.format(lecture.startTime)}-${format.format(lecture.endTime)}"

            binding.root.setOnClickListener {
                openEpisodeList(lecture, it)
            }
            // Every row shows the same fixed status text in the "ongoing" colour, whatever the
            // lecture's own state is.
            binding.statusString.text = "查看"
            binding.statusString.setTextColor(
                ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.jpb_home_task_card_status_text_ongoing,
                    null
                )
            )
        }
    }

    /**
     * Overrides the base status-bar styling with the dark variant for this screen.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }
}
