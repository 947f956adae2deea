/*
 * Stores a fill-in-the-blank answer as an array of strings, one per blank, under type code 202.
 * Equality and hashCode both use the array contents. Grading is called on the user's answer with
 * the reference answer as the argument. Both answers must be filled, and each reference blank may
 * list several accepted spellings separated by a slash.
 */
package com.vallenix.android.business.split.question.data.answer;

import java.util.Arrays;

import unnamed.ArrayCopies;
import unnamed.ArrayUtils;
import unnamed.JsonHelper;
import unnamed.Logger2;
import unnamed.QuestionTypeUtils;

/**
 * 填空题的答案
 */
public class BlankFillingAnswer extends Answer {

    private static final String SPLIT_CHAR = "/";

    private String[] blanks;

    public BlankFillingAnswer() {
        super(202);
    }

    public BlankFillingAnswer(int type) {
        super(type);
    }

    public BlankFillingAnswer(String[] blanks) {
        this();
        setBlanks(blanks);
    }

    public int getBlankCount() {
        return blanks == null ? 0 : blanks.length;
    }

    public String[] getBlanks() {
        return blanks;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * Sets the clone's blanks to the array that ArrayCopies.copyStringArray returns for the array
     * super.clone left in place.
     */
    @Override
    public Answer clone() throws CloneNotSupportedException {
        BlankFillingAnswer cloneObj = (BlankFillingAnswer) super.clone();
        cloneObj.setBlanks(ArrayCopies.copyStringArray(cloneObj.getBlanks()));
        return cloneObj;
    }

    @Override
    public int hashCode() {
        return blanks != null ? Arrays.hashCode(blanks) : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlankFillingAnswer)) {
            return false;
        }
        BlankFillingAnswer answer = (BlankFillingAnswer) obj;
        return Arrays.equals(blanks, answer.blanks);
    }

    @Override
    public boolean isAnswered() {
        return QuestionTypeUtils.containsAny(blanks);
    }

    @Override
    public boolean isDone() {
        return QuestionTypeUtils.allValid(blanks);
    }

    /**
     * Requires equal blank counts. Each of the argument's blanks is split on "/" and must contain
     * this answer's blank at the same index. Example: the reference "color/colour" against the
     * user's "colour" passes, while "colors" fails.
     */
    private boolean isAnswerCorrect(BlankFillingAnswer answer) {
        if (blanks.length != answer.blanks.length) {
            return false;
        }
        for (int i = 0; i < blanks.length; i++) {
            if (!ArrayUtils.contains(answer.blanks[i].split(SPLIT_CHAR), blanks[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCorrect(Answer oAnswer) {
        if (!(oAnswer instanceof BlankFillingAnswer)) {
            Logger2.e(this, new Exception("correct answer type error!"));
            return true;
        }
        BlankFillingAnswer answer = (BlankFillingAnswer) oAnswer;
        // Grading requires the argument to be fully filled (its isDone) and this answer to have
        // some content (isAnswered).
        if (!isAnswered(answer)) {
            return false;
        }
        return isAnswerCorrect(answer);
    }

    /**
     * True only when both sides are filled as isAnswered(answer) requires and the blanks fail the
     * slash-alternative comparison; an unfilled answer is neither correct nor wrong.
     */
    @Override
    public boolean isWrong(Answer oAnswer) {
        BlankFillingAnswer answer = (BlankFillingAnswer) oAnswer;
        return isAnswered(answer) && !isAnswerCorrect(answer);
    }

    private boolean isAnswered(BlankFillingAnswer answer) {
        return answer != null && answer.isDone() && isAnswered();
    }

    /**
     * Writes only the first blank. A null array becomes a one-element array, while an existing
     * array keeps its other entries, so ["a","b"] becomes ["c","b"] after setBlank("c").
     */
    public void setBlank(String blank) {
        if (blanks == null) {
            blanks = new String[1];
        }
        blanks[0] = blank;
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

}
