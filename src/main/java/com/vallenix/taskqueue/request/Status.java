package com.vallenix.taskqueue.request;

/**
 * The state of a queued task.
 */
public enum Status {
    UNKNOWN,
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED
}
