/*
 * Models a submitted timed math exercise as parsed from JSON: sheet data, the question list, the
 * user's own statistics and statistics across all takers. Each nested question pairs its correct
 * Answer with the user's UserAnswer, and grading compares them by question type: option questions
 * by choice index, input questions by input string. Report methods scan the question list by id or
 * by correctness. The expression arrives as a JSON string and must be decoded by parseExpression
 * before isInputQuestion can read it.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ui.math.MathData;
import com.vallenix.json.JsonString;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonUtils2;

public class Report extends BaseData {
    public static final int EXERCISE_STATUS_SUBMIT = 2; // 已提交
    public long id;
    public long sheetId;
    public String title;
    private String questionTypeName;
    private int questionCount;
    public long createdTime;
    @Json(name = "answerStatus")
    public int exerciseStatus;
    public List<QuestionsBean> questions;

    @Json(name = "report")
    public MineAnswerStatistics mineAnswerStatistics;

    @Json(name = "sheetStat")
    public GlobalStatistics globalStatisticsInfo;

    /**
     * Keeps the original order and adds every question for which isAnswerCorrect is false, so
     * unanswered questions are included along with wrong ones; returns a new empty list when there
     * are no questions.
     */
    public List<QuestionsBean> getAnswerWrongQuestions() {
        List<QuestionsBean> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(questions)) {
            return list;
        }
        for (QuestionsBean questionItem : questions) {
            boolean answerCorrect = questionItem.isAnswerCorrect();
            if (!answerCorrect) {
                list.add(questionItem);
            }
        }
        return list;
    }

    /**
     * Linear search by id; returns null when the list is empty or no question has this id.
     */
    public QuestionsBean getQuestion(long questionId) {
        if (CollectionUtils.isEmpty(questions)) {
            return null;
        }
        for (QuestionsBean questionsBean : questions) {
            if (questionsBean.id == questionId) {
                return questionsBean;
            }
        }
        return null;
    }

    public int getQuestionCount() {
        return CollectionUtils.isEmpty(questions) ? 0 : questions.size();
    }

    /**
     * Adds each question's limit, e.g. limits of 30, 45 and 60 give 135.
     */
    public int getTotalSecondsLimit() {
        int totalSeconds = 0;
        for (QuestionsBean question : questions) {
            totalSeconds += question.timeLimit;
        }
        return totalSeconds;
    }

    /**
     * Returns the position of the first question with this id and falls back to 0 when none
     * matches, so an unknown id maps to the first question.
     */
    public int questionIdToIndex(long questionId) {
        for (int i = 0; i < questions.size(); i++) {
            QuestionsBean q = questions.get(i);
            if (q.id == questionId) {
                return i;
            }
        }
        return 0;
    }

    public boolean isExerciseSubmit() {
        return exerciseStatus == EXERCISE_STATUS_SUBMIT;
    }

    public static class QuestionsBean extends BaseData {
        public static final int QUESTION_TYPE_OPTION = 1;
        public static final int QUESTION_TYPE_INPUT = 61;
        public PayloadBean payload;
        public int index;
        public long id;
        public int timeLimit;
        public int questionType;
        @Json(name = "choices")
        public List<OptionBean> options;
        /**
         * Raw JSON text of the expression; parseExpression decodes it into the expression field.
         */
        @Json(name = "disExpression")
        @JsonString
        private String expressionJson;
        public MathData.Expression expression;
        public String disLatexExpression;
        @Json(name = "questionStem")
        public String questionDesc;
        public int rapidCalcType;
        public int tikuCourseId;
        @Json(name = "answer")
        public Answer correctAnswer;
        public UserAnswer userAnswer;

        /**
         * Input questions show the full answer text. Option questions show the name of the option
         * whose index equals the correct choice index. An unmatched index or any other type yields
         * an empty string.
         */
        public String getCorrectAnswerDesc() {
            if (QUESTION_TYPE_INPUT == questionType) {
                return correctAnswer.fullAnswerStr;
            } else if (QUESTION_TYPE_OPTION == questionType) {
                for (OptionBean option : options) {
                    if (option.index == correctAnswer.choiceAnswer) {
                        return option.name;
                    }
                }
            }
            return "";
        }

        /**
         * An unanswered question is never correct. Option questions match by choice index. Input
         * questions compare the whole encoded input string exactly, so "3,5" and "3, 5" differ.
         * Other types count as wrong.
         */
        public boolean isAnswerCorrect() {
            if (!isAnswered()) {
                return false;
            }
            if (QUESTION_TYPE_OPTION == questionType) {
                return userAnswer.answer.choiceAnswer == correctAnswer.choiceAnswer;
            } else if (QUESTION_TYPE_INPUT == questionType) {
                return correctAnswer.inputAnswer.equals(userAnswer.answer.inputAnswer);
            }
            return false;
        }

        public boolean isAnswered() {
            return userAnswer != null && !userAnswer.isEmpty();
        }

        /**
         * Reads the expression set by parseExpression and is true when it holds at least one input
         * node.
         */
        public boolean isInputQuestion() {
            return MathData.Expression.findInputNode(expression).size() > 0;
        }

        public void parseExpression() {
            expression = JsonUtils2.fromJson6(expressionJson, MathData.Expression.class);
        }

        public static class OptionBean extends BaseData {
            public int index;
            public String name;
            public String value;
        }

        public static class PayloadBean extends BaseData {
            public String type;
        }

    }

    public static class GlobalStatistics extends BaseData {
        public int highestCorrectCount;
        public float averageCorrectCount;
    }

    public static class MineAnswerStatistics extends BaseData {
        public long finishedTime;
        public int elapsedTime;
        public int questionCount;
        public int answerCount;
        public int correctCount;
    }
}
