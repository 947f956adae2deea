/*
 * Returns a view's transition name through ViewCompat, or an empty string when none is set.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewTextUtils {
    public static String getViewText(View view) {
        String text = ViewCompat.getTransitionName(view);
        return text == null ? "" : text;
    }
}
