/*
 * Answer statistics for a normal sheet. The nested types hold the user's answer for each question,
 * each question's correct option and per-option counts. The top-level fields list those question
 * stats, the user's answers and the total number of users counted.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Statistics extends BaseData {

  public static class UserAnswer extends BaseData {

      private long questionId;

      private String userChoiceAnswer;

      /**
       * An int status code for the answer; its values are not defined in this class.
       */
      private int status;

      public long getQuestionId() {
          return questionId;
      }

      public int getStatus() {
          return status;
      }

      public String getUserChoiceAnswer() {
          return userChoiceAnswer;
      }
  }

  public static class OptionStat extends BaseData {

      /**
       * index is an int position for the option, while correctOption in QuestionStat is a String.
       */
      private int index;

      private int answerCount;

      public int getAnswerCount() {
          return answerCount;
      }

      public int getIndex() {
          return index;
      }
  }

  public static class QuestionStat extends BaseData {

        private long questionId;

        private String correctOption;

        private List<OptionStat> optionStats;

        public String getCorrectOption() {
            return correctOption;
        }

        public long getQuestionId() {
            return questionId;
        }

        /**
         * Returns the per-option counts for this one question.
         */
        public List<OptionStat> getOptionStats() {
            return optionStats;
        }
    }

    /**
     * Each entry matches a UserAnswer through questionId.
     */
    private List<QuestionStat> questionStats;

    /**
     * The number of users counted for the sheet; the per-option answerCount values are counted
     * over these users.
     */
    private int totalUser;

    private List<UserAnswer> userAnswers;

    public List<QuestionStat> getQuestionStats() {
        return questionStats;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public List<UserAnswer> getUserAnswers() {
        return userAnswers;
    }
}
