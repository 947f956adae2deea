/*
 * Binds pages of ShenlunQuestion items into list rows and receives the rows' callbacks. Expanded
 * rows are remembered by question id in selectedIds, so bindItem can restore the right state on a
 * recycled holder. Taps go to the listener function, and updateExercise patches one item after an
 * exercise screen returns.
 */
package com.vallenix.android.module.shenlun.questions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.shenlun.R;

import java.util.HashSet;
import java.util.Set;

import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class ShenlunQuestionAdapter extends LoadMoreAdapter<ShenlunQuestion, ShenlunQuestionViewHolder> implements ShenlunQuestionViewHolder.Listener {
    /**
     * Holds question ids rather than positions, so the record stays valid when rows are recycled
     * or pages are appended; adding an id that is already present has no effect.
     */
    public Set<Long> selectedIds = new HashSet<>();
    public final Function2<ShenlunQuestion, ShenlunQuestion> listener;

    public ShenlunQuestionAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Function2<ShenlunQuestion, ShenlunQuestion> listener) {
        super(onLoadMoreListener);
        this.listener = listener;
    }

    @Override
    public ShenlunQuestionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShenlunQuestionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shenlun_question_list_item, parent, false), this);
    }

    @Override
    public void bindItem(@NonNull ShenlunQuestionViewHolder holder, int position) {
        ShenlunQuestion item = getItem(position);
        holder.bind(item, selectedIds.contains(item.getQuestionId()));
    }

    /**
     * Only the first item with a matching question id is changed, and then the whole list is
     * redrawn; if no item matches, nothing is redrawn. Example: finish=true sets the status to
     * STATUS_FINISHED (1).
     */
    public void updateExercise(long questionId, long exerciseId, boolean finish) {
        for (int i = 0; i < getItemCount() - 1; i++) {
            ShenlunQuestion question = getItem(i);
            if (question.getQuestionId() != questionId) {
                continue;
            }
            if (question.getExerciseId() != exerciseId) {
                question.setExerciseId(exerciseId);
            }
            if (question.getStatus() != (finish ? ShenlunQuestion.STATUS_FINISHED : ShenlunQuestion.STATUS_UNFINISHED)) {
                question.setStatus(finish ? ShenlunQuestion.STATUS_FINISHED : ShenlunQuestion.STATUS_UNFINISHED);
            }
            notifyDataSetChanged();
            break;
        }
    }

    @Override
    public void onQuestionSelected(ShenlunQuestion question, boolean selected) {
        if (selected) {
            selectedIds.add(question.getQuestionId());
        } else {
            selectedIds.remove(question.getQuestionId());
        }
    }

    @Override
    public void onQuestionClick(ShenlunQuestion question) {
        listener.apply(question);
    }
}
