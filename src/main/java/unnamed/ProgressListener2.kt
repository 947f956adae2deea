package unnamed

/**
 * An IM result callback that also hears the progress (0-100) of an upload or download.
 */
interface ProgressListener2<T> : ResultCallback8<T> {
    fun onProgress(progress: Int) {
    }
}
