/*
 * Binds an offline episode task into a card with three parts: the episode content, a report
 * section and a book-note section. FullTaskViewHolder.Renderer fills the report and note sections,
 * and both get the same shadow. Tapping the content card calls the supplied task callback and then
 * records the click with the Sensors analytics helper. A TextView extension in the companion,
 * marked @JvmStatic for Java callers, renders the status text: bold in the normal color unless the
 * task is finished.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.module.jidiban.task.item.OfflineEpisodeTaskActionView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskItemEpisodeViewholderBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskItemFullEpisodeViewholderBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OfflineEpisodeTaskViewHolder(parent: ViewGroup) :
    BindingViewHolder<JpbOfflineTaskItemFullEpisodeViewholderBinding>(parent, JpbOfflineTaskItemFullEpisodeViewholderBinding::class.java) {
    fun bind(task: Task, taskClick: (Task) -> Unit,  actionListener: OfflineEpisodeTaskActionView.ActionListener? = null) {
        bindEpisodeContent(binding.episodeContent, task,actionListener)
        // Set on each bind, so a recycled card calls back with the task it currently shows.
        binding.episodeContent.root.setOnClickListener { onCardClick(taskClick, task, it) }
        FullTaskViewHolder.Renderer.bindEpisodeReport(binding.ketangContentContainer, task)
        // Same shadow arguments as the note container below, converted from dp on each bind.
        binding.ketangContentContainer.rootView.setShadow(DensityUtils.dp2px(15F), 0 ,0, DensityUtils.dp2px(4F), Color.parseColor("#E9E7F1"))
        FullTaskViewHolder.Renderer.bindBookNote(binding.noteContentContainer, task)
        binding.noteContentContainer.rootView.setShadow(DensityUtils.dp2px(15f), 0, 0, DensityUtils.dp2px(4f), Color.parseColor("#E9E7F1"))
    }

    fun bindEpisodeContent(binding: JpbOfflineTaskItemEpisodeViewholderBinding, task: Task,  actionListener: OfflineEpisodeTaskActionView.ActionListener?) {
        binding.taskTitle.text = task.title
        binding.taskSubtitle.text = task.subTitle
        binding.statusText.updateStatusText(task)
        // Only the divider depends on the episode flag; the action view is bound for every task
        // and may get a null listener.
        binding.episodeActionDivider.visibility = if (task.isEpisodeTask) View.VISIBLE else View.GONE
        binding.episodeActionView.bind(task, actionListener)
        // The avatar is requested at 35dp in pixels, and a missing episode, teacher or URL passes
        // null to ImageLoader. Other task kinds get the default avatar, which also replaces the
        // image left in a recycled view.
        if (task.taskInfo is Task.EpisodeTask){
            ImageLoader.load(binding.teacherAvatar,task.getTaskInfo(Task.EpisodeTask::class.java)?.episode?.teacher?.getAvatarUrl(DensityUtils.dp2px(35f)))
        }else{
            binding.teacherAvatar.setImageResource(R.drawable.user_avatar_default)
        }
    }

    private fun onCardClick(
        taskClick: (Task) -> Unit,
        task: Task,
        view: View
    ) {
        // The callback runs before tracking, so the click is not tracked if the callback throws.
        taskClick(task)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        @JvmStatic
        fun TextView.updateStatusText(task: Task) {
            text = task.getStatusString()
            typeface = if ((task.status == Task.STATUS_FINISHED)) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
            setTextColor(getStatusColor(task))
        }

        private fun getStatusColor(task: Task): Int {
            val colorId = if ((task.status == Task.STATUS_FINISHED)) R.color.jpb_offline_task_card_status_text_finished else R.color.jpb_offline_task_card_status_text_normal

            // getStatusColor has only the task, so it resolves the color through the application's
            // resources with a null theme.
            return ResourcesCompat.getColor(com.blankj.utilcode.util.Utils.getApp().resources, colorId, null)
        }
    }
}
