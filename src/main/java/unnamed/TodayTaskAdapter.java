package unnamed;

import android.view.View;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.jingpinban.common.Task;

/**
 * The jingpinban home's today-task list adapter. For now it holds only the task card listener that
 * TaskCardViewHolder reports to (the single-task and study-history screens implement it); the
 * home list members come with the home screen.
 */
public class TodayTaskAdapter {

    /**
     * Clicks on a task card: the card itself, and its lecture-material button.
     */
    public interface TaskItemListener {
        void onTaskClick(View view, Task task);

        void onTaskEpisodeClick(View view, Task task, Episode episode);
    }
}
