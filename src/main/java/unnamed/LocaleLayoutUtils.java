package unnamed;

import android.text.TextUtils;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Locale;

/**
 * Helper for accessing locale.
 */
public final class LocaleLayoutUtils {

    /**
     * Locale with empty language and country.
     */
    public static final Locale ROOT_LOCALE = new Locale("", "");

    /**
     * Return the layout direction for a given Locale.
     *
     * @return View.LAYOUT_DIRECTION_RTL or View.LAYOUT_DIRECTION_LTR
     */
    public static int getLayoutDirection(@Nullable Locale locale) {
        // Always takes the API 17 path, with no version check here. The locale is passed to
        // TextUtils unchanged.
        return Api17Impl.getDirectionFromLocale(locale);
    }

    @RequiresApi(17)
    public static class Api17Impl {
        @DoNotInline
        public static int getDirectionFromLocale(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
