package com.vallenix.android.truman.common.data;

import androidx.annotation.Nullable;

import java.util.Arrays;

import unnamed.ArrayUtils2;

/**
 * Holds one quiz question with its type, option count, correct options, status and an optional
 * answer summary, and checks submitted answers against the correct options.
 */
public class Question {

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 2;

    public static final int STATUS_ANSWERING = 1;
    public static final int STATUS_ANSWER_END = 2;

    public long questionId;
    public int type;
    public int optionNum;
    public int[] correctOptions;
    public int status = STATUS_ANSWERING;
    private QuestionSummary.AnswerSummary answerSummary;

    /**
     * Compares the two arrays as equal-length sets by sorting both in place, which reorders both
     * the caller's options and correctOptions. For example, correct {3, 1} and options {1, 3} both
     * become {1, 3} and match, while {1, 1} against {1, 3} fails. Options that ArrayUtils2.isEmpty
     * reports as empty give false.
     */
    public boolean isCorrectAnswer(int[] options) {
        if (ArrayUtils2.isEmpty(options)) {
            return false;
        }
        if (correctOptions.length != options.length) {
            return false;
        }
        Arrays.sort(correctOptions);
        Arrays.sort(options);
        for (int i = 0; i < correctOptions.length; i++) {
            if (correctOptions[i] != options[i]) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    public QuestionSummary.AnswerSummary getAnswerSummary() {
        return answerSummary;
    }

    /**
     * A status other than 1 or 2 makes both this method and isAnswering return false.
     */
    public boolean isAnswerEnd() {
        return STATUS_ANSWER_END == status;
    }

    public boolean isAnswering() {
        return STATUS_ANSWERING == status;
    }

    public boolean isCorrectOption(int option) {
        for (int o : correctOptions) {
            if (option == o) {
                return true;
            }
        }
        return false;
    }

    public boolean isSingleOption() {
        return TYPE_SINGLE == type;
    }

    public void setAnswerSummary(QuestionSummary.AnswerSummary answerSummary) {
        this.answerSummary = answerSummary;
    }
}
