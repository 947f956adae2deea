package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.R;

/**
 * A class for resolving theme parameters for ContextWrappers.
 *
 */
public class MaterialThemeUtils {
    // The attributes to look up the theme resource IDs on a AttributeSet
    public static final int[] THEME_ATTRS = { android.R.attr.theme, R.attr.theme };
    // The attributes to look up the theme overlay on a AttributeSet
    public static final int[] OVERLAY_ATTRS =
        { R.attr.materialThemeOverlay };


    /**
     * android:theme wins over the app theme attribute. Returns 0 when neither is set.
     */
    @StyleRes
    public static int getThemeResId(@NonNull Context context, AttributeSet set) {
        int themeResId = 0;
        // Only the attribute set is read here; default styles are not consulted.
        TypedArray a = context.obtainStyledAttributes(set, THEME_ATTRS);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        // Both ids are read before recycling, because the TypedArray must not be used afterwards.
        a.recycle();

        if (androidThemeId != 0) {
            themeResId = androidThemeId;
        } else if (appThemeId != 0) {
            themeResId = appThemeId;
        }

        return themeResId;
    }


    /**
     * Returns a custom theme overlay, if one is specified in the attributes of the {@code AttributeSet}. Returns
     * {@code 0} if no overlay is specified.
     */
    @StyleRes
    public static int getOverlayResId(
        @NonNull Context context, @Nullable AttributeSet set, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int materialThemeOverlayId = 0;
        // Unlike the theme lookup, this one also takes the overlay from defStyleAttr and
        // defStyleRes.
        TypedArray a = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        materialThemeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        return materialThemeOverlayId;
    }



    /**
     * Wraps the context with the materialThemeOverlay if one is set and not already applied,
     * then applies the android:theme or theme attribute on top of it.
     *
     */
    @NonNull
    public static Context wrapWithOverlay(@NonNull Context context, @Nullable AttributeSet set, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int overlayResId = getOverlayResId(context, set, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already a ThemeContextWrapper with the same overlay,
        // so the overlay is never stacked twice.
        boolean shouldWrapWithOverlay = overlayResId != 0 && !(context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).getThemeResId() == overlayResId);
        if (shouldWrapWithOverlay) {
            Context wrapped = new ThemeContextWrapper(context, overlayResId);

            // The view's own theme is read from the unwrapped context and forced on top, so its
            // values override the overlay's.
            int themeResId = getThemeResId(context, set);
            if (themeResId != 0) {
                wrapped.getTheme().applyStyle(themeResId, true);
            }
            return wrapped;
        }
        // Without an overlay the context is returned unchanged, and any theme attribute is not
        // applied.
        return context;
    }
}
