/*
 * Base RecyclerView adapter for answer cards: it holds an ItemList of typed items and a consumer
 * for clicks. getItemViewType returns each item's own type field. The base binding handles only
 * chapter headers (type 20), so subclasses create the holders and bind the question rows.
 * RecyclerView passes an adapter position in the parameter named viewType, and
 * ItemList.getQuestionIndex turns that position into a question number that skips headers.
 */
package com.vallenix.android.split.question.common.answercard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.split.question.common.R;

import java.util.List;

import androidx.core.util.Consumer;

public abstract class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Consumer<Integer> clickListener;
    public ItemList items;

    public AnswerCardAdapter(ItemList items, Consumer<Integer> clickListener) {
        super();
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int viewType) {
        int type = getItemViewType(viewType);
        // Only type-20 items are cast and bound here; every other type falls through without
        // binding, so subclasses must handle their own rows before delegating.
        AnswerCardItem2 item = items.get(viewType);
        if (20 == type) {
            ((ChapterViewHolder) holder).bind(((AnswerCardItem2.ChapterItem) item).data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Returns the stored position field, which the builders set to a column index for questions
     * and to 0 for chapter headers.
     */
    public int getPosition(int viewType) {
        return items.get(viewType).position;
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_question_answer_card_chapter_view, parent, false));
        }

        public void bind(Chapter chapter) {
            ((TextView) itemView).setText(chapter.getName());
        }
    }

    /**
     * 包含答题卡条目列表的类
     */
    public static class ItemList {
        public List<AnswerCardItem2> items;

        public ItemList(List<AnswerCardItem2> items) {
            this.items = items;
        }

        public AnswerCardItem2 get(int index) {
            return items.get(index);
        }

        /**
         * 获取index真正的题号（不计章节条目）
         */
        public int getQuestionIndex(int index) {
            // Counts the non-header items strictly before index, giving a zero-based question
            // number; for [chapter, q, q, chapter, q], index 4 counts two questions and returns 2.
            int questionIndex = 0;
            for (int i = 0; i < index; i++) {
                int type = items.get(i).type;
                if (20 != type) {
                    questionIndex += 1;
                }
            }
            return questionIndex;
        }

        public int size() {
            return items.size();
        }
    }
}
