/*
 * Loads contact photos: load opens the photo stream for a contacts URI on an AsyncTask background
 * thread and hands it to the callback there. onComplete runs once the task finishes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import java.io.InputStream;

public class ContactPhotoFetcher implements ResourceLoader3 {

    @Override
    public void load(final Context context, final String url, final String tag,
            final LoadCallback callback, final Runnable onComplete) {
        LoaderUtils.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                try {
                    InputStream is = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), Uri.parse(url));
                    // A contact without a photo gives a null stream, which reaches the callback
                    // unchanged. Any exception is only printed, and onComplete still runs.
                    callback.onLoaded(ContactPhotoFetcher.this, is, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                onComplete.run();
            }
        });
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isLoaded(String url) {
        // Claims only URLs that begin with the contacts content URI.
        return url.startsWith(ContactsContract.Contacts.CONTENT_URI.toString());
    }
}
