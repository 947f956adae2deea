/*
 * A paged search-result list built on LoadMoreAdapter. It creates SearchResultViewHolder rows and
 * binds each one with the current keyword.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.im.search.common.SearchResultViewHolder;

public class SearchResultAdapter extends LoadMoreAdapter<SearchResult.SearchItem, SearchResultViewHolder> {

    public String keyword;

    public SearchResultAdapter(LoadMoreAdapter.OnLoadMoreListener listener) {
        super(listener);
    }

    @Override
    public void bindItem(@NonNull SearchResultViewHolder holder, int position) {
        // Reads the keyword at bind time, so rows bound before setKeyword keep the old keyword
        // until they are bound again.
        holder.bindResult(keyword, getItem(position));
    }

    @Override
    public SearchResultViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(parent);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
