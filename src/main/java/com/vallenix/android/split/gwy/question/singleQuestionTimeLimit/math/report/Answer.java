/*
 * Holds one answer to a math question: a chosen option index, or input values kept as one
 * comma-joined string that decodeInput and encodeInput convert to and from an array. A choice of
 * -1 with an empty input string marks the answer as blank, and equals compares only the choice and
 * the input string, not the full answer text.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.StringUtils5;

public class Answer extends BaseData {
    private static final int EMPTY_CHOICE = -1;
    private static final String INPUT_SPLIT = ",";

    @Json(name = "answerName")
    public String fullAnswerStr;
    @Json(name = "choiceAnswerIndex")
    public int choiceAnswer = EMPTY_CHOICE;
    @Json(name = "answerValue")
    public String inputAnswer;

    /**
     * The empty check avoids String.split, which on an empty string would return one empty
     * element; otherwise "3,5" gives ["3","5"].
     */
    public static final String[] decodeInput(String encoded) {
        if (CollectionUtils.isEmpty(encoded)) {
            return new String[0];
        }
        return encoded.split(INPUT_SPLIT);
    }

    public static final String encodeInput(String[] input) {
        if (CollectionUtils.isEmpty(input)) {
            return "";
        }
        return TextUtils.join(INPUT_SPLIT, input);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        return StringUtils5.isEqual(inputAnswer, answer.inputAnswer) && choiceAnswer == answer.choiceAnswer;
    }

    public String[] getInput() {
        return decodeInput(inputAnswer);
    }

    public boolean isEmpty() {
        return choiceAnswer == EMPTY_CHOICE && CollectionUtils.isEmpty(inputAnswer);
    }
}
