/*
 * Declares loading of a cached file by index and Uri, cancelling by index and prefetching by Uri,
 * with a UI-thread callback for progress, outcome and cache hits or misses.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.UiThread;

import java.io.File;

public interface CacheLoader {

    void load(int index, Uri cacheUri, LoadCallback callback);

    void cancel(int index);

    void prefetch(Uri cacheUri);

    @UiThread
    interface LoadCallback {

        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File file);

        void onFail(Exception e);

        void onCacheHit(int index, File file);

        void onCacheMiss(int index, File file);

    }
}
