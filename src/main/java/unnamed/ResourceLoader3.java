/*
 * Declares a loader that delivers a named file from a resource directory as an InputStream to a
 * callback, running a Runnable on error.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public interface ResourceLoader3 {

    void load(Context context, String resDir, String fileName, LoadCallback loadCallback, Runnable runOnError);

    boolean isLoaded(String fileName);

    boolean isReady();

    interface LoadCallback {

        void onLoaded(ResourceLoader3 loader, InputStream inputStream, String fileName);
    }
}
