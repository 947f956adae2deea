/*
 * Opens a content URI on a background AsyncTask and hands the resulting stream to the callback,
 * then runs the completion action on the main thread once the background work ends.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;

public class ContentUriLoader implements ResourceLoader3 {

    @Override
    public void load(final Context context, final String uri, String path, final LoadCallback callback, final Runnable onDone) {
        LoaderUtils.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                try {
                    // If parsing or opening throws, the error is only printed and the callback is
                    // never called, yet onPostExecute still runs onDone.
                    InputStream is = context.getContentResolver().openInputStream(Uri.parse(uri));
                    callback.onLoaded(ContentUriLoader.this, is, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                onDone.run();
            }
        });
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean canLoad(String uri) {
        // This is a plain prefix test, so any string beginning with the text content qualifies,
        // and a null uri throws.
        return uri.startsWith("content");
    }
}
