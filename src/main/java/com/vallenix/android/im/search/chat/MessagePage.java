/*
 * Builds the in-conversation message search page: a search bar above a paged list of matching
 * messages, with a total-count header. bind links one SearchMessageViewModel to a
 * SearchMessageAdapter through PagingView and gives both to the search bar's listener. The view
 * model fetches pages from GroupApi2 by offset, for one conversation and keyword. Keyword changes
 * go through applyKeywordChange, which sets the adapter's highlight text first and then the view
 * model's keyword. The first page of each search reports the total, which shows or hides the
 * header, divider and list together.
 */
package com.vallenix.android.im.search.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.Acceptor;
import unnamed.ApiRequest;
import unnamed.DataCallback;
import unnamed.GroupApi2;
import unnamed.LifecycleUtils;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.SearchKeywordListener;
import unnamed.TwoKeyMapping;
import unnamed.ViewHelper2;

public class MessagePage extends RecyclerView.ViewHolder {
    public MessagePage(final @NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_search_message_page, parent, false));
    }

    // 会话页-消息搜索-逐条消息搜索
    public void bind(final @NonNull TwoKeyMapping conversation) {
        final SearchBar searchBar = itemView.findViewById(R.id.message_search_bar);
        final TextView totalCount = itemView.findViewById(R.id.total_count);
        final View divider = itemView.findViewById(R.id.divider);
        final View pagingContainer = itemView.findViewById(R.id.paging_list_container);
        // All three views start hidden and stay hidden until a first page reports a total through
        // updateTotalCount.
        totalCount.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        pagingContainer.setVisibility(View.GONE);
        // Every bind creates a new PagingView, view model and adapter, so rebinding this holder
        // starts from fresh objects instead of reusing the previous search's.
        final PagingView pagingView = new PagingView<>();
        pagingView.bindViews(pagingContainer);
        // The count callback holds this holder's views; it receives null on each keyword change
        // and the server total when page 0 arrives.
        final SearchMessageViewModel pagingViewModel = new SearchMessageViewModel(conversation.sourceId,
                total -> updateTotalCount(totalCount, divider, pagingContainer, total));
        // The adapter's load-more listener is the view model's setLoading method reference. The
        // adapter also keeps the conversation, which it uses to resolve sender avatars and names
        // and to build the chat route.
        final SearchMessageAdapter searchMessageAdapter = new SearchMessageAdapter(pagingViewModel::setLoading, conversation);
        pagingView.bindAdapter(LifecycleUtils.findLifecycleOwner(itemView),
                pagingViewModel, searchMessageAdapter, false);
        searchBar.setSearchListener(new SearchKeywordListener(searchMessageAdapter, pagingViewModel));
    }

    /**
     * Null means there is no result yet, so header, divider and list are all hidden. Any non-null
     * total, including 0, shows all three; for example, total 12 gives the header text 消息记录（12）.
     * When total is null the text is still set, with a count of 0, while it is hidden.
     */
    private static void updateTotalCount(
            final TextView totalCount,
            final View divider,
            final View container,
            final @Nullable Integer total) {
        totalCount.setVisibility(total != null ? View.VISIBLE : View.GONE);
        divider.setVisibility(total != null ? View.VISIBLE : View.GONE);
        container.setVisibility(total != null ? View.VISIBLE : View.GONE);
        totalCount.setText(String.format("消息记录（%s）", total == null ? 0 : total));
    }

    /**
     * Paged loader whose key is the offset of the first message in a page; keyword stays null
     * until the first setKeyword call.
     */
    public static class SearchMessageViewModel extends PagingViewModel2<MessageLocatorExt, Integer> {
        /**
         * Receives the total on the first page and null on every keyword change; when it is null,
         * no count is reported anywhere.
         */
        private final @Nullable Acceptor<Integer> totalCountListener;
        private String keyword;
        private final long conversationId;

        public SearchMessageViewModel(
                final long conversationId,
                final @Nullable Acceptor<Integer> totalCountListener) {
            super();
            this.totalCountListener = totalCountListener;
            this.conversationId = conversationId;
        }

        @Override
        public void loadPage(
                final @NonNull Integer key,
                final int pageSize,
                final @NonNull DataCallback<MessageLocatorExt> callback) {
            // Requests pageSize matches from offset key in this conversation for the current
            // keyword. The total is forwarded only for key 0, so later pages never change the
            // header; the page data goes to the callback in either case.
            GroupApi2.getInstance().searchMessages(conversationId, this.keyword, key, pageSize)
                    .subscribe(new ApiObserverNew<BaseRsp<List<MessageLocatorExt>>>() {
                        @Override
                        public void onData(BaseRsp<List<MessageLocatorExt>> messageLocatorExtRsp) {
                            if (key == 0 && totalCountListener != null)
                                totalCountListener.accept(messageLocatorExtRsp.getTotal());
                            callback.onSuccess(messageLocatorExtRsp.getData());
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // The observer's own error handling runs before the paging callback is
                            // told, and the load then fails through onError.
                            super.handleError(e);
                            callback.onError(e);
                        }
                    });
        }

        @NonNull
        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Nullable
        @Override
        public Integer getNextKey(@NonNull Integer key, @NonNull List<MessageLocatorExt> items) {
            return key + items.size();
        }

        /**
         * A repeat of the current keyword is ignored, and TextUtils.equals treats two nulls as
         * equal. Otherwise the total is cleared first, which hides the header and list, and then
         * refresh runs. retry runs only for a non-empty keyword, so an empty string refreshes
         * without a retry.
         */
        private void setKeyword(String keyword) {
            if (TextUtils.equals(this.keyword, keyword)) return;
            this.keyword = keyword;
            if (this.totalCountListener != null) this.totalCountListener.accept(null);
            refresh();
            if (keyword.length() != 0) retry();
        }
    }

    /**
     * The constructor is private, so only code inside MessagePage creates these rows.
     */
    public static class MessageItemHolder extends RecyclerView.ViewHolder {
        private MessageItemHolder(final @NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.im_chat_search_item_message, parent, false));
        }

        /**
         * msgTime is read by Date as milliseconds and printed as yyyy/MM/dd in the default time
         * zone; a new formatter is built on every bind.
         */
        private void bindItem(
                final String avatarURL,
                final String name,
                final CharSequence summary,
                final long msgTime,
                final View.OnClickListener clickListener
        ) {
            itemView.setOnClickListener(clickListener);
            new ViewHelper2(itemView)
                    .setImage(R.id.avatar, avatarURL, R.drawable.user_avatar_default, true)
                    .setText(R.id.user_name, name)
                    .setText(R.id.msg_summary, summary)
                    .setText(R.id.msg_time, new SimpleDateFormat("yyyy/MM/dd").format(new Date(msgTime)));
        }
    }

    /**
     * highlightText stays null until applyKeywordChange sets it. It is read only when a row is
     * clicked, whichever search loaded that row.
     */
    public static class SearchMessageAdapter extends LoadMoreAdapter<MessageLocatorExt, MessageItemHolder> {
        private final @NonNull TwoKeyMapping conversation;
        private String highlightText;

        public SearchMessageAdapter(
                final LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,
                final @NonNull TwoKeyMapping conversation
        ) {
            super(onLoadMoreListener);
            this.conversation = conversation;
        }

        @Override
        public MessageItemHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageItemHolder(parent);
        }

        @Override
        public void bindItem(@NonNull MessageItemHolder messageItemHolder, int i) {
            // The item is given the conversation's sourceId before binding, so the same object,
            // later passed as the locator route parameter, carries that id.
            final MessageLocatorExt item = getItem(i);
            item.setConversationId(conversation.sourceId);
            // Avatar and name come from the conversation mapping, keyed by the sender, not from
            // the message itself.
            messageItemHolder.bindItem(
                    this.conversation.getValueFor(item.getSender()),
                    this.conversation.getLabelFor(item.getSender()),
                    item.genHighlightMsg(0xFF3C7CFC),
                    item.getMsgTime(),
                    view -> onItemClick(item, view)
            );
        }

        @SensorsDataInstrumented
        private void onItemClick(final @NonNull MessageLocatorExt item, final @NonNull View view) {
            // Opens /im/chat/<secondKey> with the conversation's sourceType, the current highlight
            // keyword and the clicked message as locator; the click is reported to Sensors Data
            // after the route opens.
            Router.getInstance().open(
                    view.getContext(),
                    new ApiRequest.Builder()
                            .setUrl(String.format("/im/chat/%s", this.conversation.secondKey))
                            .putParam("type", this.conversation.sourceType)
                            .putParam("highlightText", this.highlightText)
                            .putParam("locator", item)
                            .build()
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void setHighlightText(String highlightText) {
            this.highlightText = highlightText;
        }
    }

    /**
     * This is the only path in this class to the adapter's and the view model's private setters.
     * The adapter gets the new keyword before setKeyword clears the total and refreshes the list.
     */
    public static void applyKeywordChange(
            final @NonNull SearchMessageAdapter adapter,
            final @NonNull SearchMessageViewModel pagingViewModel,
            final @NonNull String keyword) {
        adapter.setHighlightText(keyword);
        pagingViewModel.setKeyword(keyword);
    }
}
