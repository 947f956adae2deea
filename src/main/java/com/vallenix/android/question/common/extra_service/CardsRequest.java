/*
 * Builds the request body for a card query: one context per question plus the card type codes the
 * caller wants. Callers fill the outer object through its two setters and each SceneContexts
 * through its own setters. The int constants are the allowed codes for answerStatus, exerciseType
 * and the cardTypes entries. Nothing here checks that a field holds one of these codes.
 */
package com.vallenix.android.question.common.extra_service;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CardsRequest extends BaseData {
    /**
     * Codes for SceneContexts.answerStatus. A context whose status is never set stays at 0 because
     * int fields default to zero, and 0 is the unknown code.
     */
    public static final int ANSWER_STATUS_UNKNOWN = 0;
    public static final int ANSWER_STATUS_RIGHT = 1;
    public static final int ANSWER_STATUS_WRONG = 2;

    /**
     * Codes for SceneContexts.exerciseType. They start at 1, so a context whose type is never set
     * carries 0, which matches none of them.
     */
    public static final int EXERCISE_TYPE_NORMAL = 1;
    public static final int EXERCISE_TYPE_JAM = 2;
    public static final int EXERCISE_TYPE_SHENLUN_NORMAL = 3;
    public static final int EXERCISE_TYPE_SHENLUN_JAM = 4;
    public static final int EXERCISE_TYPE_TEXUNYING_NORMAL = 5;
    public static final int EXERCISE_TYPE_TEXUNYING_SHENLUN = 6;
    public static final int EXERCISE_TYPE_BROWSE = 7;

    /**
     * Values placed in cardTypes to choose which kinds of card the query asks for.
     */
    public static final int CARD_TYPE_ONE2ONE = 1;
    public static final int CARD_TYPE_JINGPINBAN = 2;

    /**
     * Holds one context per question, in the order the caller added them. This class has setters
     * for both lists but no getters.
     */
    private List<SceneContexts> sceneContexts;
    private List<Integer> cardTypes;

    /**
     * Context for one question. Every field is a primitive or a String, so a field that is never
     * set stays 0, 0.0 or null; for example, a context with only questionId set has exerciseId 0
     * and tikuPrefix null.
     */
    public static class SceneContexts extends BaseData {
        private String tikuPrefix;
        private int exerciseType;
        private int categoryId;
        private long provinceId;
        private long exerciseId;
        private long sheetId;
        private int sheetType;
        private long questionId;
        private int questionType;
        /** 答题状态: 0-未知或未答题; 1-正确; 2-错误 */
        private int answerStatus;
        /**
         * Unlike the other fields, score is public, so it can be written directly as well as
         * through setScore.
         */
        public double score;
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

    /**
     * Stores the caller's list reference as given, without copying it, so later changes to that
     * list show up here.
     */
    public void setCardTypes(List<Integer> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public void setSceneContexts(List<SceneContexts> sceneContexts) {
        this.sceneContexts = sceneContexts;
    }
}
