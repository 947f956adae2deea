/*
 * Reads attributes from a context's theme. resolveTypedValue does the lookup and returns null when
 * the attribute is not resolved. The other readers add a type check and default, or throw when a
 * required value is missing. applyThemeTo uses the same lookup to copy the window background onto
 * a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class ThemeUtils {

  @Nullable
  public static TypedValue resolveTypedValue(
          @NonNull Context context, @AttrRes int attribute) {
    TypedValue tmpValue = new TypedValue();
    // The true argument follows attribute references through to the final value.
    boolean resolved = context.getTheme().resolveAttribute(attribute, tmpValue, true);
    return resolved ? tmpValue : null;
  }

  public static boolean resolveBoolean(
          @NonNull Context context, @AttrRes int attribute, boolean defaultValue) {
    TypedValue tv = resolveTypedValue(context, attribute);
    // An attribute of any other type falls back to the default. For example, a reference that
    // resolves to a string returns defaultValue.
    if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
      return tv.data != 0;
    }
    return defaultValue;
  }

  public static int resolveInt(
          @NonNull Context context, @AttrRes int attribute, int defaultValue) {
    TypedValue tv = resolveTypedValue(context, attribute);
    // Only decimal integers are accepted. A value stored as hex returns the default.
    if (tv != null && tv.type == TypedValue.TYPE_INT_DEC) {
      return tv.data;
    }
    return defaultValue;
  }

  @NonNull
  public static TypedValue getRequiredTypedValue(
          @NonNull Context context, @AttrRes int attribute, @NonNull String attributeName) {
    TypedValue tv = resolveTypedValue(context, attribute);
    if (tv == null) {
      // The message names the caller and the attribute's resource name.
      throw new IllegalArgumentException(String.format("%1$s requires a value for the"
                      + " %2$s attribute to be set in your app theme. You can either set the attribute "
                      + "in your theme or update your theme to inherit from "
                      + "Theme.MaterialComponents (or a descendant)."
              , attributeName, context.getResources().getResourceName(attribute)));
    }
    return tv;
  }

  @NonNull
  public static TypedValue getRequiredTypedValue(
          @NonNull View view, @AttrRes int attribute) {
    // Uses the view's class name as the caller name in the error.
    return getRequiredTypedValue(view.getContext(), attribute, view.getClass().getCanonicalName());
  }

  public static int getRequiredInt(
          @NonNull Context context, @AttrRes int attribute, @NonNull String attributeName) {
    TypedValue tv = getRequiredTypedValue(context, attribute, attributeName);
    // Returns the raw data with no type check.
    return tv.data;
  }

  /**
   * Gives a screen's content root the activity theme's window background, so the root follows the
   * day or night theme the activity was started with.
   */
  public static void applyThemeTo(@NonNull Activity activity, @Nullable ViewGroup root) {
    // A null root returns early, before any theme lookup.
    TypedValue tv = root == null ? null : resolveTypedValue(activity, android.R.attr.windowBackground);
    if (tv == null) {
      return;
    }
    // A resource id takes precedence. Otherwise only an inline color is applied, and any other
    // type leaves the background unchanged.
    if (tv.resourceId != 0) {
      root.setBackgroundResource(tv.resourceId);
    } else if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      root.setBackgroundColor(tv.data);
    }
  }

}
