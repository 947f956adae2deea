/*
 * Passes the outcome of a font load to a FontCallback by posting it to the given Handler, so the
 * callback runs on that handler's thread rather than the caller's. dispatchResult picks the
 * success or the failure path.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.annotation.NonNull;

public class FontRequestCallbackDispatcher {
    @NonNull
    public final FontProvider.FontCallback callback;
    @NonNull
    public final Handler handler;

    public FontRequestCallbackDispatcher(@NonNull FontProvider.FontCallback callback, @NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * On success only the typeface is forwarded; otherwise only the status code is.
     */
    public void dispatchResult(@NonNull FontLoader.FontResult result) {
        if (result.isSuccess()) {
            notifySuccess(result.typeface);
        } else {
            notifyFailure(result.statusCode);
        }
    }

    public final void notifyFailure(final int resultCode) {
        // The Runnable runs later, when the handler processes it, so the callback is not invoked
        // before this method returns.
        final FontProvider.FontCallback html5Callback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                html5Callback.onTypefaceRequestFailed(resultCode);
            }
        });
    }

    public final void notifySuccess(@NonNull final Typeface typeface) {
        final FontProvider.FontCallback html5Callback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                html5Callback.onTypefaceRetrieved(typeface);
            }
        });
    }
}
