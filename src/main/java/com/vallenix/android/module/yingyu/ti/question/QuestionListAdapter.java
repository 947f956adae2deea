/*
 * Paging adapter for question rows that holds three pieces of shared state: the current question
 * id, a download-enabled flag and an optional item-click listener. Each bind hands the row its
 * item, the current id and the data size, then refreshes the download state and installs a per-row
 * listener on the download control. A tap on the row body reaches itemProcessor through
 * onDownload, while the download control reaches ItemClickListener with the bound position.
 * updateAnswerState and updateItem patch an already loaded item in place and then redraw the whole
 * list.
 */
package com.vallenix.android.module.yingyu.ti.question;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionConverter;
import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class QuestionListAdapter extends LoadMoreAdapter<QuestionItem, QuestionItemViewHolder> implements QuestionItemViewHolder.DownloadClickListener {
    /**
     * Called with each item whose row body is tapped; its return value is ignored.
     */
    public final Function2<QuestionItem, QuestionItem> itemProcessor;
    /**
     * Question id shown as current; it stays 0 until set, which matches no item that has a
     * positive id.
     */
    public long currentQuestionId = 0;

    public QuestionListAdapter(OnLoadMoreListener listener, Function2<QuestionItem, QuestionItem> itemProcessor) {
        super(listener);
        this.itemProcessor = itemProcessor;
    }

    @Override
    public QuestionItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionItemViewHolder(parent, this);
    }

    @Override
    public void bindItem(@NonNull QuestionItemViewHolder holder, int position) {
        QuestionItem item = CollectionConverter.convert(getItem(position), new QuestionItem());
        holder.bind(item, currentQuestionId, getDataSize(), position);
        holder.updateDownloadState(downloadEnabled, item);
        // The position is captured at bind time and passed to the listener unchanged.
        holder.setDownloadListener(view -> {
            handleItemClick(item, position, view);
        });
    }

    public void setCurrentQuestionId(long currentQuestionId) {
        this.currentQuestionId = currentQuestionId;
        // A full refresh is needed because the previously current row and the newly current row
        // can be anywhere in the list.
        notifyDataSetChanged();
    }

    /**
     * Only the first item with a matching question id is changed. For example, submitted true on
     * an item with status 0 and commit count 2 leaves status 1, count 3 and the new exercise id.
     */
    public void updateAnswerState(long currentQuestionId, long exerciseId, boolean submitted) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            QuestionItem item = getItem(i);
            if (item.getQuestionId() != currentQuestionId) {
                continue;
            }
            if (item.getExerciseId() != exerciseId) {
                item.setExerciseId(exerciseId);
            }
            if (item.getStatus() != (submitted ? 1 : 0)) {
                item.setStatus(submitted ? 1 : 0);
            }
            item.setCommitCount(item.getCommitCount() + 1);
            notifyDataSetChanged();
            return;
        }
    }

    /**
     * Copies exercise id, commit count and status from a freshly fetched item onto the loaded item
     * with the same question id; its local cache and loading flags are left as they are.
     */
    public void updateItem(QuestionItem updatedItem) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            QuestionItem item = getItem(i);
            if (item.getQuestionId() != updatedItem.getQuestionId()) {
                continue;
            }
            item.setExerciseId(updatedItem.getExerciseId());
            item.setCommitCount(updatedItem.getCommitCount());
            item.setStatus(updatedItem.getStatus());
            notifyDataSetChanged();
            return;
        }
    }

    @Override
    public void onDownload(QuestionItem item) {
        itemProcessor.apply(item);
    }

    public ItemClickListener itemClickListener;
    /**
     * Read on every bind, so a change only shows once rows are rebound, for example after
     * notifyDataSetChanged.
     */
    public boolean downloadEnabled;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDownloadEnabled(boolean enabled) {
        this.downloadEnabled = enabled;
    }

    @SensorsDataInstrumented
    private void handleItemClick(QuestionItem item, int position, View view) {
        // Without a listener the tap is still tracked but has no other effect.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ItemClickListener {
        void onItemClick(QuestionItem item, int position);
    }
}
