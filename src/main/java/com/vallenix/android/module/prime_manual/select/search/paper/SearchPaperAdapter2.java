/*
 * Feeds paper search results to a RecyclerView behind an optional header. It inflates a UBB title
 * row for each item and, on tap, opens the prime-manual preview route for that paper. The
 * constructor takes the load-more listener for the paging base. It also takes the course prefix,
 * lecture id and root keypoint id, which only the click handler uses to build the route and its
 * parameters.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.ubb.UbbView;

import unnamed.HeaderAdapter2;
import unnamed.HexCodec;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.ApiRequest;

public class SearchPaperAdapter2 extends HeaderAdapter2<SearchPaperItem, RecyclerView.ViewHolder> implements SearchPaperViewHolder.ItemClickListener {

    public String coursePrefix;
    public long lectureId;
    public int rootKeypointId;

    public SearchPaperAdapter2(LoadMoreAdapter.OnLoadMoreListener listener,
                               String coursePrefix,
                               long lectureId,
                               int rootKeypointId) {
        super(listener);
        this.coursePrefix = coursePrefix;
        this.lectureId = lectureId;
        this.rootKeypointId = rootKeypointId;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types, such as the header, are left as they were built.
        if (viewHolder instanceof SearchPaperViewHolder){
            // The header view, when present, takes the first position
            int index = headerView != null ? position - 1 : position;
            // Example: with the header set, adapter position 3 reads item 2.
            SearchPaperItem item = getItem(index);
            ((SearchPaperViewHolder) viewHolder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 is left to HeaderAdapter2's own holder creation; every other type gets a
        // paper row.
        if (viewType == 1) {
            return super.createItemViewHolder(viewGroup, viewType);
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prime_manual_search_paper_list_item , viewGroup, false);
        UbbView paperTitleView = view.findViewById(R.id.paper_title_view);
        paperTitleView.setLineSpacing(HexCodec.floatToIntHalfUp(2.0f));
        // Passing true turns on highlighting in the holder, so [em] runs in titles are recolored.
        return new SearchPaperViewHolder(view, this, true);
    }

    @Override
    public void onItemClick(Context context, SearchPaperItem item) {
        // With coursePrefix "abc" and lectureId 42 the URL is "/abc/prime_manual/42/preview".
        // questionType 2 is the paper value in the search activity's type convention, and the
        // paper id serves both as the content id and inside the QuestionAuth.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format("/%s/prime_manual/%s/preview", coursePrefix, lectureId))
                .putParam("questionType", 2)
                .putParam("rootKeypointId", rootKeypointId)
                .putParam("contentId", item.getPaperId())
                .putParam("questionSource", item.getPaperSnippet())
                .putParam("questionAuth", new QuestionAuth(5, item.getPaperId(), item.getEncodeCheckInfo()))
                .build());
    }
}
