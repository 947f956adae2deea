/*
 * Extends AnswerSet with an ordered list of sub-answers. When that list is null or empty, equals,
 * isAnswered and isDone fall back to AnswerSet's keyed details; otherwise they compare or scan the
 * list by position. isCorrect first tries the inherited check and only then compares the lists
 * item by item.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 复合题时，答案为复数的情形
 */
public class ArgumentAnswer extends AnswerSet {

    private List<Answer> answers;

    /**
     * Type code 216, distinct from AnswerSet's default 217.
     */
    public ArgumentAnswer() {
        super(216);
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    /**
     * The fallback depends only on this object's list, so an instance without sub-answers compares
     * by details even against one that has them.
     */
    @Override
    public boolean equals(@Nullable Object that) {
        if(isSuperType()) {
            return super.equals(that);
        }

        if (!(that instanceof ArgumentAnswer)) {
            return false;
        }

        List<Answer> thatAnswers = ((ArgumentAnswer) that).getAnswers();
        List<Answer> thisAnswers = this.getAnswers();
        // When both lists are non-empty, the sizes must match, and each pair of items must be both
        // null or equal by the own item's equals.
        if (CollectionUtils.isNotEmpty(thisAnswers) && CollectionUtils.isNotEmpty(thatAnswers)) {
            if (thisAnswers.size() != thatAnswers.size()) {
                return false;
            }
            for (int i = 0; i < thisAnswers.size(); i++) {
                Answer thisAnswerItem = thisAnswers.get(i);
                Answer thatAnswerItem = thatAnswers.get(i);
                if ((thisAnswerItem == null) && (thatAnswerItem == null)) {
                    continue;

                }
                if ((thisAnswerItem == null) || !thisAnswerItem.equals(thatAnswerItem)) {
                    return false;
                }
            }
            return true;
        }

        // Reached only when the other list is empty, because an empty own list has already gone to
        // AnswerSet.equals above.
        return CollectionUtils.isEmpty(thisAnswers) && CollectionUtils.isEmpty(thatAnswers);
    }

    /**
     * One answered sub-answer is enough, as in AnswerSet.
     */
    @Override
    public boolean isAnswered() {
        if (isSuperType()) {
            return super.isAnswered();
        }
        List<Answer> answers = getAnswers();
        if (CollectionUtils.isEmpty(answers)) {
            return false;
        }
        for (Answer answer : answers) {
            if (answer.isAnswered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same any-of rule applied to isDone.
     */
    @Override
    public boolean isDone() {
        if (isSuperType()) {
            return super.isDone();
        }
        List<Answer> answers = getAnswers();
        if (CollectionUtils.isEmpty(answers)) {
            return false;
        }
        for (Answer answer : answers) {
            if (answer.isDone()) {
                return true;
            }
        }
        return false;
    }

    // 没有子答案时，按 AnswerSet 处理
    private boolean isSuperType() {
        return CollectionUtils.isEmpty(answers);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * Passes if the inherited check succeeds. Otherwise the reference must be an ArgumentAnswer
     * whose list has the same size, and every own item must be non-null and correct against the
     * reference item at the same position.
     */
    @Override
    public boolean isCorrect(Answer right) {
        if (super.isCorrect(right)) {
            return true;
        }
        if ((this.answers == null) || !(right instanceof ArgumentAnswer)) {
            return false;
        }
        List<Answer> rightAnswers = ((ArgumentAnswer) (right)).getAnswers();
        if (CollectionUtils.isNotEmpty(this.answers) && CollectionUtils.isNotEmpty(rightAnswers)) {
            if (this.answers.size() != rightAnswers.size()) {
                return false;
            }
            for (int i = 0; i < this.answers.size(); i++) {
                if ((this.answers.get(i) == null) || !this.answers.get(i).isCorrect(rightAnswers.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Reached when either list is empty after the inherited check failed, which counts as
        // incorrect.
        return false;
    }
}
