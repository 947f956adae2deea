package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.im.search.common.SearchResultViewHolder;

/**
 * The message hits of one conversation (the "more records" page of the global search). Every row
 * shows the conversation's avatar and name with the highlighted message, and opens the chat at it.
 */
public class SearchMessageAdapter extends LoadMoreAdapter<MessageLocatorExt, SearchResultViewHolder> {

    public final SearchResult.MessageGroup messageGroup;

    /**
     * Null until setKeyword is called; it is passed on as the chat's highlight text.
     */
    public String keyword;

    public SearchMessageAdapter(LoadMoreAdapter.OnLoadMoreListener listener, SearchResult.MessageGroup messageGroup) {
        super(listener);
        this.messageGroup = messageGroup;
    }

    @Override
    public void bindItem(@NonNull SearchResultViewHolder holder, int position) {
        final MessageLocatorExt message = getItem(position);
        holder.bindItem(
                messageGroup.getAvatar(),
                messageGroup.getItemName(),
                message.genHighlightMsg(0xFF3C7CFC),
                message.getMsgTime(),
                view -> SearchResultViewHolder.onMessageClick(messageGroup, keyword, message, view));
    }

    @Override
    public SearchResultViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(parent);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
