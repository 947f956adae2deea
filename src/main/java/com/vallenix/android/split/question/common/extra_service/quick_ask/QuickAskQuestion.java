/*
 * Holds the question context for a quick ask, parsed from JSON through Moshi and Serializable for
 * passing between screens. The subjective analysis is read from the key subjectiveUserAnswer and
 * may be absent.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.io.Serializable;

import unnamed.CourseManager;
import com.squareup.moshi.Json;

public class QuickAskQuestion extends BaseData implements Serializable {

    private long tikuId;
    private int tikuIdType;
    private long questionId;
    private String tikuPrefix;
    private int teacherId;
    private int userId;
    private UserAnswer userAnswer;
    @Json(name = "subjectiveUserAnswer")
    @Nullable
    private QuestionAnalysis questionAnalysis;

    public String getTikuPrefix() {
        // A null or empty prefix falls back to the current course's prefix.
        return TextUtils.isEmpty(tikuPrefix) ? CourseManager.getInstance().getCurrentCoursePrefix() : tikuPrefix;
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
