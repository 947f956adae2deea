/*
 * Holds a fill-in answer whose user blanks can be judged in two ways: an exact match against a
 * standard answer's blanks, or else per-blank scores in results where each entry must be 1. A
 * standard answer comes from the backend field when it is non-empty, and from the user's own
 * blanks otherwise. The of factory turns a BlankFillingAnswer into this type, and JsonHelper
 * serializes the whole object.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import java.util.Arrays;

import unnamed.ArrayUtils2;
import unnamed.CollectionUtils;
import unnamed.JsonHelper;
import unnamed.QuestionTextUtils;
import unnamed.QuestionTypeUtils;

public class FillingCommutativeAnswer extends Answer {
    private String[] blanks;
    // 标准答案
    private String[] backendCorrectAnswer;
    // 判分结果
    private int[] results;

    public String[] getBlanks() {
        return blanks;
    }

    public String[] getCorrectAnswer() {
        // An empty or absent backend answer falls back to blanks, so a caller always gets the
        // backend array first and the user array only as a fallback.
        return CollectionUtils.isEmpty(backendCorrectAnswer) ? blanks : backendCorrectAnswer;
    }

    public int[] getResults() {
        return results;
    }

    public FillingCommutativeAnswer() {
        super(214);
    }

    @Override
    public boolean isAnswered() {
        // Answered needs at least one valid blank, while done below needs every blank to be valid.
        return QuestionTextUtils.anyValid(blanks);
    }

    @Override
    public boolean isDone() {
        return QuestionTypeUtils.allValid(blanks);
    }

    public static FillingCommutativeAnswer of(BlankFillingAnswer blankFillingAnswer) {
        FillingCommutativeAnswer result = new FillingCommutativeAnswer();
        // An empty source leaves blanks null rather than assigning an empty array.
        if (CollectionUtils.isNotEmpty(blankFillingAnswer.getBlanks())) {
            result.blanks = blankFillingAnswer.getBlanks();
        }
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj){
        if (!(obj instanceof FillingCommutativeAnswer)){
            return false;
        }
        // The user's blanks and the backend standard answers are compared; results play no part.
        return Arrays.equals(blanks, ((FillingCommutativeAnswer) obj).blanks)
                && Arrays.equals(backendCorrectAnswer, ((FillingCommutativeAnswer) obj).backendCorrectAnswer);
    }

    @Override
    public boolean isCorrect(Answer correctAnswer) {
        String[] correctBlanks = null;
        if (correctAnswer instanceof BlankFillingAnswer) {
            correctBlanks = ((BlankFillingAnswer) correctAnswer).getBlanks();
        }
        if (correctAnswer instanceof FillingCommutativeAnswer) {
            correctBlanks = ((FillingCommutativeAnswer) correctAnswer).blanks;
        }
        // This exact-match shortcut runs first, and only when both sides have blanks; any other
        // answer type leaves correctBlanks null and goes straight to the score check.
        if (correctBlanks != null
                && this.blanks != null
                && ArrayUtils2.deepEquals(correctBlanks, this.blanks)) {
            return true;
        }
        // 按判分结果判断
        if (CollectionUtils.isEmpty(this.results) || CollectionUtils.isEmpty(this.blanks)) {
            return false;
        }
        if (this.results.length != this.blanks.length) {
            return false;
        }
        for (int result : results) {
            if (result != 1) {
                return false;
            }
        }
        return true;

    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public void setBlanks(String[] blanks){
        this.blanks = blanks;
    }
}
