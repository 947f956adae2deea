/*
 * A LinearLayout row that shows three actions for an episode task: comments, handout material and
 * teacher note. Styled attributes read once in init set each action's padding and choose whether
 * the actions keep their own width or split the row by weight. bind stores the task, its episode
 * and a listener, then the three update methods set each action's label, start drawable and click
 * handler from the episode's state. Clicks reach the listener only once both task and episode are
 * set; the default listener opens comments or files, or registers a consumer that reruns the
 * matching update method when it is invoked.
 */
package com.vallenix.android.module.jingpinban.task.taskitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbEpisodeActionViewBinding
import unnamed.CourseRouter
import unnamed.ValueConsumer as Consumer3
import unnamed.MaterialDownloadTask
import unnamed.hasMaterial
import unnamed.isLectureEnabled
import unnamed.isLectureEnabledByPrefix
import unnamed.isPlayable
import unnamed.isVideo

class EpisodeTaskActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's children straight to this
     * LinearLayout.
     */
    private var binding: JpbEpisodeActionViewBinding =
        JpbEpisodeActionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Task, episode and listener stay null until bind sets them, and the click handlers do nothing
     * while task or episode is null.
     */
    private var task: Task? = null
    private var episode: Episode? = null
    private var listener: ActionListener? = null

    companion object {
        /**
         * Only the start slot gets a drawable; the end, top and bottom slots are set to 0, which
         * clears them.
         */
        private fun setCompoundDrawable(view: TextView, @DrawableRes resId: Int) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
        }
    }

    init {
        // When attrs is null every value below falls back to its default of 0.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EpisodeTaskActionView)
        val actionPadding = typedArray.getDimensionPixelSize(
            R.styleable.EpisodeTaskActionView_actionPadding, 0)
        val actionMargin = typedArray.getDimensionPixelSize(
            R.styleable.EpisodeTaskActionView_actionMargin, 0)
        // The default of 0 selects the weighted layout in the else branches below.
        val actionGravity = typedArray.getInt(R.styleable.EpisodeTaskActionView_actionGravity, 0)
        typedArray.recycle()

        binding.actionComment.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
        binding.actionMaterial.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)
        binding.actionTeacherNote.setPadding(actionPadding, actionPadding, actionPadding, actionPadding)

        // gravity 1 packs the actions at their own width; otherwise they share the row equally
        (binding.actionCommentContainer.layoutParams as LayoutParams).let {
            if (actionGravity == 1) {
                it.width = WRAP_CONTENT
                // The comment action gets only a right half-margin, the material action both
                // halves and the teacher note only a left half, so neighbours sit actionMargin
                // apart; with 16 that is 8 + 8, but an odd 15 gives 7 + 7 = 14 after integer
                // division.
                it.rightMargin = actionMargin / 2
                it.weight = 0f
            } else {
                it.rightMargin = 0
                it.width = 0
                it.weight = 1f
            }
            // The edited params are assigned back so the container takes the new width, weight and
            // margins.
            binding.actionCommentContainer.layoutParams = it
        }

        (binding.actionMaterialContainer.layoutParams as LayoutParams).let {
            if (actionGravity == 1) {
                it.width = WRAP_CONTENT
                it.leftMargin = actionMargin / 2
                it.rightMargin = actionMargin / 2
                it.weight = 0f
            } else {
                it.leftMargin = 0
                it.rightMargin = 0
                it.width = 0
                it.weight = 1f
            }
            binding.actionMaterialContainer.layoutParams = it
        }

        (binding.actionTeacherNoteContainer.layoutParams as LayoutParams).let {
            if (actionGravity == 1) {
                it.width = WRAP_CONTENT
                it.leftMargin = actionMargin / 2
                it.weight = 0f
            } else {
                it.leftMargin = 0
                it.width = 0
                it.weight = 1f
            }
            binding.actionTeacherNoteContainer.layoutParams = it
        }
    }

    /**
     * Each callback receives this view as well, so a handler can reach its context or ask it to
     * refresh.
     */
    interface ActionListener {
        fun onCommentClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode)
        fun onMaterialClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode)
        fun onNoteClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode)
    }

    /**
     * Open, so a caller can subclass it and override a single callback while keeping the others.
     */
    open class DefaultActionListener : ActionListener {
        override fun onCommentClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode) {
            CourseRouter.openEpisodeCommentList(actionView.context, episode, true, true)
        }

        override fun onMaterialClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode) {
            if (!episode.hasMaterial()) {
                ToastUtils.showShort("暂无讲义")
                return
            }

            // An open handout opens at once; otherwise a consumer is registered, and storing it in
            // the tag keeps a reference to it on the material view.
            MaterialDownloadTask(episode.kePrefix, episode).apply {
                if (isFileReady()) {
                    openFile(actionView.context)
                } else {
                    val consumer = Consumer3<String> { actionView.updateMaterialAction() }
                    actionView.binding.actionMaterial.tag = consumer
                    registerListener(consumer)
                }
            }
        }

        override fun onNoteClick(actionView: EpisodeTaskActionView, task: Task, episode: Episode) {
            // The video check runs before the playable check, so a non-video episode always gets
            // the unsupported message.
            if (!episode.isVideo()) {
                ToastUtils.showShort("不支持老师笔记")
                return
            }
            if (!episode.isPlayable()) {
                ToastUtils.showShort("课程结束后，生成老师笔记")
                return
            }

            MaterialDownloadTask.forTeacherNote(episode.kePrefix, episode).apply {
                if (isFileReady()) {
                    openFile(actionView.context)
                } else {
                    val consumer = Consumer3<String> { actionView.updateTeacherNoteAction() }
                    actionView.binding.actionTeacherNote.tag = consumer
                    registerListener(consumer)
                }
            }
        }
    }

    /**
     * A null listener is replaced with DefaultActionListener too, so every bound episode task has
     * a listener.
     */
    fun bind(task: Task, listener: ActionListener? = DefaultActionListener()) {
        if (!task.isEpisodeTask()) {
            isVisible = false
            // The early return for non-episode tasks hides the row but leaves any task, episode
            // and listener from an earlier bind in place.
            return
        }
        isVisible = true
        this.task = task
        this.listener = listener ?: DefaultActionListener()

        // The episode may be null here; each update method treats a null episode as the disabled
        // or hidden state.
        val episode = task.getTaskInfo(Task.EpisodeTask::class.java)?.episode
        this.episode = episode

        updateCommentAction()
        updateMaterialAction()
        updateTeacherNoteAction()
    }

    private fun updateCommentAction() {
        val episode = episode
        // Only playStatus 3 enables the comment icon; every other status, and a null episode,
        // shows the disabled icon whatever the score count.
        val hasScores = episode?.playStatus == 3
        val scoreCount: Int = episode?.episodeStat?.scoreCount ?: 0
        if (!hasScores) {
            binding.actionComment.text = "暂无评论"
            setCompoundDrawable(binding.actionComment, R.drawable.jpb_episode_action_comment_disable)
        } else if (scoreCount == 0){
            binding.actionComment.text = "暂无评论"
            setCompoundDrawable(binding.actionComment, R.drawable.jpb_episode_action_comment_enable)
        } else {
            // Counts from 10000 up are shown in units of 10000 by integer division: 25000 becomes
            // 2w+, while 9999 is shown in full.
            binding.actionComment.text = if (scoreCount >= 10000) "评论 ${scoreCount/10000}w+" else "评论 $scoreCount"
            setCompoundDrawable(binding.actionComment, R.drawable.jpb_episode_action_comment_enable)
        }
        // The click handler is attached in every state, so even a disabled action still forwards
        // clicks to the listener.
        binding.actionComment.setOnClickListener(::onCommentClick)
    }

    private fun updateMaterialAction() {
        val episode = episode
        // hasMaterial is tested first, so the download state has no effect when an episode has no
        // handout.
        val hasMaterial = episode != null && episode.hasMaterial()
        val isDownloaded = episode != null && episode.isLectureEnabled()
        if (!hasMaterial) {
            binding.actionMaterial.text = "暂无讲义"
            setCompoundDrawable(binding.actionMaterial, R.drawable.jpb_episode_action_material_disable)
        } else if (isDownloaded) {
            binding.actionMaterial.text = "查看讲义"
            setCompoundDrawable(binding.actionMaterial, R.drawable.jpb_episode_action_material_enable)
        } else {
            binding.actionMaterial.text = "下载讲义"
            setCompoundDrawable(binding.actionMaterial, R.drawable.jpb_episode_action_material_download)
        }
        binding.actionMaterial.setOnClickListener(::onMaterialClick)
    }

    private fun updateTeacherNoteAction() {
        // A null episode counts as not a video, so the whole teacher note container is hidden.
        val notVideo = episode?.isVideo() != true
        if (notVideo) {
            binding.actionTeacherNoteContainer.isVisible = false
            return
        }

        binding.actionTeacherNoteContainer.isVisible = true
        val hasNote = episode?.isPlayable() == true
        // Download state here comes from isLectureEnabledByPrefix, not from isLectureEnabled as in
        // the handout action.
        val isDownloaded = episode?.isLectureEnabledByPrefix() == true
        if (!hasNote) {
            binding.actionTeacherNote.text = "暂无笔记"
            setCompoundDrawable(binding.actionTeacherNote, R.drawable.jpb_episode_action_material_disable)
        } else if (isDownloaded) {
            binding.actionTeacherNote.text = "查看笔记"
            setCompoundDrawable(binding.actionTeacherNote, R.drawable.jpb_episode_action_material_enable)
        } else {
            binding.actionTeacherNote.text = "老师笔记"
            setCompoundDrawable(binding.actionTeacherNote, R.drawable.jpb_episode_action_material_download)
        }
        // Unlike the other two actions, the click handler sits on the container rather than on the
        // text view.
        binding.actionTeacherNoteContainer.setOnClickListener(::onTeacherNoteClick)
    }

    /**
     * Copying the fields into locals lets the null checks smart-cast them before they go to the
     * listener.
     */
    private fun onCommentClick(view: View) {
        val task = task
        val episode = episode
        if (task != null && episode != null) {
            listener?.onCommentClick(this, task, episode)
        }
    }

    private fun onMaterialClick(view: View) {
        val task = task
        val episode = episode
        if (task != null && episode != null) {
            listener?.onMaterialClick(this, task, episode)
        }
    }

    private fun onTeacherNoteClick(view: View) {
        val task = task
        val episode = episode
        if (task != null && episode != null) {
            listener?.onNoteClick(this, task, episode)
        }
    }
}
