/*
 * Generic row model for the answer card, where each item carries a view type, a payload and an
 * index. Chapter headers use VIEW_TYPE_CHAPTER. SectionItem and QuestionItem2 both use
 * VIEW_TYPE_ANSWER, so the view type alone cannot tell them apart. QuestionItem2 adds a label, a
 * correctness flag, a fractional score and a state constant.
 */
package com.vallenix.android.question.common.answercard;

import com.vallenix.android.business.question.data.Chapter;

public class AnswerCardItem2<T> {
    public static final int VIEW_TYPE_CHAPTER = 20;
    public static final int VIEW_TYPE_ANSWER = 30;
    public final int viewType;
    public final T data;
    public final int index;

    public AnswerCardItem2(int viewType, T data, int index) {
        this.viewType = viewType;
        this.data = data;
        this.index = index;
    }

    public static class ChapterItem extends AnswerCardItem2<Chapter> {
        public ChapterItem(Chapter data, int index) {
            super(VIEW_TYPE_CHAPTER, data, index);
        }
    }

    public static class SectionItem extends AnswerCardItem2<Long> {
        public final String text;

        /**
         * The Long passed as columnsCount is stored as the item's data.
         */
        public SectionItem(Long columnsCount, int index, String title) {
            super(VIEW_TYPE_ANSWER, columnsCount, index);
            this.text = title;
        }
    }

    public static class QuestionItem2 extends AnswerCardItem2<Long> {
        /**
         * createItemState picks the state. STATE_NONE marks an unanswered question. STATE_ANALYSIS
         * carries a score fraction in score, and STATE_PART_CORRECT carries 0.5. All other cases
         * use STATE_DEFAULT.
         */
        public static final int STATE_NONE = 4;
        public static final int STATE_DEFAULT = 1;
        public static final int STATE_ANALYSIS = 3;
        public static final int STATE_PART_CORRECT = 2;

        public final String text;
        public final boolean correct;
        public final float score;
        public final int state;

        public QuestionItem2(Long id, int index, final String text, final boolean correct, final float score, final int state) {
            super(VIEW_TYPE_ANSWER, id, index);
            this.text = text;
            this.correct = correct;
            this.score = score;
            this.state = state;
        }
    }
}
