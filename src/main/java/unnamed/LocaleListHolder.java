/*
 * Holds an ordered list of locales behind a LocaleProvider: on API 24 and up it wraps a platform
 * LocaleList through LocaleListWrapper, below that it uses LegacyLocaleSource. The factories of,
 * wrap and forLanguageTags choose the backing; size, getLocale, toLanguageTags, equals and
 * hashCode all delegate to it. Api21Helper adds locale matching that rejects pseudo-locales, and
 * parseLocale turns strings separated by '-' or '_' into a Locale.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Locale;

public final class LocaleListHolder {

    /**
     * Built once when the class loads, by of() with no locales; getEmpty, and forLanguageTags on
     * null or empty input, return this same instance.
     */
    public static final LocaleListHolder EMPTY = of();

    @NonNull
    public final LocaleProvider localeSource;

    @RequiresApi(24)
    public static class Api24Helper {

        @DoNotInline
        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }

        @DoNotInline
        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        @DoNotInline
        public static LocaleList create(Locale... locales) {
            return new LocaleList(locales);
        }
    }

    @RequiresApi(21)
    public static class Api21Helper {

        /**
         * isPseudoLocale matches only locales equal to one of these two.
         */
        @NonNull
        public static final Locale[] PSEUDO_LOCALES = new Locale[] {
                new Locale("en", "XA"),
                new Locale("ar", "XB")
        };

        public static boolean isPseudoLocale(Locale locale) {
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                if (pseudoLocale.equals(locale)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks in order: equal locales match; different languages never match; otherwise a
         * pseudo-locale on either side blocks the match. When supported has no script, its country
         * must be empty or equal the requested one, so supported en matches requested en-GB while
         * supported en-US does not; with a script, the scripts must be equal.
         */
        @DoNotInline
        public static boolean matchesLocale(@NonNull Locale supported, @NonNull Locale requested) {
            if (supported.equals(requested)) {
                return true;
            }
            if (!supported.getLanguage().equals(requested.getLanguage())) {
                return false;
            }
            if (isPseudoLocale(supported) || isPseudoLocale(requested)) {
                return false;
            }
            String supportedScript = LocaleTagUtils.getScript(supported);
            if (supportedScript.isEmpty()) {
                String supportedCountry = supported.getCountry();
                return supportedCountry.isEmpty() || supportedCountry.equals(requested.getCountry());
            }
            return supportedScript.equals(LocaleTagUtils.getScript(requested));
        }

        @DoNotInline
        public static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }

    public LocaleListHolder(@NonNull LocaleProvider localeSource) {
        this.localeSource = localeSource;
    }

    @NonNull
    public static LocaleListHolder getEmpty() {
        return EMPTY;
    }

    // Create a new immutable LocaleListHolder based on the given locales.
    @NonNull
    public static LocaleListHolder of(@NonNull Locale... locales) {
        // On API 24 and up the array goes into a platform LocaleList; below that
        // LegacyLocaleSource takes it directly.
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(Api24Helper.create(locales));
        }
        return new LocaleListHolder(new LegacyLocaleSource(locales));
    }

    @RequiresApi(24)
    @NonNull
    public static LocaleListHolder wrap(@NonNull LocaleList localeList) {
        return new LocaleListHolder(new LocaleListWrapper(localeList));
    }

    @NonNull
    public static LocaleListHolder forLanguageTags(@Nullable String list) {
        if (list == null || list.isEmpty()) {
            return getEmpty();
        }
        // The -1 limit keeps trailing empty pieces, so the array has one slot per comma-separated
        // piece, e.g. "en-US,fr" gives two locales, each parsed by Locale.forLanguageTag.
        String[] tags = list.split(",", -1);
        Locale[] localeList = new Locale[tags.length];
        for (int i = 0; i < localeList.length; ++i) {
            localeList[i] = Api21Helper.forLanguageTag(tags[i]);
        }
        return of(localeList);
    }

    @NonNull
    public String toLanguageTags() {
        return localeSource.getTag();
    }

    @NonNull @Override
    public String toString() {
        return localeSource.toString();
    }

    @IntRange(from = 0)
    public int size() {
        return localeSource.size();
    }

    @Nullable
    public Locale getLocale(@IntRange(from = 0) int index) {
        return localeSource.get(index);
    }

    public boolean isEmpty() {
        return localeSource.isEmpty();
    }

    /**
     * Splits on '-' when present, otherwise on '_', and maps up to three pieces to language,
     * country and variant; pieces past the third are dropped, e.g. "zh_CN" gives language zh and
     * country CN. A string with neither separator becomes the language alone.
     */
    public static Locale parseLocale(String locale) {
        if (locale.contains("-")) {
            String[] parts = locale.split("-", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            } else if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            } else if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        } else if (locale.contains("_")) {
            String[] parts = locale.split("_", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            } else if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            } else if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        } else {
            return new Locale(locale);
        }

        throw new IllegalArgumentException(
                "Can not parse language tag: [" + locale + "]");
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash come from the backing provider alone, so they follow how
        // LocaleListWrapper and LegacyLocaleSource define them.
        return (other instanceof LocaleListHolder)
                && this.localeSource.equals(((LocaleListHolder) other).localeSource);
    }

    @Override
    public int hashCode() {
        return localeSource.hashCode();
    }

}
