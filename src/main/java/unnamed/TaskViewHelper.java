package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailytaskNewTaskItemBinding;

import java.util.List;

/**
 * The daily task rows: one item per task in the list view, and the opening of a task's redirect.
 */
public final class TaskViewHelper {

    /**
     * Fills taskList with one row per task (name, sub name, energy points, type icon; a finished
     * mark for status 2, else the action button). The button runs onTaskClick, the energy points
     * onPointClick.
     */
    public static void bindTasks(LifecycleOwner owner, ViewGroup taskList, List<TasksBean> tasks, int channel,
                                 Consumer<TasksBean> onTaskClick, Consumer<TasksBean> onPointClick) {
        taskList.removeAllViews();
        if (tasks == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(taskList.getContext());
        for (int i = 0; i < tasks.size(); i++) {
            final TasksBean task = tasks.get(i);
            task.setLocalIndex(i);
            YingyuDailytaskNewTaskItemBinding item = YingyuDailytaskNewTaskItemBinding.inflate(inflater, taskList, true);
            item.taskTitle.setText(task.getName());
            item.taskDesc.setText(task.getSubName());
            item.energyNum.setText("+" + task.getPoint());
            item.taskIcon.setImageResource(DailyTaskUtil.getTaskTypeIcon(task.getType()));
            boolean finished = task.getStatus() == 2;
            item.finishedView.setVisibility(finished ? View.VISIBLE : View.GONE);
            item.taskBtn.setVisibility(finished ? View.GONE : View.VISIBLE);
            item.taskBtn.setOnClickListener(v -> onTaskClick.accept(task));
            item.rootView.setOnClickListener(v -> onTaskClick.accept(task));
            View.OnClickListener pointClick = v -> onPointClick.accept(task);
            item.energyNum.setOnClickListener(pointClick);
            item.energyArrow.setOnClickListener(pointClick);
        }
    }

    /**
     * Opens the task's redirect url when it has one (true); false when there is none, so the
     * caller creates the task exercise first.
     */
    public static boolean handleRedirect(Activity activity, TasksBean task, int channel) {
        if (activity == null || task == null || task.getRedirect() == null
                || TextUtils.isEmpty(task.getRedirect().getRedirectUrl())) {
            return false;
        }
        BrowserRouter.openUrl(activity, task.getRedirect().getRedirectUrl());
        return true;
    }
}
