/*
 * Loads a drawable by resource id, first through ResourceHelper with a context optionally wrapped
 * in a theme override, then falling back to ResourcesCompat with the override or, without one, the
 * drawable context's theme. loadDrawable uses one context for both roles and loadDrawableNoTheme
 * passes no override; both go through loadDrawableWithFallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawableLoader {

  /**
   * Shared by all callers; volatile so a switch-off on one thread is seen by loads on others. It
   * only ever changes from true to false.
   */
  public static volatile boolean appCompatAvailable = true;

  public static Drawable loadDrawable(  Context context,   @DrawableRes int id,   @Nullable Resources.Theme themeOverride) {
    return loadDrawableWithFallback(context, context, id, themeOverride);
  }

  public static Drawable loadDrawableNoTheme(Context callingContext,   Context drawableContext,  @DrawableRes int id) {
    return loadDrawableWithFallback(callingContext, drawableContext, id, null);
  }

  public static Drawable loadDrawableWithFallback(  Context callingContext,
                                                    Context drawableContext,
                                                     @DrawableRes int id,
                                                     @Nullable Resources.Theme themeOverride) {
    // Once the flag is false the themed path is skipped and every load goes straight to
    // loadFromResources. A NotFoundException also ends there. An IllegalStateException returns a
    // ContextCompat drawable only when the two contexts have different package names and is
    // rethrown otherwise.
    try {
      if (appCompatAvailable) {
        return loadWithThemeContext(drawableContext, id, themeOverride);
      }
    } catch (NoClassDefFoundError e) {
      // The themed loader is unavailable; load straight from the resources from now on.
      appCompatAvailable = false;
    } catch (IllegalStateException e) {
      // A drawable of another package falls back to ContextCompat.
      if (!callingContext.getPackageName().equals(drawableContext.getPackageName())) {
        return ContextCompat.getDrawable(drawableContext, id);
      }
      throw e;
    } catch (Resources.NotFoundException e) {
      // Fall back to loading straight from the resources.
    }
    return loadFromResources(drawableContext, id,
        themeOverride == null ? drawableContext.getTheme() : themeOverride);
  }

  public static Drawable loadWithThemeContext(  Context context,
                                                @DrawableRes int id,
                                                @Nullable Resources.Theme themeOverride) {
    // Without an override the given context is used unchanged; with one, a ThemeContextWrapper
    // takes its place, given the override's resource configuration.
    if (themeOverride != null) {
      ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context, themeOverride);
      themeContextWrapper.applyConfiguration(themeOverride.getResources().getConfiguration());
      context = themeContextWrapper;
    }
    return ResourceHelper.getDrawable(context, id);
  }

  public static Drawable loadFromResources(  Context context,
                                             @DrawableRes int id,
                                             @Nullable Resources.Theme themeOverride) {
    return ResourcesCompat.getDrawable(context.getResources(), id, themeOverride);
  }
}
