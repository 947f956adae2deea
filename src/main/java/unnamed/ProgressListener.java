package unnamed;

/**
 * Progress of a running download: bytes so far, the expected total, and a tag the task chooses
 * (the worker passes its download meta).
 */
public interface ProgressListener {
    void onProgress(long current, long total, Object tag);
}
