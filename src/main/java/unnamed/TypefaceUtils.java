package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a text view's style (Typeface.NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3) on the default
 * typeface.
 */
public final class TypefaceUtils {

    private TypefaceUtils() {
    }

    public static void setTypefaceStyle(TextView textView, int style) {
        if (textView != null) {
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }
}
