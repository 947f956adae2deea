/*
 * Question model that extends Solution with a paper-wide index, an order and a display index, plus
 * a helper that copies solution details onto a question.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.data;

import com.vallenix.android.business.split.question.data.Solution;

public class EnglishQuestion extends Solution {
    private int paperQuestionIndex; // 当前题在整卷中index
    private int questionOrder;
    private int showIndex;

    public int getPaperQuestionIndex() {
        return paperQuestionIndex;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setQuestionOrder(int questionOrder){
        this.questionOrder = questionOrder;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * Copies only the solution text, source, tags, flags and accessories; the question's other
     * fields stay as they were, and solution must be non-null.
     */
    public static void setSolution(EnglishQuestion question, Solution solution) {
        question.setSolution(solution.getSolution());
        question.setSource(solution.getSource());
        question.setTags(solution.getTags());
        question.setFlags(solution.getFlags());
        question.setSolutionAccessories(solution.getSolutionAccessories());
    }
}
