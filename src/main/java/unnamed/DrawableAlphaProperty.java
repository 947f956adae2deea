/*
 * Animator property that reads and writes a Drawable's alpha as an Integer, 0 to 255. ALPHA_COMPAT
 * is the shared instance to pass to animators.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaProperty();
    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    @Nullable
    public Integer get(@NonNull Drawable drawable) {
        // Reads the alpha live from the drawable each time, so the value always matches what set
        // last wrote.
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer value) {
        drawable.setAlpha(value.intValue());
    }
}
