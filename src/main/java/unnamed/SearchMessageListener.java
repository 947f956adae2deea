/*
 * Bridges the search bar's two callbacks to static helpers. A submit passes the held adapter, view
 * model and text to SearchMessageActivity.applyKeywordAndSearch, while typing goes to
 * SearchListenerDefaults with this listener passed in.
 */
package unnamed;

import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.im.search.detail.SearchMessageActivity;
import com.vallenix.android.im.search.detail.SearchMessageViewModel;

/**
 * Applies submitted search text to one conversation's message list and leaves text changes to the
 * shared defaults.
 */
public final class SearchMessageListener implements SearchBar.SearchListener {
    /**
     * Set once in the constructor and passed unchanged on every submit; neither field is checked
     * for null here.
     */
    public final SearchMessageAdapter adapter;
    public final SearchMessageViewModel viewModel;

    public SearchMessageListener(SearchMessageAdapter adapter, SearchMessageViewModel viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String text) {
        SearchMessageActivity.applyKeywordAndSearch(adapter, viewModel, text);
    }

    @Override
    public void onTextChange(String text) {
        SearchListenerDefaults.onTextChange(this, text);
    }
}
