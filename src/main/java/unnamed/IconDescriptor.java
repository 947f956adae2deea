/*
 * Holds fixed icon metadata set once in the constructor: type, size, label, description and hint.
 * It also holds a bitmap that starts null and can be set or cleared later through setBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class IconDescriptor {
    public final int type;
    public final int size;
    public final String label;
    public final String description;
    /**
     * There is no getter for hint, so it is read through this public field.
     */
    public final String hint;
    @Nullable
    public Bitmap bitmap;

    /**
     * RestrictTo LIBRARY makes lint flag calls from outside the library.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public IconDescriptor(int type, int size, String label, String description, String hint) {
        this.type = type;
        this.size = size;
        this.label = label;
        this.description = description;
        this.hint = hint;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getDescription() {
        return this.description;
    }

    public int getSize() {
        return this.size;
    }

    public String getLabel() {
        return this.label;
    }

    public int getType() {
        return this.type;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
