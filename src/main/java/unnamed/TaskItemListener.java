/*
 * Callbacks for a tapped task item, with an integer result callback, and for updated tasks.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;

public interface TaskItemListener {
    void onTaskItemClick(View view, TasksBean item, ValueConsumer<Integer> callback);
    void onTasksUpdated();
}
