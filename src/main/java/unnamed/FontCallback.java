/*
 * Receives a font request's outcome: an int failure reason, or a Typeface plus a cachedFont flag.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {
    public abstract void onFontRequestFailed(int reason);

    public abstract void onFontRetrieved(Typeface font, boolean cachedFont);
}
