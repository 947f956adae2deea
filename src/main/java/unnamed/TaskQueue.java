package unnamed;

import com.vallenix.taskqueue.request.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks one at a time on its own thread and knows the status of each task id while it
 * is queued or running; a finished task's id reads UNKNOWN again.
 */
public class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<Long, Status> statuses = new HashMap<>();

    public synchronized Status getStatus(long id) {
        Status status = statuses.get(id);
        return status == null ? Status.UNKNOWN : status;
    }

    synchronized void setStatus(long id, Status status) {
        if (status == Status.UNKNOWN) {
            statuses.remove(id);
        } else {
            statuses.put(id, status);
        }
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
