/*
 * Routes the search bar's callbacks to static helpers. A submit sends the held adapter, view model
 * and text to SearchSubtypeActivity.applyKeywordAndSearch, while typing goes to
 * SearchListenerDefaults with this listener passed in.
 */
package unnamed;

import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.im.search.subtype.SearchSubtypeActivity;
import com.vallenix.android.im.search.subtype.SearchSubtypeViewModel;

/**
 * Applies submitted search text to the subtype list and leaves text changes to the shared defaults.
 */
public final class SearchSubtypeListener implements SearchBar.SearchListener {
    /**
     * Both fields are fixed at construction and handed unchanged to every submit; null is not
     * rejected here.
     */
    public final SearchResultAdapter adapter;
    public final SearchSubtypeViewModel viewModel;

    public SearchSubtypeListener(SearchResultAdapter adapter, SearchSubtypeViewModel viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String text) {
        SearchSubtypeActivity.applyKeywordAndSearch(adapter, viewModel, text);
    }

    @Override
    public void onTextChange(String text) {
        SearchListenerDefaults.onTextChange(this, text);
    }
}
