/*
 * Callback that receives a long position together with a float progress value.
 */
package unnamed;

public interface ProgressListener3 {
    void onProgress(long position, float progress);
}
