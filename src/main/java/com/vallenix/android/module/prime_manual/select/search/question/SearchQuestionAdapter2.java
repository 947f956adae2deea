/*
 * Turns search-result questions into list rows under an optional header, and turns a tap on a row
 * into a route to the question preview page. Rows are built with highlighting on, and the adapter
 * is each row's click listener, so the route takes its values from the four fields set at
 * construction.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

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
import unnamed.NavigationHelper;
import unnamed.Router;
import unnamed.ApiRequest;

public class SearchQuestionAdapter2 extends HeaderAdapter2<SearchQuestionItem, SearchQuestionViewHolder> implements
    SearchQuestionViewHolder.OnQuestionClickListener {

    public String coursePrefix;
    public long primeManualId;
    public int questionType;
    public int rootKeypointId;

    /**
     * The load-more listener goes to the base adapter; the other four values are kept only to
     * build the preview route.
     */
    public SearchQuestionAdapter2(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, String coursePrefix, long primeManualId, int questionType, int rootKeypointId) {
        super(onLoadMoreListener);
        this.coursePrefix = coursePrefix;
        this.primeManualId = primeManualId;
        this.questionType = questionType;
        this.rootKeypointId = rootKeypointId;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchQuestionViewHolder) {
            // A header takes adapter position 0, so item positions shift down by one: with a
            // header, position 3 reads item 2.
            position = headerView == null ? position : position - 1;
            SearchQuestionItem data = getItem(position);
            ((SearchQuestionViewHolder) holder).bind(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is created by the base adapter
        if (viewType == 1) {
            return super.createItemViewHolder(parent, viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.prime_manual_search_question_list_item, parent, false);
        ((UbbView) itemView.findViewById(R.id.material_title_view)).setLineSpacing(HexCodec.floatToIntHalfUp(2.0F));
        ((UbbView) itemView.findViewById(R.id.question_title_view)).setLineSpacing(HexCodec.floatToIntHalfUp(2.0F));
        // The last argument turns on emphasis coloring in bind, and passing this makes row taps
        // reach onQuestionClick.
        return new SearchQuestionViewHolder(itemView, this, true);
    }

    @Override
    public void onQuestionClick(Context context, SearchQuestionItem item) {
        NavigationHelper.prepare();
        // The path comes from the course prefix and manual id, so prefix "xyz" and id 42 give
        // "/xyz/prime_manual/42/preview"; the question id is sent both as contentId and inside the
        // QuestionAuth with the item's check info.
        Router.getInstance().open(context, new ApiRequest.Builder()
            .setUrl(String.format("/%s/prime_manual/%s/preview", coursePrefix, primeManualId))
            .putParam("questionType", questionType)
            .putParam("rootKeypointId", rootKeypointId)
            .putParam("contentId", item.getQuestionId())
            .putParam("questionSource", item.getSource())
            .putParam("questionAuth", new QuestionAuth(6, item.getQuestionId(), item.getEncodeCheckInfo()))
            .build());
    }
}
