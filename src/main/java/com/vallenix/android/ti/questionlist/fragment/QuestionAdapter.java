/*
 * Load-more adapter for the question list that binds each Question to a QuestionViewHolder
 * together with a flag saying whether its id is in selectedIds. The fragment's onSelectChanged
 * callback adds and removes ids as titles expand and collapse. The holder uses the flag to restore
 * a title's expanded state when a row is rebound.
 */
package com.vallenix.android.ti.questionlist.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.questionlist.data.Question;

import java.util.HashSet;
import java.util.Set;

import unnamed.LoadMoreAdapter;

public class QuestionAdapter extends LoadMoreAdapter<Question, QuestionViewHolder> {

        public QuestionViewHolder.ItemListener listener;
        public Set<Long> selectedIds = new HashSet<>();

        public QuestionAdapter(OnLoadMoreListener loadMoreListener, QuestionViewHolder.ItemListener listener) {
            super(loadMoreListener);
            this.listener = listener;
        }

        @Override
        public void bindItem(@NonNull QuestionViewHolder holder, int position) {
            Question question = getItem(position);
            // A null item leaves the holder unbound for this pass.
            if (question != null) {
                holder.bind(question, listener, selectedIds.contains(question.getQuestionId()));
            }
        }

        @Override
        public QuestionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionViewHolder(parent);
        }

        /**
         * The live set of ids with expanded titles, returned without copying so the fragment edits
         * it in place.
         */
        public Set<Long> getSelectedIds() {
            return selectedIds;
        }
}
