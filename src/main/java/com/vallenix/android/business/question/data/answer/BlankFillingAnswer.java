/*
 * Answers a fill-in question with an array of blank strings. isCorrect compares position by
 * position and accepts a blank when it equals one of the slash-separated alternatives in the
 * reference blank at the same index. It passes only when the reference is done and this answer has
 * at least one answered blank. equals and hashCode compare the raw arrays instead, without
 * splitting the alternatives.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;

import unnamed.ArrayCopies;
import unnamed.ArrayUtils;
import unnamed.JsonHelper;
import unnamed.Logger2;
import unnamed.QuestionTextUtils;
import unnamed.QuestionTypeUtils;

/**
 * 填空题答案
 *
 */
@Deprecated
public class BlankFillingAnswer extends Answer {
    /**
     * Separator for alternatives inside a reference blank, so "a/b" accepts either a or b.
     */
    private static final String SPLIT_CHAR = "/";

    private String[] blanks;

    public BlankFillingAnswer() {
        this(202);
    }

    public BlankFillingAnswer(int type) {
        super(type);
    }

    public BlankFillingAnswer(String[] blanks) {
        this();
        setBlanks(blanks);
    }

    /**
     * The lengths must match, then each own blank must be among the alternatives at its index; for
     * example, the reference ["color/colour"] accepts ["colour"].
     */
    private boolean isAnswerCorrect(BlankFillingAnswer answer) {
        if (blanks.length != answer.blanks.length) {
            return false;
        }
        for (int i = 0; i < blanks.length; i++) {
            String[] standard = answer.blanks[i].split(SPLIT_CHAR);
            if (!ArrayUtils.contains(standard, blanks[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the clone its own array from ArrayCopies, so writing into the clone's blanks does not
     * change this answer's blanks.
     */
    @Override
    public Answer clone() throws CloneNotSupportedException {
        BlankFillingAnswer answer = (BlankFillingAnswer)super.clone();
        answer.setBlanks(ArrayCopies.copyStringArray(answer.getBlanks()));
        return answer;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (this == that) {
            return true;
        }

        if (!(that instanceof BlankFillingAnswer)) {
            return false;
        }

        BlankFillingAnswer other = (BlankFillingAnswer)that;
        return Arrays.equals(blanks, other.blanks);
    }

    /**
     * Zero when blanks is null.
     */
    public int getBlankCount() {
        return blanks == null ? 0 : blanks.length;
    }

    public String[] getBlanks() {
        return blanks;
    }

    @Override
    public int hashCode() {
        return (blanks != null) ? Arrays.hashCode(blanks) : 0;
    }

    /**
     * Takes the reference answer. True only when the reference is non-null and done, and this
     * answer has at least one answered blank.
     */
    private boolean isAnswered(BlankFillingAnswer answer) {
        return ((answer != null) && answer.isDone() && isAnswered());
    }

    @Override
    public boolean isAnswered() {
        return QuestionTextUtils.anyValid(blanks);
    }

    /**
     * A reference of another type is logged and treated as correct, so a type mismatch here never
     * marks the answer wrong.
     */
    @Override
    public boolean isCorrect(Answer right) {
        if (!(right instanceof BlankFillingAnswer)) {
            Logger2.e(this, new Exception("correct answer type error!"));
            return true;
        }
        BlankFillingAnswer blankRight = (BlankFillingAnswer)right;
        if (!isAnswered(blankRight) || !isAnswerCorrect(blankRight)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isDone() {
        return QuestionTypeUtils.allValid(blanks);
    }

    /**
     * Wrong means answered against a done reference yet not matching, so an unanswered answer is
     * neither correct nor wrong. The cast throws ClassCastException for a reference that is not a
     * BlankFillingAnswer.
     */
    @Override
    public boolean isWrong(Answer right) {
        BlankFillingAnswer blankRight = (BlankFillingAnswer)right;
        return isAnswered(blankRight) && !isAnswerCorrect(blankRight);
    }

    /**
     * Writes only the first slot, creating a one-element array when there is none; an existing
     * longer array keeps its other blanks.
     */
    public void setBlank(String content) {
        if (blanks == null) {
            blanks = new String[1];
        }
        blanks[0] = content;
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
