package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;

import kotlin.Unit;

/**
 * A task row of TaskListAdapter2: the offline task card, opening the task of the given lecture
 * when tapped.
 */
public class TaskItemViewHolder extends OfflineTaskViewHolder {

    public TaskItemViewHolder(ViewGroup parent) {
        super(parent);
    }

    public void bind(Task task, long lectureId) {
        bindTask(task, clicked -> {
            RouterUtils.openTaskWithView(itemView.getContext(), lectureId, clicked, itemView);
            return Unit.INSTANCE;
        });
    }
}
