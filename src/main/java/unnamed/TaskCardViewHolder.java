/*
 * Binds one Task to a list card and forwards card and handout taps to a TaskItemListener. bindTask
 * fills the text, teacher, status color, core label and rating. It then calls bindSuggest and
 * bindMaterialButton, which reset and fill the parts a reused holder may carry over. The
 * expandable description helper is built once per holder and collapsed on every bind. For tasks
 * where isStatusTen holds, the teacher row starts hidden and the expand icon toggles it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbTaskCardItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.content.res.ResourcesCompat;

public class TaskCardViewHolder extends BindingViewHolder<JpbTaskCardItemBinding> {

    /**
     * May be null; every click handler checks it before calling.
     */
    public TodayTaskAdapter.TaskItemListener listener;

    public TaskCardViewHolder(@NonNull ViewGroup parent, TodayTaskAdapter.TaskItemListener listener) {
        super(parent, JpbTaskCardItemBinding.class);
        this.listener = listener;
    }

    public void bindTask(Task task) {
        binding.taskIcon.setImageResource(TaskIconsKt.getIconResId(task));
        binding.taskTypeName.setText(task.getTypeName());
        String taskTeacher = task.getTaskTeacher();

        // A non-empty teacher name is placed before the title, as "name | title".
        if (!TextUtils.isEmpty(taskTeacher)) {
            binding.taskTitle.setText(String.format("%s | %s", taskTeacher, task.getTitle()));
        }else{
            binding.taskTitle.setText(task.getTitle());
        }
        binding.taskSubtitle.setText(task.getSubTitle());
        binding.taskStatus.setText(TaskIconsKt.getStatusString(task));
        binding.taskStatus.setTextColor(getStatusColor(task));
        binding.taskStart.setText(DateUtils3.formatTime(task.getPublishTime()));
        Teacher teacher = task.getTeacher();
        // Without a teacher, the name and avatar are reset explicitly so a reused holder does not
        // show the previous task's teacher.
        if(teacher != null) {
            binding.teacherName.setText(teacher.getName());
            ImageLoader.load(binding.teacherAvatar, teacher.getAvatarUrl(DimenUtils.dpToPx(32)));
        }else{
            binding.teacherName.setText("");
            binding.teacherAvatar.setImageResource(R.drawable.user_avatar_default);
        }

        binding.coreTaskLabel.setVisibility(task.isCore() ? View.VISIBLE : View.GONE);
        binding.promoteRate.setScore(task.getPromotedRate());
        bindSuggest(task);
        bindMaterialButton(task);
        binding.card.setOnClickListener(v -> {
            onCardClick(task, v);
        });
    }

    /**
     * Does nothing until the first bind has created the helper.
     */
    public void setExpanded(boolean expanded) {
        if (expandableHelper != null) {
            expandableHelper.setExpanded(expanded);
        }
    }

    public final int getStatusColor(Task task) {
        // Uses the finished color when isStatusTen holds and the ongoing color otherwise, resolved
        // with no theme.
        int resId = TaskIconsKt.isStatusTen(task) ? R.color.jpb_home_task_card_status_text_finished : R.color.jpb_home_task_card_status_text_ongoing;
        return ResourcesCompat.getColor(itemView.getResources(), resId, null);
    }

    public com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper expandableHelper;

    public final void bindSuggest(Task task) {
        ensureExpandHelper();

        binding.taskDesc.setText(task.getSuggest());
        // Clears the toggle on each bind. onStatusToggleClick reads this selected flag as its only
        // state, so a leftover true would invert the first tap.
        binding.taskExpandIcon.setSelected(false);
        // The icon and the teacher row are opposites. Status-ten tasks show the icon and hide
        // teachers until toggled; other tasks show teachers and no icon.
        binding.taskExpandIcon.setVisibility(TaskIconsKt.isStatusTen(task) ? View.VISIBLE : View.GONE);
        binding.teacherViews.setVisibility(TaskIconsKt.isStatusTen(task) ? View.GONE : View.VISIBLE);
        binding.taskExpandIcon.setOnClickListener(v -> {
            onStatusToggleClick(v);
        });
    }

    public final void ensureExpandHelper() {
        if (expandableHelper == null) {
            expandableHelper = new com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper(binding.taskDesc, binding.expandFlag);
            expandableHelper.setOnExpandChangeListener(this::setSuggestClickable);
        }

        // Runs on every bind, so each card starts collapsed with the flag hidden, whatever the
        // previous task left behind.
        binding.expandFlag.setVisibility(View.GONE);
        expandableHelper.setExpanded(false);
    }

    private void setSuggestClickable(boolean borderReached, boolean expanded) {
        // When the text does not reach the border, tapping the description does nothing. Otherwise
        // a tap is forwarded to expandFlag through onMoreClick.
        if (!borderReached) {
            binding.taskDesc.setOnClickListener(null);
            binding.taskDesc.setClickable(false);
        } else {
            binding.taskDesc.setOnClickListener(this::onMoreClick);
        }
    }

    public final void bindMaterialButton(Task task) {
        // Hidden first so a reused card whose new task has no handout does not keep the old
        // button.
        binding.downloadMaterialGroup.setVisibility(View.GONE);
        int type = task.getTaskType();
        // Task types whose info is an episode task that may carry lecture material
        if(type == 1 || type == 6 || type == 17) {
            // For types 1, 6 and 17 the task info must be a Task.EpisodeTask, or this cast throws
            // ClassCastException.
            Task.EpisodeTask taskInfo = (Task.EpisodeTask) task.getTaskInfo();
            if (taskInfo != null) {
                Episode episode = taskInfo.getEpisode();
                if (episode != null && !TextUtils.isEmpty(episode.getMaterialId())) {
                    MaterialDownloadTask materialTask = new MaterialDownloadTask(episode.getKePrefix(), episode);
                    binding.downloadMaterialGroup.setVisibility(View.VISIBLE);
                    // The label depends on whether MaterialDownloadTask finds the file already
                    // present.
                    binding.downloadMaterial.setText(materialTask.isFileReady() ? "查看讲义" : "下载讲义");
                    binding.downloadMaterial.setOnClickListener(v -> {
                        onEpisodeClick(task, episode, v);
                    });
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onCardClick(Task task, View v) {
        if (listener != null) {
            listener.onTaskClick(v, task);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onStatusToggleClick(View v) {
        // The new value flips the icon's selected flag and sets the teacher row's visibility in
        // the same step.
        boolean expanded = !binding.taskExpandIcon.isSelected();
        binding.taskExpandIcon.setSelected(expanded);
        binding.teacherViews.setVisibility(expanded ? View.VISIBLE : View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        // Delegates to expandFlag, so a tap on the text acts exactly like a tap on the flag.
        binding.expandFlag.performClick();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEpisodeClick(Task task, Episode episode, View v) {
        if (listener != null) {
            listener.onTaskEpisodeClick(v, task, episode);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
