/*
 * Adapts an android.os.LocaleList to the LocaleProvider interface on API 24 and above, forwarding
 * tag, size, index lookup, emptiness, equality, hashing and string form to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(24)
public final class LocaleListWrapper implements LocaleProvider {

    public final LocaleList localeList;

    /**
     * Accepts an Object so callers need not name LocaleList; any other type fails here with
     * ClassCastException.
     */
    public LocaleListWrapper(final Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public String getTag() {
        // LocaleList.toLanguageTags joins the locales' language tags with commas.
        return localeList.toLanguageTags();
    }

    @Override
    public Object getPayload() {
        return localeList;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the wrapped list with the other provider's payload, so equality and hashCode
        // both rest on the same LocaleList.
        return localeList.equals(((LocaleProvider)obj).getPayload());
    }

    @Override
    public Locale get(final int i) {
        return localeList.get(i);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
