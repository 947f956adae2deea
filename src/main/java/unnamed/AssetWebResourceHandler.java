/*
 * Loads bundled app assets for URLs under the android_asset file scheme, opening the stream in a
 * background task and handing it to the caller's callback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.InputStream;

public class AssetWebResourceHandler implements ResourceLoader3 {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void load(Context context, String url, String extra, ResourceLoader3.LoadCallback loadCallback, Runnable onFinishRunnable) {
        AsyncTaskRunner.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                try {
                    InputStream open = context.getAssets().open(url.replaceFirst("file:///android_asset/", ""));
                    loadCallback.onLoaded(AssetWebResourceHandler.this, open, null);
                    return null;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onPostExecute(Void result) {
                onFinishRunnable.run();
            }
        });
    }

    @Override
    public boolean isLoaded(String url) {
        return url.startsWith("file:///android_asset/");
    }
}
