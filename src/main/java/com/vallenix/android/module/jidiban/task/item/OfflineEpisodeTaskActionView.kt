/*
 * Shows a row of up to three action entries (comment, keynote and teacher note) for one episode
 * task on an offline course card, and sends their clicks to a listener. Layout attributes read
 * once in init decide whether the entries share the width equally or wrap their content with
 * half-margin gaps. bind stores the task, episode and listener, then each update method sets that
 * entry's text, icon, color and click handler from the episode's state. DefaultListener handles
 * clicks through the companion helpers. For keynotes it runs a background download whose result
 * string comes back through a callback that redraws the entry.
 */
package com.vallenix.android.module.jidiban.task.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.im.common.utils.FileUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskEpisodeActionViewBinding
import unnamed.ValueConsumer as Consumer3
import unnamed.CourseRouter
import unnamed.DensityUtils
import unnamed.DownloadHelper3
import androidx.core.content.res.ResourcesCompat
import unnamed.EpisodeFilePaths
import unnamed.ExternalNavigator
import unnamed.MaterialDownloadTask
import unnamed.hasKeynote
import unnamed.isLectureEnabledByPrefix
import unnamed.isPlayable
import unnamed.isReplayAvailable
import unnamed.isVideo

/**
 * 离线课中卡片功能入口区。
 */
class OfflineEpisodeTaskActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Built from an inflater for the view's own context, with this view passed to inflateInto.
     */
    private val binding =
        JpbOfflineTaskEpisodeActionViewBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * The click handlers read these at click time, not bind time, so a later bind changes what an
     * earlier handler reports. If either is null, the click is ignored.
     */
    private var currentTask: Task? = null
    private var currentEpisode: Episode? = null
    /**
     * Set by bind. It is never null after a bind of an episode task, because a null argument is
     * replaced with DefaultListener.
     */
    private var listener: ActionListener? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EpisodeTaskActionView)
        val padding =
            typedArray.getDimensionPixelSize(R.styleable.EpisodeTaskActionView_actionPadding, 0)
        val margin =
            typedArray.getDimensionPixelSize(R.styleable.EpisodeTaskActionView_actionMargin, 0)
        // Only the value 1 picks the wrap-content layout; the default 0 and any other value give
        // equal weighted widths.
        val gravity = typedArray.getInt(R.styleable.EpisodeTaskActionView_actionGravity, 0)
        // The three values are already copied into locals, so recycling here loses nothing.
        typedArray.recycle()

        // The same padding goes on all four sides of each of the three entries.
        binding.actionComment.setPadding(padding, padding, padding, padding)
        binding.actionKeynote.setPadding(padding, padding, padding, padding)
        binding.actionTeacherNote.setPadding(padding, padding, padding, padding)

        // Each inner edge gets half the margin, so neighbours end up one full margin apart.
        // Example: margin 10 gives 5 + 5 = 10 px; margin 11 also gives 10 px, because integer
        // division truncates.
        val halfMargin = margin / 2
        val commentContainerParams =
            binding.actionCommentContainer.layoutParams as LinearLayout.LayoutParams
        if (gravity == 1) {
            commentContainerParams.width = LayoutParams.WRAP_CONTENT
            commentContainerParams.rightMargin = halfMargin
            commentContainerParams.weight = 0f
        } else {
            commentContainerParams.rightMargin = 0
            // Width 0 with weight 1 makes the containers split the row evenly. When the teacher
            // note container is gone, the two left split it in half.
            commentContainerParams.width = 0
            commentContainerParams.weight = 1f
        }
        // Setting the params again makes the view apply the changed values.
        binding.actionCommentContainer.layoutParams = commentContainerParams

        val keyNodeContainerParams =
            binding.actionKeynoteContainer.layoutParams as LinearLayout.LayoutParams
        if (gravity == 1) {
            keyNodeContainerParams.leftMargin = halfMargin
            keyNodeContainerParams.rightMargin = halfMargin
            keyNodeContainerParams.width = LayoutParams.WRAP_CONTENT
            keyNodeContainerParams.weight = 0f
        } else {
            keyNodeContainerParams.leftMargin = 0
            keyNodeContainerParams.rightMargin = 0
            keyNodeContainerParams.width = 0
            keyNodeContainerParams.weight = 1f
        }
        binding.actionKeynoteContainer.layoutParams = keyNodeContainerParams

        val teacherNoteContainerParams =
            binding.actionTeacherNoteContainer.layoutParams as LinearLayout.LayoutParams
        if (gravity == 1) {
            teacherNoteContainerParams.width = LayoutParams.WRAP_CONTENT
            teacherNoteContainerParams.leftMargin = halfMargin
            teacherNoteContainerParams.weight = 0f
        } else {
            teacherNoteContainerParams.leftMargin = 0
            teacherNoteContainerParams.width = 0
            teacherNoteContainerParams.weight = 1f
        }
        binding.actionTeacherNoteContainer.layoutParams = teacherNoteContainerParams
    }

    /**
     * 绑定任务数据。
     */
    fun bind(task: Task, listener: ActionListener?) {
        // Non-episode tasks hide the whole row and return early, leaving the stored task, episode
        // and listener as they were.
        if (!task.isEpisodeTask()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        currentTask = task
        // The listener is stored before the update calls, because the click handlers they install
        // read it.
        this.listener = listener ?: DefaultListener()

        val episodeTask = task.getTaskInfo(Task.EpisodeTask::class.java)
        currentEpisode = episodeTask?.episode
        updateComment()
        updateKeynote()
        updateTeacherNote()
    }

    /**
     * A null episode is treated as disabled, since the playStatus comparison is then false.
     */
    private fun updateComment() {
        val episode = currentEpisode
        // Only playStatus 3 enables this entry. Any other value, or a null episode, shows the
        // disabled text and icon.
        val isEnable = episode?.playStatus == 3
        val count = episode?.episodeStat?.scoreCount ?: 0
        when {
            !isEnable -> {
                binding.actionComment.text = "暂无评论"
                setIcon(binding.actionComment,
                    R.drawable.jpb_episode_action_comment_disable)
            }

            count == 0 -> {
                binding.actionComment.text = "暂无评论"
                setIcon(binding.actionComment,
                    R.drawable.jpb_episode_action_comment_enable)
            }

            count >= 10000 -> {
                // Counts are shown in units of 10000, rounded down. Example: 25000 gives 25000 /
                // 10000 = 2 and the text "评论 2w+", while 9999 falls through to "评论 9999".
                binding.actionComment.text = "评论 " + (count / 10000) + "w+"
                setIcon(binding.actionComment,
                    R.drawable.jpb_episode_action_comment_enable)
            }

            else -> {
                binding.actionComment.text = "评论 $count"
                setIcon(binding.actionComment,
                    R.drawable.jpb_episode_action_comment_enable)
            }
        }
        // The text color follows only isEnable, so a zero count still uses the enabled color.
        binding.actionComment.setTextColor(colorFor(isEnable))
        binding.actionComment.setOnClickListener {
            val task = currentTask
            val ep = currentEpisode
            if (task != null && ep != null) {
                listener?.onCommentClick(this@OfflineEpisodeTaskActionView, task, ep)
            }
        }

    }

    private fun updateKeynote() {
        val episode = currentEpisode
        // With a null episode, both flags fall back to false, which gives the disabled branch.
        val isEnable = episode?.hasKeynote() ?: false
        val replayAvailable = episode?.isReplayAvailable() ?: false
        when {
            !isEnable -> {
                binding.actionKeynote.text = "暂无课件"
                setIcon(binding.actionKeynote,
                    R.drawable.jpb_offline_icon_download_disable)
            }

            // The disabled check comes first, so "查看课件" needs a keynote and an available replay
            // together.
            replayAvailable -> {
                binding.actionKeynote.text = "查看课件"
                setIcon(binding.actionKeynote,
                    R.drawable.jpb_offline_home_episode_action_icon_ppt)

            }

            else -> {
                binding.actionKeynote.text = "下载课件"
                setIcon(binding.actionKeynote,
                    R.drawable.jpb_offline_icon_download_enable)
            }
        }

        // The color depends on hasKeynote alone, so the view and download states share the enabled
        // color.
        binding.actionKeynote.setTextColor(colorFor(isEnable))
        binding.actionKeynote.setOnClickListener {
            val task = currentTask
            val ep = currentEpisode
            if (task != null && ep != null) {
                listener?.onKeynoteClick(this@OfflineEpisodeTaskActionView, task, ep)
            }
        }
    }

    private fun updateTeacherNote() {
        val episode = currentEpisode
        // A null episode or a non-video hides the entry's container. Past this check, the compiler
        // treats episode as non-null.
        if (episode?.isVideo() != true) {
            binding.actionTeacherNoteContainer.visibility = View.GONE
            return
        }
        binding.actionTeacherNoteContainer.visibility = View.VISIBLE
        // Playability gates the enabled state. The prefix check only picks between the view and
        // default texts when playable.
        val isEnable = episode.isPlayable()
        val lectureAvailable = episode.isLectureEnabledByPrefix()
        when {
            !isEnable -> {
                binding.actionTeacherNote.text = "暂无笔记"
                setIcon(
                    binding.actionTeacherNote, R.drawable.jpb_offline_icon_download_disable)
            }

            lectureAvailable -> {
                binding.actionTeacherNote.text = "查看笔记"
                setIcon(
                    binding.actionTeacherNote,
                    R.drawable.jpb_offline_home_episode_action_icon_note
                )
            }

            else -> {
                binding.actionTeacherNote.text = "老师笔记"
                setIcon(binding.actionTeacherNote, R.drawable.jpb_offline_icon_download_enable)
            }
        }
        binding.actionTeacherNote.setTextColor(colorFor(isEnable))
        // Unlike the other two entries, this handler sits on the container rather than on the text
        // view.
        binding.actionTeacherNoteContainer.setOnClickListener {
            val task = currentTask
            val ep = currentEpisode
            if (task != null && ep != null) {
                listener?.onTeacherNoteClick(this@OfflineEpisodeTaskActionView, task, ep)
            }
        }
    }

    /**
     * 用户点击卡片事件处理。
     */
    interface ActionListener {

        /**
         * Each callback receives the view itself, so a handler can reach its context and redraw
         * it.
         */
        fun onCommentClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        )

        fun onKeynoteClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        )

        fun onTeacherNoteClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        )
    }

    /**
     * Open so that callers can override single actions and keep the others.
     */
    open class DefaultListener : ActionListener {

        override fun onCommentClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        ) {
            // Passes the view's context and the episode to the router with two true flags.
            CourseRouter.openEpisodeCommentList(actionView.context, episode, true, true)
        }

        override fun onKeynoteClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        ) {
            // The callback ignores the status string it gets and simply redraws the keynote entry
            // from the current episode.
            val callback: Consumer3<String> = Consumer3 {
                actionView.updateKeynote()
            }
            // Storing the callback in the view's tag keeps a reference to it from the view.
            actionView.binding.actionKeynote.tag = callback
            downloadKeynote(actionView.context, episode, callback)
        }

        override fun onTeacherNoteClick(
            actionView: OfflineEpisodeTaskActionView,
            task: Task,
            episode: Episode
        ) {
            // As with keynotes, any status string triggers a redraw of the teacher note entry.
            val callback: Consumer3<String> = Consumer3 {
                actionView.updateTeacherNote()
            }
            actionView.binding.actionTeacherNote.tag = callback
            downloadTeacherNote(actionView.context, episode, callback)
        }
    }

    companion object {

        /**
         * A missing keynote only shows a toast. An existing local file is opened. Otherwise the
         * callback is called at once with the add status, and then the download starts on an IO
         * thread.
         */
        fun downloadKeynote(
            context: Context, episode: Episode, downloadCallback: Consumer3<String>
        ) {
            if (!episode.hasKeynote()) {
                ToastUtils.showShort("暂无课件")
                return
            }
            // The local path is built from four episode fields. The background download passes the
            // same four to DownloadHelper3.
            val filePath = EpisodeFilePaths.getKeynotePath(
                episode.kePrefix,
                episode.id,
                episode.replayDataVersion,
                episode.keynoteId
            )
            if (FileUtils.isFileExists(filePath)) {
                ExternalNavigator.openPdfOrShowError(context, filePath)
            } else {
                // This runs on the calling thread before the task is queued, so the entry redraws
                // before the download begins.
                downloadCallback.accept("action_download_material_add")
                ToastUtils.showShort("开始下载")
                ThreadUtils.executeByIo(DownloadTask(episode, downloadCallback))
            }
        }

        /**
         * Needs a video episode that is playable. Either failed check shows a toast and returns
         * without calling the callback.
         */
        fun downloadTeacherNote(
            context: Context,
            episode: Episode,
            downloadCallback: Consumer3<String>
        ) {
            if (!episode.isVideo()) {
                ToastUtils.showShort("不支持老师笔记")
                return
            }
            if (!episode.isPlayable()) {
                ToastUtils.showShort("课程结束后，生成老师笔记")
                return
            }
            val task: MaterialDownloadTask =
                MaterialDownloadTask.forTeacherNote(episode.kePrefix, episode)
            // A ready file is opened directly. Otherwise only the callback is registered on the
            // task, with no toast and no add status, unlike downloadKeynote.
            if (task.isFileReady) {
                task.openFile(context)
            } else {
                task.registerListener(downloadCallback)
            }
        }

        private fun setIcon(textView: TextView, @DrawableRes icon: Int) {
            // If the resource cannot be loaded, the method returns and the current icon stays.
            val drawable =
                ResourcesCompat.getDrawable(textView.resources, icon, null)
                    ?: return
            // setCompoundDrawables draws with the drawable's own bounds, so a 15 dp square is set
            // first.
            drawable.setBounds(
                0,
                0,
                DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f)
            )
            // Only the start (left) slot is filled; the other three drawable slots are cleared.
            textView.setCompoundDrawables(drawable, null, null, null)
        }

        private fun colorFor(enable: Boolean): Int {
            // The dark color is used when enabled and the light one when disabled. It is parsed
            // again on every call.
            return Color.parseColor(if (enable) "#3C464F" else "#AEB6C2")
        }

        /**
         * The blankj SimpleTask runs doInBackground on the executor thread and delivers onSuccess
         * or onFail to the main thread.
         */
        private class DownloadTask(
            private val episode: Episode, private val callback: Consumer3<String>
        ) : ThreadUtils.SimpleTask<String>() {

            /**
             * Reached when doInBackground throws. It reports the same fail status as a non-1
             * result.
             */
            override fun onFail(throwable: Throwable?) {
                ToastUtils.showShort("下载失败")
                callback.accept("action_download_material_fail")
            }

            override fun doInBackground(): String {
                val result = DownloadHelper3.downloadFile(
                    episode.kePrefix,
                    episode.id,
                    episode.replayDataVersion,
                    episode.keynoteId,
                    episode.bizType,
                    episode.bizId,
                    null
                )
                // Only a result of exactly 1 counts as success. Any other value maps to the fail
                // status without throwing.
                return if (result == 1) "action_download_material_succ" else "action_download_material_fail"
            }

            override fun onSuccess(s: String?) {
                if (s == "action_download_material_succ") {
                    ToastUtils.showShort("下载成功")
                } else {
                    ToastUtils.showShort("下载失败")
                }
                // The status string, success or fail, is always passed on after the toast so that
                // the entry redraws.
                callback.accept(s)
            }
        }
    }
}
