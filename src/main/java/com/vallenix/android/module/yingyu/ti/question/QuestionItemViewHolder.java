/*
 * Binds one question row by pushing the item's content, commit count, position and
 * current-question flag into a QuestionItemView. It also wires two click paths. A tap on the whole
 * row goes to the DownloadClickListener given at construction, while the view's own download
 * control gets whatever listener is passed to setDownloadListener. updateDownloadState is called
 * separately from bind to refresh the cached and loading indicators.
 */
package com.vallenix.android.module.yingyu.ti.question;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QuestionItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives whole-row taps; QuestionListAdapter passes itself here.
     */
    public final DownloadClickListener adapter;

    public QuestionItemViewHolder(@NonNull ViewGroup parent, DownloadClickListener adapter) {
        super(new QuestionItemView(parent.getContext()));
        this.adapter = adapter;
    }

    public void bind(@NonNull QuestionItem item, long currentId, int totalSize, int position) {
        QuestionItemView v = ((QuestionItemView) itemView);
        // The row is marked as current only on an exact id match, so with currentId 0 and positive
        // question ids no row is marked.
        boolean mine =  item.getQuestionId() == currentId;
        v.bindItem(totalSize, position, getContentText(item), item.getCommitCount(), mine);
        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        itemView.setOnClickListener(view -> handleDownloadClick(item, view));
    }

    public final CharSequence getContentText(QuestionItem item) {
        return item.getContent();
    }

    public void updateDownloadState(boolean localModeEnabled, QuestionItem item) {
        boolean cached = item.isLocalCached();
        boolean loading = item.isLocalLoading();
        ((QuestionItemView) (itemView)).updateDownloadState(localModeEnabled, loading, cached);
    }

    public void setDownloadListener(View.OnClickListener e) {
        ((QuestionItemView) (itemView)).setOnDownloadClickListener(e);
    }

    @SensorsDataInstrumented
    private void handleDownloadClick(QuestionItem item, View view) {
        adapter.onDownload(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface DownloadClickListener {
        void onDownload(QuestionItem item);
    }
}
