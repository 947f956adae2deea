/*
 * Abstract RecyclerView adapter for the answer card grid, backed by an ItemList of AnswerCardItem2
 * entries. Item count, view type and question index are all read straight from that list. Binding
 * here only fills chapter header rows, so subclasses must create the view holders and bind answer
 * items themselves.
 */
package com.vallenix.android.question.common.answercard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.question.common.R;

import java.util.List;

import androidx.core.util.Consumer;

public abstract class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemList items;
    public Consumer<Integer> indexProvider;

    public AnswerCardAdapter(ItemList list, Consumer<Integer> indexProvider) {
        this.items = list;
        this.indexProvider = indexProvider;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on every VIEW_TYPE_CHAPTER item being a ChapterItem and on its holder
        // being a ChapterViewHolder. Items of other view types are left for subclasses.
        final int viewType = getItemViewType(position);
        final AnswerCardItem2 item = items.getItem(position);
        if (AnswerCardItem2.VIEW_TYPE_CHAPTER == viewType) {
            ((ChapterViewHolder) holder).bindChapter(((AnswerCardItem2.ChapterItem) item).data);
        }
    }

    @Override
    public int getItemCount() {
        return items.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return items.getItem(position).viewType;
    }

    /**
     * This returns the item's index field. For answer items built through
     * AnswerCardUtils.createItemState, that field holds the column position, which setupGrid uses
     * to compute horizontal offsets.
     */
    public int getQuestionIndex(int position) {
        return items.getItem(position).index;
    }

    public static class ItemList {

        public List<AnswerCardItem2> items;

        public ItemList(final List<AnswerCardItem2> items) {
            this.items = items;
        }

        public AnswerCardItem2 getItem(final int pos) {
            return items.get(pos);
        }

        public int getCount() {
            return items.size();
        }

        /**
         * Counts the non-chapter items at positions 0 up to, but not including, bottomAlignIndex,
         * so bottomAlignIndex must not exceed getCount(). For example, with [chapter, q, q,
         * chapter, q] and an argument of 4, the result is 2.
         */
        public int countQuestionsBefore(final int bottomAlignIndex) {
            int count = 0;
            for (int i = 0; i < bottomAlignIndex; i++) {
                if (items.get(i).viewType != AnswerCardItem2.VIEW_TYPE_CHAPTER) {
                    count++;
                }
            }
            return count;
        }


    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The chapter layout is inflated without attaching it to the parent. bindChapter casts
         * itemView to TextView, so the layout's root must be a TextView.
         */
        public ChapterViewHolder(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.question_answer_card_chapter_view, parent, false));
        }

        public void bindChapter(final Chapter chapter) {
            ((TextView) itemView).setText(chapter.getName());
        }
    }
}
