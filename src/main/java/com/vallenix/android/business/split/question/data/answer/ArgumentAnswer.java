/*
 * Extends AnswerSet with a positional list of nested answers under type code 216. When that list
 * is null or empty, equality, isAnswered and isDone fall back to the keyed-detail behaviour
 * inherited from AnswerSet; otherwise they walk the list index by index. isCorrect first tries the
 * inherited check and then compares both lists position by position.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class ArgumentAnswer extends AnswerSet {
    private List<Answer> answers;

    public ArgumentAnswer() {
        super(216);
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (isSuperType()) {
            return super.equals(o);
        }
        if (!(o instanceof ArgumentAnswer)) {
            return false;
        }
        ArgumentAnswer answer = (ArgumentAnswer) o;
        List<Answer> oAnswers = answer.getAnswers();

        List<Answer> ca = getAnswers();
        // If either list is empty, the two are equal only when both are empty.
        if (!CollectionUtils.isNotEmpty(ca) || !CollectionUtils.isNotEmpty(oAnswers)) {
            return CollectionUtils.isEmpty(ca) && CollectionUtils.isEmpty(oAnswers);
        }
        if (ca.size() != oAnswers.size()) {
            return false;
        }
        for (int i = 0; i < ca.size(); i++) {
            // Elements at the same index match when both are null or when this one equals the
            // other.
            if ((ca.get(i) == null && oAnswers.get(i) == null)
                    || (ca.get(i) != null && ca.get(i).equals(oAnswers.get(i)))) {
                continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isAnswered() {
        if (isSuperType()) {
            return super.isAnswered();
        }
        List<Answer> an = getAnswers();
        if (CollectionUtils.isEmpty(an)) {
            return false;
        }
        for (Answer a : an) {
            if (a.isAnswered()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDone() {
        if (isSuperType()) {
            return super.isDone();
        }
        List<Answer> an = getAnswers();
        if (CollectionUtils.isEmpty(an)) {
            return false;
        }
        for (Answer a : an) {
            if (a.isDone()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides which mode the object is in: a null or empty answers list means the AnswerSet detail
     * list carries the answer.
     */
    private boolean isSuperType() {
        return CollectionUtils.isEmpty(answers);
    }

    @Override
    public boolean isCorrect(Answer oAnswer) {
        // Accepts as soon as the inherited Answer check passes; the positional check below runs
        // only when it does not.
        if (super.isCorrect(oAnswer)) {
            return true;
        }
        if (answers == null || !(oAnswer instanceof ArgumentAnswer)) {
            return false;
        }
        List<Answer> oAnswers = ((ArgumentAnswer) oAnswer).getAnswers();
        if (!CollectionUtils.isNotEmpty(answers)
                || !CollectionUtils.isNotEmpty(oAnswers)
                || answers.size() != oAnswers.size()) {
            return false;
        }
        // Every position must hold a non-null own answer that judges the other's answer at the
        // same index correct; one failure rejects the whole set.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i) == null || !answers.get(i).isCorrect(oAnswers.get(i))) {
                return false;
            }
        }
        return true;
    }
}
