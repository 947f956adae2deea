/*
 * Binds one offline task to a card: icon, type, title, status, publish date, teacher, promote
 * rate, a collapsible description and an optional lecture button. bindTask fills the plain fields,
 * then calls bindStatus and bindLectureButton, which reset any state that a recycled card may
 * carry from an earlier task. The expand helper is built once per holder and kept across binds.
 * Clicks on the card and on the lecture button go to the adapter's clickAction and are then
 * reported to SensorsData.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jidiban.home.user.OfflineTaskConfig
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTaskCardViewholderBinding
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper as ExpandController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OfflineTaskCardViewHolder(parent: ViewGroup, val clickAction: OfflineHomeTaskAdapter.BaseClickAction) :
    BindingViewHolder<JpbOfflineHomeTaskCardViewholderBinding>(
        parent,
        JpbOfflineHomeTaskCardViewholderBinding::class.java
    ) {
    /**
     * Built on the first bind and reused for every later task bound to this holder.
     */
    private var expandHelper: ExpandController? = null

    fun bindTask(task: Task) {
        binding.taskIcon.setImageResource(OfflineTaskConfig.getIconResForType(task.taskType))
        binding.taskTypeName.setText(task.typeName)
        // With a teacher, the title reads "teacher | title", for example "Li | Unit 3"; a null or
        // empty taskTeacher shows only the title.
        if (!TextUtils.isEmpty(task.taskTeacher)) {
            binding.taskTitle.setText(String.format("%s | %s", task.taskTeacher, task.title))
        } else {
            binding.taskTitle.setText(task.title)
        }
        binding.taskSubtitle.setText(task.subTitle)
        binding.taskStatus.setText(task.getStatusString())
        binding.taskStatus.setTextColor(getStatusTextColor(task))
        binding.taskStart.text = DateUtils3.formatDate(task.publishTime)
        val teacher = task.teacher
        // The no-teacher branch resets the name and avatar explicitly, so a recycled card does not
        // show the previous task's teacher.
        if (teacher != null) {
            binding.teacherName.text = teacher.name
            // The avatar URL is requested for a 32dp size converted to pixels.
            ImageLoader.load(
                binding.teacherAvatar, teacher.getAvatarUrl(DimenUtils.dp2px(32))
            )
        } else {
            binding.teacherName.setText("")
            binding.teacherAvatar.setImageResource(R.drawable.user_avatar_default)
        }

        binding.promoteRate.score = task.getPromotedRate().toFloat()
        bindStatus(task)
        bindLectureButton(task, clickAction)
        // The listener is replaced on every bind so that it captures the current task.
        binding.taskCard.setOnClickListener { v ->
            onCardClick(task, v)
        }
    }

    private fun getStatusTextColor(task: Task): Int {
        // isStatusTen tasks get the finished color; every other task gets the normal color.
        return ResourcesCompat.getColor(
            itemView.resources,
            if (task.isStatusTen()) R.color.jpb_offline_task_card_status_text_finished else R.color.jpb_offline_task_card_status_text_normal,
            null
        )
    }

    /**
     * Resets the description's expand state. For isStatusTen tasks, hides the teacher views behind
     * an expand icon that toggles them; other tasks show the teacher views and no icon.
     */
    private fun bindStatus(task: Task) {
        ensureExpandHelper()
        binding.taskDesc.setText(task.suggest)
        // Deselects the icon first so a recycled card starts collapsed.
        binding.taskExpandIcon.isSelected = false
        binding.taskExpandIcon.visibility = if (task.isStatusTen()) View.VISIBLE else View.GONE
        binding.teacherViews.visibility = if (task.isStatusTen()) View.GONE else View.VISIBLE
        // A selected icon shows teacherViews and a deselected icon hides them.
        binding.taskExpandIcon.setOnClickListener { view ->
            val selected = !binding.taskExpandIcon.isSelected
            binding.taskExpandIcon.isSelected = selected
            binding.teacherViews.visibility = if (selected) View.VISIBLE else View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Creates the helper only once, then on every bind hides expandFlag and collapses the helper.
     */
    private fun ensureExpandHelper() {
        if (expandHelper == null) {
            expandHelper = ExpandController(binding.taskDesc, binding.expandFlag).apply {
                // When collapsed, the description stops taking clicks; when expanded, tapping it
                // performs a click on expandFlag.
                setOnExpandChangeListener { isExpanded, _ ->
                    if (!isExpanded) {
                        binding.taskDesc.setOnClickListener(null)
                        binding.taskDesc.setClickable(false)
                    } else {
                        binding.taskDesc.setOnClickListener { binding.expandFlag.performClick() }
                    }
                }
            }
        }

        binding.expandFlag.visibility = View.GONE
        if (expandHelper != null)
            expandHelper!!.setExpanded(false)
    }

    /**
     * The group starts hidden so recycled cards drop a previous task's button. It is shown only
     * for types 1, 6 and 17 whose episode has a non-empty materialId.
     */
    private fun bindLectureButton(task: Task, clickAction: OfflineHomeTaskAdapter.BaseClickAction) {
        binding.downloadMaterialGroup.visibility = View.GONE
        when (task.taskType) {
            1, 6, 17 -> {
                // For these types taskInfo must be an EpisodeTask, or the cast throws
                // ClassCastException.
                val taskInfo = task.taskInfo as Task.EpisodeTask
                val episode: Episode? = taskInfo.episode
                if (episode != null && !TextUtils.isEmpty(episode.materialId)) {
                    val downloadTask = MaterialDownloadTask(episode.kePrefix, episode)
                    binding.downloadMaterialGroup.visibility = View.VISIBLE
                    // Shows the view label when the material file is already ready, and the
                    // download label otherwise.
                    binding.downloadMaterial.setText(if (downloadTask.isFileReady()) "查看讲义" else "下载讲义")
                    binding.downloadMaterial.setOnClickListener { view ->
                        onWatchLectureClick(clickAction, episode, task, view)
                    }
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onWatchLectureClick(
        clickAction: OfflineHomeTaskAdapter.BaseClickAction,
        episode: Episode,
        task: Task,
        v: View
    ) {
        // Hands the episode and task to the adapter's action first, then reports the click for
        // tracking.
        clickAction.onEpisodeClick(episode, task)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCardClick(task: Task, view: View) {
        // Passes the task to the adapter's action, then reports the click.
        clickAction.onTaskClick(task)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
