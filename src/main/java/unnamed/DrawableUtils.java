/*
 * Loads a drawable by resource id through ContextCompat, using the application context from
 * utilcode's Utils.getApp().
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public final class DrawableUtils {
    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(com.blankj.utilcode.util.Utils.getApp(), id);
    }
}
