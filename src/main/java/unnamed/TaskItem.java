package unnamed;

import com.vallenix.android.module.jingpinban.common.Task;

/**
 * One row of the offline statistics task list: a day title (type 2, its id the day's time) or a
 * task (type 3), as TaskListAdapter2 lays them out.
 */
public class TaskItem {
    public static final int TYPE_DAY = 2;
    public static final int TYPE_TASK = 3;

    private final int type;
    private final long id;
    private final Task task;

    public TaskItem(long dayTime) {
        this.type = TYPE_DAY;
        this.id = dayTime;
        this.task = null;
    }

    public TaskItem(Task task) {
        this.type = TYPE_TASK;
        this.id = task.getId();
        this.task = task;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public Task getTask() {
        return task;
    }
}
