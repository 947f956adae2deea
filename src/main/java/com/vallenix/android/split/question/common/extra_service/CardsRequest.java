/*
 * Request body for the report-cards call made by QuestionCardLoader. It names the card types to
 * ask about and carries one SceneContexts per question, describing where and how that question was
 * met. The loader fills it with the setters, then passes the whole object to
 * JsonUtil2.toJsonString for analytics and to getReportDisplayCards; the outer class has no
 * getters of its own. The constants list the allowed card types, exercise types and answer states
 * for those fields.
 */
package com.vallenix.android.split.question.common.extra_service;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CardsRequest extends BaseData {
    //一对一
    public static final int CARD_TYPE_ONE2ONE = 1;
    //精品班
    public static final int CARD_TYPE_JINGPINBAN = 2;

    /**
     * 1:普通练习
     * 2:阶段集训
     * 3:申论普通练习
     * 4:申论阶段集训
     * 5:特训营普通练习
     * 6:特训营申论集训
     * 7:浏览
     **/
    public static final int EXERCISE_TYPE_NORMAL = 1;
    public static final int EXERCISE_TYPE_JAM = 2;
    public static final int EXERCISE_TYPE_SHENLUN_NORMAL = 3;
    public static final int EXERCISE_TYPE_SHENLUN_JAM = 4;
    public static final int EXERCISE_TYPE_TEXUNYING_NORMAL = 5;
    public static final int EXERCISE_TYPE_TEXUNYING_SHENLUN = 6;
    public static final int EXERCISE_TYPE_BROWSE = 7;

    /**
     * 0:未知，即未作答
     * 1:正确
     * 2:错误
     */
    public static final int ANSWER_STATUS_UNKNOWN = 0;
    public static final int ANSWER_STATUS_RIGHT = 1;
    public static final int ANSWER_STATUS_WRONG = 2;

    /**
     * Card types requested, drawn from the CARD_TYPE_ constants; QuestionQuickAskHelper passes a
     * one-element list holding CARD_TYPE_JINGPINBAN.
     */
    private List<Integer> cardTypes;

    /**
     * One entry per question id, added in the same order as the id list given to the loader's
     * fetchValues.
     */
    private List<SceneContexts> sceneContexts;

    public void setCardTypes(List<Integer> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public void setSceneContexts(
        List<SceneContexts> sceneContexts) {
        this.sceneContexts = sceneContexts;
    }

    /**
     * Per-question context. Fields left unset keep Java defaults, so a question sent without a
     * loaded answer has answerStatus 0, which is ANSWER_STATUS_UNKNOWN, and questionType 0.
     */
    public static class SceneContexts extends BaseData {

        /**
         * 答题结果，不知道:0，正确:1, 错误:2
         */
        private int answerStatus;
        private int categoryId;
        private long exerciseId;
        /**
         * 练习类型
         * 1:普通练习
         * 2:阶段集训
         * 3:申论普通练习
         * 4:申论阶段集训
         * 5:特训营普通练习
         * 6:特训营申论阶段集训
         */
        private int exerciseType;
        private long provinceId;
        private long questionId;
        private int questionType;
        public double score;
        /**
         * The loader copies sheet id and type from the exercise's sheet only when both the
         * exercise and its sheet are present; otherwise both stay 0.
         */
        private long sheetId;
        private int sheetType;
        /**
         * Set from the loader's source string, the same prefix the helper passes to its other
         * calls.
         */
        private String tikuPrefix;
        private double totalScore;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public long getExerciseId() {
            return exerciseId;
        }

        public int getExerciseType() {
            return exerciseType;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public int getQuestionType() {
            return questionType;
        }

        public double getScore() {
            return score;
        }

        public long getSheetId() {
            return sheetId;
        }

        public int getSheetType() {
            return sheetType;
        }

        public String getTikuPrefix() {
            return tikuPrefix;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setExerciseId(long exerciseId) {
            this.exerciseId = exerciseId;
        }

        public void setExerciseType(int exerciseType) {
            this.exerciseType = exerciseType;
        }

        public void setProvinceId(long provinceId) {
            this.provinceId = provinceId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setSheetId(long sheetId) {
            this.sheetId = sheetId;
        }

        public void setSheetType(int sheetType) {
            this.sheetType = sheetType;
        }

        public void setTikuPrefix(String tikuPrefix) {
            this.tikuPrefix = tikuPrefix;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }
    }
}
