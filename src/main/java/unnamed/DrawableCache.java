/*
 * One shared SoftValueCache from String to Drawable, reached through instance or getInstance.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends SoftValueCache<String, Drawable> {
    public static DrawableCache instance = new DrawableCache();

    public static DrawableCache getInstance() {
        return instance;
    }
}
