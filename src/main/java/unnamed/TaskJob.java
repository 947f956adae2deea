/*
 * Job entry that holds either an id (type 2) or a Task (type 3). Whichever field the constructor
 * does not set keeps its default, 0 or null.
 */
package unnamed;

import com.vallenix.android.module.jingpinban.common.Task;

public class TaskJob {
    public long id;

    public Task task;

    public final int type;

    public TaskJob(long j) {
        this.type = 2;
        this.id = j;
    }

    public int getType() {
        return this.type;
    }

    public TaskJob(Task task) {
        this.type = 3;
        this.task = task;
    }

    public long getId() {
        return this.id;
    }

    public Task getTask() {
        return this.task;
    }
}
