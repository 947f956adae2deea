/*
 * Pairs a question id with the option numbers selected for it, read-only.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class QuestionAnswer {
    private long questionId;
    private List<Integer> selectedOptions;

    public long getQuestionId() {
        return questionId;
    }

    public List<Integer> getSelectedOptions() {
        return selectedOptions;
    }
}
