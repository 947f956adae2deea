/*
 * Analysis of a third-level key point: its name, summary and suggestion, an analysis of each
 * objective question, and score data for one subjective question.
 */
package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class KeyPointLevel3 extends BaseData {
    public int keypointId; //3级考点词id
    public String keypointName; //考点名称
    public String summary;//概述
    public String suggestion;//建议
    public List<QuestionAnalysis> questionAnalyses;//题目数据
    public SubjectiveAnalysis subjectiveQuestionData;

    public static class QuestionAnalysis extends BaseData {
        public long questionId;
        public int questionIndex;//题号
        public String analysis;//解析
        public String rightAnswer;//正确答案
        public String userAnswer;//作答答案
        public boolean localIsSelect;//是否选中
    }

    public static class SubjectiveAnalysis extends BaseData {
        public long questionId;
        /**
         * Compared against presetScore, so 12 here with a presetScore of 20 means 12 of 20 points.
         */
        public int userScore;//用户获得分数
        public int presetScore;//满分分数
        public String tip;//提示语
    }
}
