/*
 * Resolves theme colour attributes and colour state lists through ThemeUtils, and does alpha and
 * blending arithmetic on packed ARGB ints. The attribute lookups share one rule in
 * resolveColorValue and resolveColorStateListValue: a non-null resource id is loaded through
 * ContextCompat, and otherwise the raw TypedValue data is used as the colour. The lenient variants
 * check for a null TypedValue and fall back to a caller default or to null. The blending helpers
 * scale alpha first and then composite through ColorMath.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ColorUtils {
    @ColorInt
    public static int getThemeColor(@NonNull View view, @AttrRes int colorAttributeResId) {
        // The attribute goes through getRequiredTypedValue rather than resolveTypedValue, so there
        // is no default-colour fallback here, unlike getThemeColorOr.
        return resolveColorValue(
                view.getContext(), ThemeUtils.getRequiredTypedValue(view, colorAttributeResId));
    }

    @NonNull
    public static ColorStateList resolveColorStateList(
            @NonNull Context context,
            @AttrRes int colorStateListResId,
            @NonNull ColorStateList consistentDefault) {
        // A null TypedValue, or a null state list from the resource lookup, both end in
        // consistentDefault, so the result is never null.
        TypedValue value = ThemeUtils.resolveTypedValue(context, colorStateListResId);
        ColorStateList resolved = value != null ? resolveColorStateListValue(context, value) : null;
        return resolved != null ? resolved : consistentDefault;
    }

    @Nullable
    public static ColorStateList resolveColorStateListOrNull(
            @NonNull Context context, @AttrRes int colorStateListResId) {
        TypedValue value = ThemeUtils.resolveTypedValue(context, colorStateListResId);
        if (value == null) {
            return null;
        }

        // A resource reference takes priority over inline data, matching
        // resolveColorStateListValue.
        if (value.resourceId != Resources.ID_NULL) {
            return ContextCompat.getColorStateList(context, value.resourceId);
        } else {
            // Inline data of 0 is treated as "no colour" and returns null, whereas
            // resolveColorStateListValue would wrap the same 0 as a fully transparent list.
            return value.data != 0 ? ColorStateList.valueOf(value.data) : null;
        }
    }

    /**
     * Blends {@code color2}, with its alpha scaled by {@code ratio}, over {@code color1}.
     */
    @ColorInt
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, @FloatRange(from = 0, to = 1) float ratio) {
        // Only color2's alpha is scaled, and it is rounded: an alpha of 200 with ratio 0.5 becomes
        // 100, and a ratio of 0 makes the result color1 blended with a fully transparent colour.
        color2 = ColorMath.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio));
        return blendOver(color1, color2);
    }

    @ColorInt
    public static int blendThemeColors(@NonNull View view, @AttrRes int f1, @AttrRes int f2, @FloatRange(from = 0, to = 1) float ratio) {
        int color1 = getThemeColor(view, f1);
        int color2 = getThemeColor(view, f2);
        return blendColors(color1, color2, ratio);
    }

    public static int resolveColorValue(@NonNull Context context, @NonNull TypedValue value) {
        // A colour given as a resource reference is looked up through ContextCompat; a literal
        // colour in the theme is already stored in data.
        return value.resourceId != Resources.ID_NULL
                ? ContextCompat.getColor(context, value.resourceId)
                : value.data;
    }

    public static ColorStateList resolveColorStateListValue(
            @NonNull Context context, @NonNull TypedValue value) {
        return value.resourceId != Resources.ID_NULL
                ? ContextCompat.getColorStateList(context, value.resourceId)
                : ColorStateList.valueOf(value.data);
    }

    @ColorInt
    public static int resolveThemeColor(
            @NonNull Context context, @AttrRes int colorAttributeResId, @ColorInt int defaultColor) {
        TypedValue value = ThemeUtils.resolveTypedValue(context, colorAttributeResId);
        return value != null ? resolveColorValue(context, value) : defaultColor;
    }

    @ColorInt
    public static int getThemeColorOr(@NonNull View view, @AttrRes int colorAttributeResId, @ColorInt int defaultColor) {
        return resolveThemeColor(view.getContext(), colorAttributeResId, defaultColor);
    }

    @ColorInt
    public static int resolveColorAttr(Context context, @AttrRes int colorAttr, String errorMsg) {
        TypedValue value = ThemeUtils.getRequiredTypedValue(context, colorAttr, errorMsg);
        return resolveColorValue(context, value);
    }
    /**
     * Returns the result of blending {@code top} over {@code backdrop}.
     */
    @ColorInt
    public static int blendOver(@ColorInt int backdrop, @ColorInt int top) {
        return ColorMath.compositeColors(top, backdrop);
    }
    /**
     * Determines whether a color is light or dark.
     */
    public static boolean isLight(@ColorInt int backgroundColor) {
        // Color.TRANSPARENT is checked first, so a zero colour counts as dark whatever its
        // luminance; any other colour counts as light only when its luminance is strictly above
        // 0.5.
        return backgroundColor != Color.TRANSPARENT && ColorMath.calculateLuminance(backgroundColor) > 0.5d;
    }

    /**
     * Multiply the alpha component of {@code color} by {@code alpha}.
     *
     * @param alpha The alpha to multiply the {@code color}'s alpha by; must be within [0-255].
     *
     */
    @ColorInt
    public static int withAlpha(
            @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // The product stays within 0..65025 for valid inputs, so it cannot overflow an int before
        // the division.
        alpha *= Color.alpha(color);
        // Integer division truncates: a colour alpha of 128 with an alpha of 100 gives 12800 / 255
        // = 50, and an alpha of 255 leaves the colour alpha unchanged.
        return ColorMath.setAlphaComponent(color, alpha / 255);
    }
}
