/*
 * Turns each loaded paper into a row whose title is the paper's content. Tapping a row opens a
 * preview route for that paper. Paging behaviour comes from LoadMoreAdapter, which receives the
 * load-more listener. tiCourse and lectureId are kept only to build the preview URL.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.LoadMoreAdapter;
import unnamed.Router;

public class PaperListAdapter extends LoadMoreAdapter<PaperPage.Paper, RecyclerView.ViewHolder> {

    public String tiCourse;
    public long lectureId;

    public PaperListAdapter(LoadMoreAdapter.OnLoadMoreListener listener, String tiCourse, long lectureId) {
        super(listener);
        this.tiCourse = tiCourse;
        this.lectureId = lectureId;
    }

    @SensorsDataInstrumented
    private void openPreview(RecyclerView.ViewHolder holder, PaperPage.Paper paper, View view) {
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/prime_manual/%s/preview",
                tiCourse,
                lectureId))
                .putParam("questionType", 2)
                .putParam("contentId", paper.getPaperId())
                .putParam("questionSource", paper.getContent())
                .putParam("questionAuth", new QuestionAuth(5, paper.getPaperId(), paper.getEncodeCheckInfo()))
                .build();
        // The row's own context is used, so the adapter needs no reference to the activity.
        Router.getInstance().open(holder.itemView.getContext(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaperPage.Paper paper = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(paper.getContent());
        // The lambda captures the holder and paper of this bind. Recycled rows are rebound with a
        // new listener, so a tap always opens the paper bound last.
        holder.itemView.setOnClickListener(view -> openPreview(holder, paper, view));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // row is inflated with attachToRoot false so that RecyclerView attaches it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.prime_manual_paper_list_item, parent, false)) {

        };
    }
}
