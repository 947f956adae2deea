/*
 * Connects a search bar to the summary screen: a submitted query starts a search from the held
 * activity, and text changes go to the shared default handler.
 */
package unnamed;

import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.im.search.home.SearchSummaryActivity;

public final class SearchSummaryListener implements SearchBar.SearchListener {
    public final SearchSummaryActivity activity;

    public SearchSummaryListener(SearchSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearch(String text) {
        SearchSummaryActivity.startSearch(activity, text);
    }

    @Override
    public void onTextChange(String text) {
        SearchListenerDefaults.onTextChange(this, text);
    }
}
