package unnamed;

import com.vallenix.taskqueue.request.Status;

import java.io.IOException;

/**
 * One task of a TaskQueue under an id: enqueue runs the writer on the queue's thread and reports
 * onSuccess when it completes, onFailure with the failure otherwise.
 */
public class QueuedTask {
    private final TaskQueue queue;
    private final ValueWriter writer;
    private final long id;

    public QueuedTask(TaskQueue queue, ValueWriter writer, long id) {
        this.queue = queue;
        this.writer = writer;
        this.id = id;
    }

    public void enqueue(final DownloadListener listener) {
        queue.setStatus(id, Status.QUEUED);
        queue.execute(new Runnable() {
            @Override
            public void run() {
                queue.setStatus(id, Status.RUNNING);
                try {
                    writer.write(null, new TaskContext());
                } catch (IOException | RuntimeException e) {
                    queue.setStatus(id, Status.UNKNOWN);
                    listener.onFailure(new DownloadException2(e));
                    return;
                }
                queue.setStatus(id, Status.UNKNOWN);
                listener.onSuccess();
            }
        });
    }
}
