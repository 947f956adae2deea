package unnamed;

import com.vallenix.android.im.search.common.SearchBar;

/**
 * The shared behaviour of SearchBar.SearchListener implementations: the IM search pages search on
 * submit only, so a text change does nothing.
 */
public final class SearchListenerDefaults {

    private SearchListenerDefaults() {
    }

    public static void onTextChange(SearchBar.SearchListener listener, String text) {
    }
}
