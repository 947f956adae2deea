/*
 * Holds a homework title, a list of per-question check entries and an extra block whose question
 * id list Moshi reads from the JSON key "tikuIds".
 */
package com.vallenix.android.module.jingpinban.homework;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

import com.squareup.moshi.Json;

public class HomeworkQuestionInfo extends BaseData {
    private List<QuestionCheckInfo> questionEncodes;
    private String title;
    private QuestionInfo extraInfo;

    public QuestionInfo getExtraInfo() {
        return extraInfo;
    }

    public List<QuestionCheckInfo> getQuestionEncodes() {
        return questionEncodes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike the outer class, each check entry is Serializable and exposes its fields publicly.
     */
    public static class QuestionCheckInfo extends BaseData implements Serializable {
        public long questionId;
        public String encodeCheckInfo;
        public String tikuPrefix;
    }

    public static class QuestionInfo extends BaseData {
        @Json(name = "tikuIds")
        private List<Long> questionIds;

        public List<Long> getQuestionIds() {
            return questionIds;
        }
    }

}
