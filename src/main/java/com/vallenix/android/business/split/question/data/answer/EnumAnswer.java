/*
 * A blank-filling answer under type code 213 whose grading ignores the order of the blanks;
 * AnswerSet.buildAnswer gives one to each detail.
 */
package com.vallenix.android.business.split.question.data.answer;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.JsonHelper;

/**
 * 不计顺序比较各空的填空答案
 */
public class EnumAnswer extends BlankFillingAnswer {

    public EnumAnswer() {
        super(213);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public boolean isCorrect(Answer oAnswer) {
        if (!(oAnswer instanceof EnumAnswer)) {
            return false;
        }

        EnumAnswer answer = (EnumAnswer) oAnswer;
        if (getBlankCount() != answer.getBlankCount()) {
            return false;
        }
        if (answer.getBlankCount() == 0) {
            return true;
        }
        // Compares the blanks as sets, so after the equal-count check both order and repeats are
        // ignored: ["1","1","2"] matches ["1","2","2"], but ["1","1"] does not match ["1","2"].
        HashSet<String> blanks = new HashSet<>(Arrays.asList(getBlanks()));
        HashSet<String> oBlanks = new HashSet<>(Arrays.asList(answer.getBlanks()));
        return blanks.equals(oBlanks);
    }
}
