/*
 * Binds one task row made of three parts: a detail section, a live-class report section and a
 * book-note section. bind fills them in that order. The report and note sections hide their whole
 * root when the task is not an episode task or lacks the needed data. The companion object holds
 * helpers that need no holder instance, so bindStatusButton can style any ShadowButton from a
 * Task. On every section that is shown, click listeners are set again on each bind and capture the
 * current task.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.advert.report.ReportAdvertLogic
import com.vallenix.android.business.ke.data.UserEpisodeReport
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemDetailViewholderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemFullViewholderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemKetangViewholderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskItemLiveNoteViewholderBinding
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView
import com.vallenix.android.ui.shadow.ShadowButton

class FullTaskViewHolder(parent: ViewGroup) : BindingViewHolder<JpbTaskItemFullViewholderBinding>(parent, JpbTaskItemFullViewholderBinding::class.java) {

    companion object Renderer {

        fun bindEpisodeReport(binding: JpbTaskItemKetangViewholderBinding, task: Task) {
            // Only episode tasks carry a report. A missing task info or report hides the section
            // and leaves its old listener in place.
            val report = if (task.isEpisodeTask) task.getTaskInfo(Task.EpisodeTask::class.java)?.userEpisodeReport else null
            if (report == null) {
                binding.root.isVisible = false
                return
            }
            binding.root.isVisible = true

            val remark = buildRemark(report)
            // When there is a report, the status string shows, and the finished remark shows only
            // if the remark has text. When there is no report, the finished remark always shows
            // the fixed missed-live-class notice, and the unfinished remark shows any remark text.
            binding.statusString.isVisible = report.hasReport
            binding.finishedRemark.isVisible = report.hasReport && remark != null || !report.hasReport
            binding.unfinishedRemark.isVisible = !report.hasReport && remark != null
            binding.unfinishedRemark.text = remark
            binding.finishedRemark.text = if (!report.hasReport) "你错过了直播课，未生成报告，记得参加直播哟" else remark

            binding.root.setOnClickListener {
                val jumpPath = report.jumpPath
                // Links starting with "http" open in the in-app browser with no title bar. Any
                // other non-empty path is handed to the router as a route. A null or empty path
                // does nothing.
                if (jumpPath != null && jumpPath.startsWith("http")) {
                    Router.get().open(
                        binding.root.context, ApiRequest.Builder()
                            .setUrl("/browser")
                            .putParam("url", jumpPath)
                            .putParam("hasTitleBar", false)
                            .build()
                    )
                } else if (jumpPath != null && jumpPath.isNotEmpty()) {
                    Router.get().navigate(binding.root.context, jumpPath)
                }
            }
        }

        fun bindStatusButton(statusButton: ShadowButton, task: Task) {
            // The episode icon is prepended only for an episode task that is neither running nor
            // unlocking. For example, a running episode task shows plain status text.
            val isRunningStatus = task.isRunning()
            val isUnlockingStatus = task.isUnLocking()
            statusButton.text = if (task.isEpisodeTask && isRunningStatus.not() && isUnlockingStatus.not()) {
                SpanUtils.with(statusButton)
                    .appendImage(R.drawable.jpb_task_item_status_button_icon_episode, 2)
                    .append(task.getStatusString())
                    .setVerticalAlign(2)
                    .appendSpace(DensityUtils.dpToPx(3.5f))
                    .create()
            } else {
                task.getStatusString()
            }
            statusButton.gravity = Gravity.CENTER
            statusButton.textSize = 12f
            statusButton.typeface = Typeface.DEFAULT_BOLD
            statusButton.minWidth = DensityUtils.dpToPx(68f)
            statusButton.setCornerRadius(DensityUtils.dpToPx(13.5f))
            statusButton.setPadding(DensityUtils.dpToPx(4.5f), statusButton.paddingTop, DensityUtils.dpToPx(4.5f), statusButton.paddingBottom)
            // Reassigning layoutParams makes the view lay itself out again with the fixed 27 dp
            // height and the wrap-content width.
            statusButton.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = DensityUtils.dpToPx(27f)
                statusButton.layoutParams = this
            }
            when {
                isRunningStatus -> {
                    statusButton.setTextColor("#B1B5B9".toColorInt())
                    statusButton.setSolidColor("#F5F7FA".toColorInt())
                    statusButton.setShadow(0, 0, 0, 0, 0)
                }

                isUnlockingStatus -> {
                    statusButton.setTextColor("#FFFF9800".toColorInt())
                    statusButton.setSolidColor("#FFFCF8E9".toColorInt())
                    statusButton.setShadow(0, 0, 0, 0, 0)
                }

                else -> {
                    statusButton.setTextColor(Color.WHITE)
                    statusButton.setGradientColors("#FFFFBC70".toColorInt(), "#FFFF890E".toColorInt(), -135)
                    statusButton.setShadow(
                        DensityUtils.dpToPx(5f),
                        0,
                        0,
                        DensityUtils.dpToPx(2f),
                        "#4DFF8800".toColorInt()
                    )
                }
            }
        }

        fun bindBookNote(binding: JpbTaskItemLiveNoteViewholderBinding, task: Task) {
            val bookNote = if (task.isEpisodeTask) task.getTaskInfo(Task.EpisodeTask::class.java)?.episode?.bookNote else null
            // The section needs an episode task whose note has hasNote set and at least one book.
            // Otherwise the root is hidden.
            if (bookNote == null || bookNote.hasNote.not() || bookNote.books.isNullOrEmpty()) {
                binding.root.isVisible = false
                return
            }
            binding.root.isVisible = true
            if (bookNote.review.isNullOrBlank().not()) {
                binding.remarkViews.isVisible = true
                ImageLoader.display(binding.teacherAvatar, bookNote.teacher?.getAvatarUrl(DensityUtils.dpToPx(35f)))
                binding.teacherName.text = bookNote.teacher?.name
                // This resets the expanded state so a reused row starts collapsed. The click below
                // flips isSelected and renders the review again with it as the second argument.
                binding.remark.isSelected = false
                binding.remark.setText(bookNote.review, false)
                // toggles between the collapsed and the expanded review
                binding.remark.contentView.setOnClickListener {
                    binding.remark.isSelected = binding.remark.isSelected.not()
                    binding.remark.setText(bookNote.review, binding.remark.isSelected)
                }
            } else {
                binding.remarkViews.isVisible = false
            }
            binding.subtitle.text = "共${bookNote.pageCount}页"
            binding.root.setOnClickListener {
                // Opens the first book at its start page index. The earlier check ensures the list
                // is not empty.
                bookNote.books?.firstOrNull()?.let {
                    Router.get().navigate(binding.root.context, "/smartpen/book/view/${it.bookId}?pageIndex=${it.getStartPageIndex()}")
                }
            }
        }

        /**
         * Returns null for a null or blank remark, and the report binding treats that as having no
         * remark. Otherwise it passes the remark, its args and an orange colour to
         * highlightPlaceholders.
         */
        private fun buildRemark(report: UserEpisodeReport): CharSequence? {
            val remark = report.remark
            if (remark.isNullOrBlank()) {
                return null
            }
            return ReportAdvertLogic.highlightPlaceholders(report.remark, report.args, Color.parseColor("#FF9800"))
        }
    }

    fun bindDetail(binding: JpbTaskItemDetailViewholderBinding, task: Task, taskClickCallback: (Task) -> Unit, listener: EpisodeTaskActionView.ActionListener?, isTaskRunning: Boolean) {
        // A taskType of 1 shows the live icon. The core icon needs both the caller's isTaskRunning
        // flag and task.isCore.
        binding.taskLiveIcon.isVisible = task.taskType == 1
        binding.taskCoreIcon.isVisible = isTaskRunning && task.isCore
        binding.taskTitle.apply {
            val spanUtils = SpanUtils.with(this)
            val liveIconWidth = DensityUtils.dpToPx(38f)
            val coreIconWidth = DensityUtils.dpToPx(28f)
            val iconSpacing = DensityUtils.dpToPx(4f)
            val paddingWidth = DensityUtils.dpToPx(6f)
            val hasLiveLabel = binding.taskLiveIcon.isVisible
            val hasCoreVisible = binding.taskCoreIcon.isVisible
            // 当前样式是图标完全覆盖在文字上，同时间距是不包含图标在里面的
            // 因此当有图标存在的情况，span里应该包含所有图标的宽度
            when {
                // For example, with both icons the leading space is 38 + 28 + 4 + 6 = 76 dp. With
                // only the live icon it is 44 dp, and with only the core icon it is 34 dp. With
                // neither icon, no space is added.
                hasLiveLabel && hasCoreVisible -> spanUtils.appendSpace(liveIconWidth + coreIconWidth + iconSpacing + paddingWidth)
                hasLiveLabel -> spanUtils.appendSpace(liveIconWidth + paddingWidth)
                hasCoreVisible -> spanUtils.appendSpace(coreIconWidth + paddingWidth)
            }
            text = spanUtils.append(task.title).create()
            binding.taskSubtitle.text = task.subTitle
            binding.episodeTaskAction.bind(task, listener)
            binding.episodeTaskActionViews.isVisible = task.isEpisodeTask
            Renderer.bindStatusButton(binding.statusButton, task)
            // The teacher row shows only for episode tasks. Its text may be null if the episode or
            // the teacher is missing.
            if (task.isEpisodeTask) {
                binding.taskMasterTeacherViews.isVisible = true
                binding.taskMasterTeacher.text = task.getTaskInfo(Task.EpisodeTask::class.java)?.episode?.teacher?.name
            } else {
                binding.taskMasterTeacherViews.isVisible = false
            }
            binding.root.setOnClickListener {
                taskClickCallback.invoke(task)
            }
        }
    }

    /**
     * By default there is no action listener and isTaskRunning is false, so the core icon stays
     * hidden unless the caller passes true.
     */
    fun bind(task: Task, taskClickCallback: (Task) -> Unit, listener: EpisodeTaskActionView.ActionListener? = null, isTaskRunning: Boolean = false) {
        bindDetail(binding.itemDetail, task, taskClickCallback, listener, isTaskRunning)
        Renderer.bindEpisodeReport(binding.itemKetang, task)
        Renderer.bindBookNote(binding.itemNote, task)
    }
}
