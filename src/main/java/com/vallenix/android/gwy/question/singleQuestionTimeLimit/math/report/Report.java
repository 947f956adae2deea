/*
 * Models a timed math exercise report parsed from JSON: exercise data, its questions with correct
 * and user answers, submission status, and personal and global statistics. Report's helpers scan
 * the questions to collect wrong ones, find one by id or position, count them and add up their
 * time limits. Each QuestionsBean judges correctness by comparing its UserAnswer's Answer with
 * correctAnswer according to questionType. Its expression is filled only by parseExpression from
 * the raw JSON string, which must run before isInputQuestion reads it.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ui.math.MathData;
import com.vallenix.json.JsonString;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonUtils2;

public class Report extends BaseData {
    public long id;
    public long sheetId;

    public String title;
    private String questionTypeName;
    private int questionCount;
    public long createdTime;


    public List<QuestionsBean> questions;


    @Json(name = "answerStatus")
    public int exerciseStatus;
    /**
     * Only status 2 counts as submitted; any other value makes isExerciseSubmit false.
     */
    public static final int EXERCISE_STATUS_SUBMIT = 2;
    public boolean isExerciseSubmit() {
        return exerciseStatus == EXERCISE_STATUS_SUBMIT;
    }


    @Json(name = "report")
    public MineAnswerStatistics mineAnswerStatistics;

    @Json(name = "sheetStat")
    public GlobalStatistics globalStatisticsInfo;



    /**
     * Unanswered questions are included, because isAnswerCorrect returns false for them; a new
     * list is returned, empty when questions is null or empty.
     */
    public List<QuestionsBean> getAnswerWrongQuestions() {
        List<QuestionsBean> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(questions)){
            return result;
        }
        for (QuestionsBean question : questions) {
            if (!question.isAnswerCorrect()) {
                result.add(question);
            }
        }
        return result;
    }

    /**
     * Linear search by id; returns null when questions is empty or no id matches.
     */
    public QuestionsBean getQuestion(long questionId) {
        if (CollectionUtils.isEmpty(questions)) {
            return null;
        }
        for (QuestionsBean q : questions) {
            if (q.id == questionId) {
                return q;
            }
        }
        return null;
    }

    public int getQuestionCount() {
        if (CollectionUtils.isEmpty(questions)) {
            return 0;
        }
        return questions.size();
    }

    /**
     * Adds every question's timeLimit, so limits 10, 20 and 30 give 60; unlike getQuestionCount it
     * does not guard against a null list.
     */
    public int getTotalSecondsLimit() {
        int second = 0;
        for (QuestionsBean b : questions) {
            second += b.timeLimit;
        }
        return second;
    }

    /**
     * An unknown id returns 0, the same as the first question's position, so a miss cannot be told
     * apart from the first question.
     */
    public int questionIdToIndex(long questionId) {
        for (int i = 0; i < questions.size(); i++) {
            QuestionsBean b = questions.get(i);
            if (b.id == questionId) {
                return i;
            }
        }
        return 0;
    }


    public static class QuestionsBean extends BaseData {
        public int questionType;
        public static final int QUESTION_TYPE_OPTION = 1;
        public static final int QUESTION_TYPE_INPUT = 61;

        public long id;

        @JsonString
        @Json(name = "disExpression")
        private String expressionJson;
        /**
         * 表达式所有混合内容 <math> &<content>
         */
        public MathData.Expression expression;

        /**
         * 简单的 latex 表大是可以进行文本搜索的 latex 形式的表达式
         */
        public String disLatexExpression;
        public int tikuCourseId;

        // answer
        @Json(name = "answer")
        public Answer correctAnswer;

        // user answer
        public UserAnswer userAnswer;


        // option choices
        public static class OptionBean extends BaseData {
            public int index;
            public String value;
            public String name;
        }

        @Json(name = "choices")
        public List<OptionBean> options;

        public static class PayloadBean extends BaseData {
            public String type;
        }

        public PayloadBean payload;

        @Json(name = "questionStem")
        public String questionDesc;

        public int timeLimit;
        public int rapidCalcType;



        public int index;


        /**
         * Input questions show the full answer text; option questions show the name of the option
         * whose index equals the correct choice index. Other types, or no matching option, give
         * "".
         */
        public String getCorrectAnswerDesc() {
            if (QUESTION_TYPE_INPUT == questionType) {
                return correctAnswer.fullAnswerStr;
            } else if (QUESTION_TYPE_OPTION == questionType) {
                for (OptionBean item : options) {
                    if (item.index == correctAnswer.choiceAnswer) {
                        return item.name;
                    }
                }
            }
            return "";
        }

        /**
         * Option questions compare choice indexes; input questions compare the comma-joined
         * strings exactly, so "3,5" does not match "5,3". Any other type is never correct.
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
            return userAnswer!=null&&!userAnswer.isEmpty();
        }

        public boolean isInputQuestion() {
            // Reads expression, which stays unset until parseExpression has run.
            return MathData.Expression.findInputNode(expression).size() > 0;
        }

        /**
         * Turns the JSON-string field disExpression into an Expression; call it after
         * deserializing and before expression is used.
         */
        public void parseExpression() {
            this.expression = JsonUtils2.fromJson6(expressionJson, MathData.Expression.class);
        }


    }


    public static class GlobalStatistics extends BaseData {
        public int highestCorrectCount;
        public float averageCorrectCount;
    }

    public static class MineAnswerStatistics extends BaseData {

        // 该练习的题目总数
        public int questionCount;
        // 自己答对的题目数量
        public int correctCount;
        // 自己交卷的时间戳
        public long finishedTime;
        // 自己做卷子的用时
        public int elapsedTime;
        // 自己答了的题目数量
        public int answerCount;

    }
}
