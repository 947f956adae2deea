/*
 * Holds one answer to a math question in two forms, mapped from JSON by Moshi: a choice index for
 * option questions and a comma-joined string for input questions. decodeInput and encodeInput
 * convert between that string and its parts, and isEmpty and equals look at both forms together.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.StringUtils5;

public class Answer extends BaseData {
    private static final String INPUT_SPLIT = ",";
    /**
     * -1 is the default of choiceAnswer and means no choice was picked; isEmpty relies on it.
     */
    private static final int EMPTY_CHOICE = -1;
    // 选择题
    @Json(name = "choiceAnswerIndex")
    public int choiceAnswer = EMPTY_CHOICE;
    /**
     * Null or empty text gives an empty array; "3,5" gives {"3","5"}, and String.split drops
     * trailing empties, so "3," gives {"3"}.
     */
    public static final String[] decodeInput(String raw) {
        if (CollectionUtils.isEmptyString(raw)) {
            return new String[]{};
        }
        return raw.split(INPUT_SPLIT);
    }

    /**
     * Reverse of decodeInput: {"3","5"} becomes "3,5", and an empty array becomes "".
     */
    public static final String encodeInput(String[] input) {
        if (CollectionUtils.isEmptyArray(input)) {
            return "";
        }
        return TextUtils.join(INPUT_SPLIT, input);
    }
    @Json(name = "answerName")
    public String fullAnswerStr;
    // 输入题
    @Json(name = "answerValue")
    public String inputAnswer;


    public String[] getInput(){
        return Answer.decodeInput(inputAnswer);
    }

    /**
     * Empty only when there is no choice and no input text; fullAnswerStr is not checked.
     */
    public boolean isEmpty() {
        return choiceAnswer == EMPTY_CHOICE
                && CollectionUtils.isEmptyString(inputAnswer);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer other = (Answer) obj;
        // fullAnswerStr is ignored, so answers that differ only in display name are equal.
        return StringUtils5.equals(inputAnswer, other.inputAnswer)
                && choiceAnswer == other.choiceAnswer;

    }
}
