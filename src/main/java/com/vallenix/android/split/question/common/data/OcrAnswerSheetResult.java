/*
 * Carries the outcome of answer sheet recognition: a success flag, a message, and answers as int
 * arrays keyed by string.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Map;

/**
 * 答题卡识别结果
 */
public class OcrAnswerSheetResult extends BaseData {

    public Map<String, int[]> answers;

    public boolean success;

    public String message;
}
