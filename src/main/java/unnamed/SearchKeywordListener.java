package unnamed;

import com.vallenix.android.im.search.chat.MessagePage;
import com.vallenix.android.im.search.common.SearchBar;

/**
 * Applies submitted search text to the chat search page's message list (MessagePage) and leaves
 * text changes to the shared defaults.
 */
public final class SearchKeywordListener implements SearchBar.SearchListener {
    public final MessagePage.SearchMessageAdapter adapter;
    public final MessagePage.SearchMessageViewModel viewModel;

    public SearchKeywordListener(MessagePage.SearchMessageAdapter adapter, MessagePage.SearchMessageViewModel viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSearch(String text) {
        MessagePage.applyKeywordChange(adapter, viewModel, text);
    }

    @Override
    public void onTextChange(String text) {
        SearchListenerDefaults.onTextChange(this, text);
    }
}
