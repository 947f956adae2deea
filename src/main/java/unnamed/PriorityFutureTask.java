/*
 * Wraps a PriorityTaskRunnable in a FutureTask whose result is null, and orders such tasks by
 * priority, then by sequence number.
 */
package unnamed;

import com.vallenix.taskqueue.core.Priority;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<PriorityTaskRunnable> implements Comparable<PriorityFutureTask> {

    public final PriorityTaskRunnable task;

    public PriorityFutureTask(PriorityTaskRunnable taskRunnable) {
        super(taskRunnable, null);
        task = taskRunnable;
    }

    @Override
    public int compareTo(PriorityFutureTask another) {
        Priority lPriority = task.priority;
        Priority rPriority = another.task.priority;
        // Larger ordinals come first: ordinals 2 and 0 give 0-2 = -2, so this task sorts ahead;
        // equal priorities fall back to the lower sequence number first.
        return lPriority == rPriority ? task.sequenceNumber - another.task.sequenceNumber
                : rPriority.ordinal() - lPriority.ordinal();
    }

}
