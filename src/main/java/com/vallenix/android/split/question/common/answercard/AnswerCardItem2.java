/*
 * Immutable answer-card entries, each with a view type, a payload and a position. ChapterItem uses
 * type 20; QuestionItem2 and SolutionItem both use 30, so adapters tell those two apart by the
 * holder they create and by casting.
 */
package com.vallenix.android.split.question.common.answercard;

import com.vallenix.android.business.split.question.data.Chapter;

/**
 * 说明：简单的可用于AnswerCardAdapter的数据，type用于指定具体的类型
 */
public class AnswerCardItem2<T> {
    public final int type;
    public final T data;
    /**
     * Column index assigned by the builders; chapter headers are always created with 0.
     */
    public final int position;

    public AnswerCardItem2(int type, T data, int position) {
        this.type = type;
        this.data = data;
        this.position = position;
    }

    /**
     * 用于在答题卡中展示章节
     */
    public static class ChapterItem extends AnswerCardItem2<Chapter> {
        public ChapterItem(Chapter data, int position) {
            super(20, data, position);
        }
    }

    /**
     * 用于在答题卡中展示题目
     */
    public static class QuestionItem2 extends AnswerCardItem2<Long> {
        public final String label;//题号标识

        public QuestionItem2(Long data, int position, String label) {
            super(30, data, position);
            this.label = label;
        }
    }

    /**
     * 用于在答题卡中展示解析选项卡
     */
    public static class SolutionItem extends AnswerCardItem2<Long> {
        public final String label;
        public final boolean correct;
        /**
         * Used by SolutionAnswerCardAdapter only for states 2 (percent display) and 3 (wave
         * display).
         */
        public final float ratio;
        /**
         * SolutionAnswerCardAdapter shows 2 as percent, 3 as wave and 4 as unselected; any other
         * value shows correct or incorrect from the correct field.
         */
        public final int state;

        public SolutionItem(Long data, int position, String label, boolean correct, float ratio, int state) {
            super(30, data, position);
            this.label = label;
            this.correct = correct;
            this.ratio = ratio;
            this.state = state;
        }
    }
}
