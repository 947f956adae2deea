/*
 * Serializable data for one question in the quick-ask flow: its question bank prefix, ids, the
 * user's answer, check info and an optional subjective analysis read from JSON.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.io.Serializable;

import unnamed.CourseManager;
import com.squareup.moshi.Json;

public class QuickAskQuestion extends BaseData implements Serializable {

    private String tikuPrefix;
    private long questionId;
    private long tikuId;
    private int tikuIdType;
    private int userId;
    private int teacherId;
    private UserAnswer userAnswer;
    private String encodeCheckInfo;

    /**
     * Read from the JSON key "subjectiveUserAnswer" and may be absent.
     */
    @Json(name = "subjectiveUserAnswer")
    @Nullable
    private QuestionAnalysis questionAnalysis;

    public String getTikuPrefix() {
        // Falls back to the current course prefix when the stored prefix is null or empty.
        return !TextUtils.isEmpty(tikuPrefix) ? tikuPrefix : CourseManager.getInstance().getCurrentCoursePrefix();
    }

    public String getEncodeCheckInfo() {
        return encodeCheckInfo;
    }

    @Nullable
    public QuestionAnalysis getQuestionAnalysis() {
        return questionAnalysis;
    }

    public long getQuestionId() {
        return questionId;
    }

    public long getTikuId() {
        return tikuId;
    }

    public int getTikuIdType() {
        return tikuIdType;
    }

    public UserAnswer getUserAnswer() {
        return userAnswer;
    }
}
