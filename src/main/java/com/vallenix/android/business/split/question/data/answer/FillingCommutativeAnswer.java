/*
 * Holds the user's blanks for a fill-in question under type code 214, together with a correct
 * answer and per-blank results that are read but never written here. Grading accepts an exact
 * match of the blanks against another blank-filling answer. Otherwise it accepts only when every
 * per-blank result is 1. getCorrectAnswer prefers the stored correct answer and falls back to the
 * user's own blanks.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import java.util.Arrays;

import unnamed.ArrayUtils2;
import unnamed.CollectionUtils;
import unnamed.JsonHelper;
import unnamed.QuestionTypeUtils;

/**
 * 可交换的填空答案
 */
public class FillingCommutativeAnswer extends Answer {

    private String[] blanks;

    /**
     * 后端给出的正确答案
     */
    private String[] backendCorrectAnswer;

    /**
     * 各空的判定结果，1 为正确
     */
    private int[] results;

    public FillingCommutativeAnswer() {
        super(214);
    }

    /**
     * The copy shares the source's blanks array reference rather than copying it; an empty or null
     * source leaves the copy's blanks null.
     */
    public static FillingCommutativeAnswer of(BlankFillingAnswer answer) {
        FillingCommutativeAnswer copy = new FillingCommutativeAnswer();
        if (CollectionUtils.isNotEmpty(answer.getBlanks())) {
            copy.blanks = answer.getBlanks();
        }
        return copy;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FillingCommutativeAnswer)) {
            return false;
        }
        FillingCommutativeAnswer answer = (FillingCommutativeAnswer) obj;
        String[] paramBlanks = answer.backendCorrectAnswer;
        // Equality looks only at the user blanks and the correct answer; results are ignored.
        return Arrays.equals(blanks, answer.blanks) && Arrays.equals(backendCorrectAnswer, paramBlanks);
    }

    @Override
    public boolean isCorrect(Answer oAnswer) {
        String[] arg = null;
        if (oAnswer instanceof BlankFillingAnswer) {
            arg = ((BlankFillingAnswer) oAnswer).getBlanks();
        }
        if (oAnswer instanceof FillingCommutativeAnswer) {
            arg = ((FillingCommutativeAnswer) oAnswer).blanks;
        }
        // An exact deepEquals match with the other answer's blanks passes immediately, whichever
        // of the two supported types they came from.
        if (arg != null && blanks != null && ArrayUtils2.deepEquals(arg, blanks)) {
            return true;
        }

        // Otherwise the results array must cover every blank with the value 1: with three blanks,
        // both [1,1,0] and [1,1] fail.
        if (CollectionUtils.isEmpty(results) || CollectionUtils.isEmpty(blanks)) {
            return false;
        }
        if (results.length != blanks.length) {
            return false;
        }
        for (int result : results) {
            if (result != 1) {
                return false;
            }
        }
        return true;
    }

    public String[] getBlanks() {
        return blanks;
    }

    public String[] getCorrectAnswer() {
        return CollectionUtils.isEmpty(backendCorrectAnswer) ? blanks : backendCorrectAnswer;
    }

    public int[] getResults() {
        return results;
    }

    @Override
    public boolean isAnswered() {
        return QuestionTypeUtils.containsAny(blanks);
    }

    @Override
    public boolean isDone() {
        return QuestionTypeUtils.allValid(blanks);
    }

    public void setBlanks(String[] blanks) {
        this.blanks = blanks;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
