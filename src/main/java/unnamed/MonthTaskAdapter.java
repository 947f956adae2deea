package unnamed;

import com.vallenix.android.module.jingpinban.common.Task;

import java.util.List;

/**
 * The task calendar's day task list in month view; its rows are the week view's.
 */
public class MonthTaskAdapter extends WeekTaskAdapter {

    public MonthTaskAdapter(long lectureId, List<Task> tasks) {
        super(lectureId, tasks);
    }
}
