/*
 * Static helpers that read colors, drawables, dimensions and text appearances from styled
 * attribute arrays. The color and drawable readers first resolve the attribute's resource id
 * through ResourceHelper. They fall back to the array's own getter when there is no id or that
 * lookup yields null. Dimension reading follows theme attribute references, text size is converted
 * to pixels with separate handling for sp, and two checks compare the device font scale with fixed
 * thresholds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

import com.google.android.material.R;

/**
 * Provides helper methods for resolving Material attributes and getting values from a
 * {@link TintTypedArray} or {@link TypedArray} object.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialAttributes {

  @Nullable
  public static ColorStateList getColorStateList(
      @NonNull Context context, @NonNull TintTypedArray attributes, @StyleableRes int index) {
    // A resource id of 0 means there is no resource, for example an inline color value, so the
    // array's own getter is used. The same fallback applies when the attribute is unset or
    // ResourceHelper returns null.
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = ResourceHelper.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getColorStateList(index);
  }

  @Nullable
  public static ColorStateList getColorStateListFromArray(
      @NonNull Context context, @NonNull TypedArray arr, @StyleableRes int index) {
    // Same resolution order as getColorStateList, for a plain TypedArray.
    if (arr.hasValue(index)) {
      int resourceId = arr.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = ResourceHelper.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return arr.getColorStateList(index);
  }

  /**
   * Returns the complex unit the provided value is defined in.
   *
   * @see TypedValue#getComplexUnit()
   */
  public static int getComplexUnit(TypedValue typedValue) {
    // TypedValue.getComplexUnit exists only from API 22. Older releases extract the unit bits from
    // data with the same shift and mask.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      return typedValue.getComplexUnit();
    } else {
      int base = typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT;
      int mask = TypedValue.COMPLEX_UNIT_MASK;
      return base & mask;
    }
  }

  /** Returns the dimension in pixels, resolving a theme attribute reference if needed. */
  public static int getDimensionPixelSize(
      @NonNull Context context, @NonNull TypedArray a, @StyleableRes int index, int defaultValue) {
    TypedValue value = new TypedValue();
    // A value of type TYPE_ATTRIBUTE is a theme reference whose data holds the attribute id. It is
    // resolved through the theme in a one-element array read at index 0, and that array is
    // recycled before returning.
    if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
      TypedArray styledDimensionAttr = context.getTheme().obtainStyledAttributes(new int[] {value.data});
      int dimensionPixelSize = styledDimensionAttr.getDimensionPixelSize(0, defaultValue);
      styledDimensionAttr.recycle();
      return dimensionPixelSize;
    } else {
      return a.getDimensionPixelSize(index, defaultValue);
    }
  }

  @Nullable
  public static Drawable getDrawable(
      @NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
    // Same order as the color readers: the resource id through ResourceHelper first, then the
    // array's getDrawable.
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        Drawable value = ResourceHelper.getDrawable(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return a.getDrawable(index);
  }

  @Nullable
  public static TextAppearance getTextAppearance(
      @NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
    // Returns null when the attribute is unset or has no resource id, because a TextAppearance is
    // constructed from a resource id.
    if (a.hasValue(index)) {
      int resourceId = a.getResourceId(index, 0);
      if (resourceId != 0) {
        return new TextAppearance(context, resourceId);
      }
    }
    return null;
  }

  /** Helper method to resolve text size attribute value at the passed textAppearance. */
  public static int getTextSizePx(
      @NonNull Context context, @StyleRes int textAppearance, int defaultValue) {
    // 0 means no style is given, so no attributes are read.
    if (textAppearance == 0) {
      return defaultValue;
    }

    TypedArray a = context.obtainStyledAttributes(textAppearance, R.styleable.TextAppearance);
    TypedValue textSizeTypedValue = new TypedValue();
    boolean hasValue = a.getValue(R.styleable.TextAppearance_android_textSize, textSizeTypedValue);
    // The array is recycled right after the value is copied into textSizeTypedValue, which is all
    // the code below uses.
    a.recycle();

    if (!hasValue) {
      return defaultValue;
    }
    // Sp sizes are multiplied by density alone, so the result ignores the user's font scale: 14sp
    // at density 2.0 gives 28 px. Other units go through complexToDimensionPixelSize.
    if (getComplexUnit(textSizeTypedValue) == TypedValue.COMPLEX_UNIT_SP) {
      float textSize = TypedValue.complexToFloat(textSizeTypedValue.data);
      return Math.round(textSize * context.getResources().getDisplayMetrics().density);
    }
    return TypedValue.complexToDimensionPixelSize(
        textSizeTypedValue.data, context.getResources().getDisplayMetrics());
  }

  @StyleableRes
  public static int getFirstDefinedIndex(
      @NonNull TypedArray arr, @StyleableRes int firstIndex, @StyleableRes int secondIndex) {
    // Returns secondIndex whenever firstIndex is unset, without checking whether secondIndex has a
    // value.
    return arr.hasValue(firstIndex) ? firstIndex : secondIndex;
  }

  /** Returns whether the font scale of the device is at least 1.3. */
  public static boolean isLargeFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  /** Returns whether the font scale of the device is at least 2.0. */
  public static boolean isLargestFontScale(@NonNull Context context) {
    return context.getResources().getConfiguration().fontScale >= 2f;
  }
}
