package unnamed

/**
 * Adds progress reporting to the ResultCallback8 callbacks.
 */
public interface ProgressListener2<T> : ResultCallback8<T> {

    /**
     * 下载进度
     */
    public fun onProgress(progress: Int) {
    }
}
