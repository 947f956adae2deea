/*
 * Receives a Progress update through its single method, so a lambda can implement it.
 */
package unnamed;

import com.vallenix.taskqueue.request.Progress;

public interface ProgressCallback {
    void onProgress(Progress progress);
}
