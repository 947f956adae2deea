/*
 * Runs a queued task: marks it running, resolves its state, then settles the task from the state's
 * flags.
 */
package unnamed;

import com.vallenix.taskqueue.core.Priority;
import com.vallenix.taskqueue.request.Status;

import java.util.concurrent.CancellationException;

public class PriorityTaskRunnable implements Runnable {
    public final QueuedTask task;
    public final Priority priority;
    public final int sequenceNumber;

    /**
     * Priority and sequence number are captured once, at construction.
     */
    public PriorityTaskRunnable(QueuedTask task) {
        this.task = task;
        this.priority = task.getPriority();
        this.sequenceNumber = task.getSequenceNumber();
    }

    @Override
    public void run() {
        this.task.setStatus(Status.RUNNING);
        SelectionState2 state = ResultResolver.resolve(this.task).get();

        // Flags are checked in this order, so hidden wins over checked; an expanded state with no
        // other flag leaves the task running.
        if (state.getHidden()) {
            this.task.cancel();
        } else if (state.getChecked()) {
            this.task.complete();
        } else if (state.getTarget() != null) {
            this.task.fail(state.getTarget());
        } else if (!state.getExpanded()) {
            this.task.fail(new DownloadException2(new CancellationException()));
        }
    }
}
