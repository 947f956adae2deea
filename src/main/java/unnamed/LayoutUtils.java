/*
 * Static view helpers that use the application from Utils.getApp: one reports whether the primary
 * locale lays out right to left, the other inflates a layout resource with no parent.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public class LayoutUtils {
  public static boolean isLayoutRtl() {
    Configuration config = com.blankj.utilcode.util.Utils.getApp().getResources().getConfiguration();
    int layoutDirection;
    // Before API 24 only the single config.locale is available; from N onward, the first entry of
    // the locale list is the primary locale.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      layoutDirection = TextUtils.getLayoutDirectionFromLocale(config.locale);
    } else {
      LocaleList locales = config.getLocales();
      layoutDirection = TextUtils.getLayoutDirectionFromLocale(locales.get(0));
    }
    return layoutDirection == android.util.LayoutDirection.RTL;
  }

  public static View inflateLayout(@LayoutRes int resource) {
    LayoutInflater inflater =
        (LayoutInflater) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With a null root, the inflated view is not attached and gets no layout params from a parent,
    // so the caller must add it to a container.
    return inflater.inflate(resource, null);
  }
}
