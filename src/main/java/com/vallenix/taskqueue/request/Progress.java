package com.vallenix.taskqueue.request;

/**
 * A task's progress: bytes done so far and the expected total, with the tag the task chose.
 */
public class Progress {
    public final long current;
    public final long total;
    public Object extra;

    public Progress(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
