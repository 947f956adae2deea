/*
 * Static helpers that load a colour state list or a drawable for a Context by resource id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * The lint suppression covers the use of appcompat's ResourceManagerInternal, which the library
 * marks as restricted.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceHelper {

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        // Goes through ContextCompat, unlike getDrawable below.
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * Loads through appcompat's resource manager, not ContextCompat, and may return null.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
