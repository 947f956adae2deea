/*
 * Holds the recommended quizzes and flattens them into two comma-joined strings, one of course-set
 * prefixes and one of quiz ids. Both strings are in list order, so position i in each refers to
 * the same quiz. RecommendQuiz can only be built by deserialization, and its fields are read
 * through static accessors.
 */
package com.vallenix.android.module.account.subject;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class RecommendQuizList extends BaseData {

    private List<RecommendQuiz> recommendQuizList;

    public static class RecommendQuiz extends BaseData {
        private String courseSetPrefix;
        private int quizId;

        private RecommendQuiz() {
        }

        public static String courseSetPrefixOf(RecommendQuiz quiz) {
            return quiz.courseSetPrefix;
        }

        public static int quizIdOf(RecommendQuiz quiz) {
            return quiz.quizId;
        }
    }

    public String getCourseSets() {
        StringBuilder courseSets = new StringBuilder();
        if (recommendQuizList != null) {
            for (int i = 0; i < recommendQuizList.size(); i++) {
                courseSets.append(RecommendQuiz.courseSetPrefixOf(recommendQuizList.get(i)));
                // A comma goes only between items, so ids 3 and 7 give "3,7". A null or empty list
                // gives "".
                if (i != recommendQuizList.size() - 1) {
                    courseSets.append(",");
                }
            }
        }
        return courseSets.toString();
    }

    public String getQuizIds() {
        StringBuilder quizIds = new StringBuilder();
        if (recommendQuizList != null) {
            for (int i = 0; i < recommendQuizList.size(); i++) {
                // The int id is appended in decimal.
                quizIds.append(RecommendQuiz.quizIdOf(recommendQuizList.get(i)));
                if (i != recommendQuizList.size() - 1) {
                    quizIds.append(",");
                }
            }
        }
        return quizIds.toString();
    }
}
