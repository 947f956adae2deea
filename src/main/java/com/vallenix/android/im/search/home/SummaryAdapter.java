/*
 * Flattens a SearchResult into one list of rows. Each non-empty section gets a header followed by
 * its items. A plain BaseData spacer separates the friend section from the message-group section.
 * View types 1000, 1002 and 1001 map the header, item and spacer rows to their holders. A header
 * holds its section number and whether the section total exceeds the rows shown. Its show-more
 * link opens the subtype search route with that number and the current keyword.
 */
package com.vallenix.android.im.search.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.im.R;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.im.search.common.SearchResultViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ViewHelper2;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only setResult changes this list, and it calls notifyDataSetChanged afterwards.
     */
    public final List<BaseData> items = new ArrayList<>();
    public String keyword;

    @Override
    public int getItemViewType(int position) {
        // The list type requires search items to be BaseData as well, so any BaseData that is
        // neither a header nor a search item becomes a spacer.
        BaseData baseData = items.get(position);
        if (baseData instanceof HeaderData) {
            return 1000;  // subtype
        } else if (baseData instanceof SearchResult.SearchItem) {
            return 1002;  // search item
        } else {
            return 1001;  // spaceBlock
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = items.get(position);
        // Both the holder and the item are checked, so a mismatched pair falls through to the
        // spacer styling.
        if (holder instanceof SubtypeHeaderViewHolder && item instanceof HeaderData) {
            ((SubtypeHeaderViewHolder) holder).bindHeader(((HeaderData) item), keyword);
        } else if (holder instanceof SearchResultViewHolder && item instanceof SearchResult.SearchItem) {
            ((SearchResultViewHolder) holder).bindResult(keyword, (SearchResult.SearchItem) item);
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.page_bg));
            // A spacer is a full-width strip 10 dp tall in the page background color.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dipToPx(10.0F)
            ));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                return new SubtypeHeaderViewHolder(parent);
            case 1002:
                return new SearchResultViewHolder(parent);
            default:
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a bare
                // View for spacer rows.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: with 2 friend items out of a total of 5 and 3 message items out of 3, the rows are
     * header(1, true), 2 friends, a spacer, header(2, false) and 3 messages, 8 in all. The spacer
     * is added only if friend rows come before the message rows.
     */
    public void setResult(String keyword, SearchResult result) {
        this.keyword = keyword;
        items.clear();
        List<? extends SearchResult.SearchItem> friendItems = result.getFriendItems();
        if (friendItems.size() != 0) {
            items.add(new HeaderData(1, result.getFriends().getTotal() > friendItems.size()));
            items.addAll(friendItems);
        }
        List<? extends SearchResult.SearchItem> messageItems = result.getMessageGroupItems();
        if (messageItems.size() != 0) {
            if (items.size() != 0) {
                items.add(new BaseData());
            }
            items.add(new HeaderData(2, result.getMessages().getTotal() > messageItems.size()));
            items.addAll(messageItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Subtype 1 marks the friend section and 2 marks the message-group section, as assigned in
     * setResult. showMore is true when the server total exceeds the rows shown.
     */
    public static class HeaderData extends BaseData {
        private final int subtype;
        private final boolean showMore;

        public HeaderData(int subtype, boolean showMore) {
            this.subtype = subtype;
            this.showMore = showMore;
        }
    }

    public static class SubtypeHeaderViewHolder extends RecyclerView.ViewHolder {
        public SubtypeHeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.im_search_subtype_header, parent, false));
        }

        @SensorsDataInstrumented
        public static void openSubtypeList(HeaderData headerData, String keyword, View view) {
            Router.getInstance().open(view.getContext(),
                    new ApiRequest.Builder().setPath("/im/search/subtype")
                            .addParam("subtype", headerData.subtype)
                            .addParam("keyword", keyword)
                            .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindHeader(HeaderData headerData, String keyword) {
            // The show-more text and its arrow are shown or hidden together. The title depends
            // only on whether the subtype is 1.
            new ViewHelper2(itemView)
                    .setText(R.id.header_title, headerData.subtype == 1 ? "全部消息" : "消息记录")
                    .setVisible(R.id.show_more, headerData.showMore)
                    .setVisible(R.id.right_arrow, headerData.showMore)
                    .setOnClickListener(R.id.show_more, v -> openSubtypeList(headerData, keyword, v));
        }
    }
}
