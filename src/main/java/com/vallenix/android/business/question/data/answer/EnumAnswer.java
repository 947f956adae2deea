/*
 * Compares answers as sets of blank texts, so a user answer is judged correct when it holds the
 * same set of strings as the standard answer, in any order.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.JsonHelper;

/**
 * 枚举主观题答案
 * 答案顺序不影响判对
 */
public class EnumAnswer extends BlankFillingAnswer {

  public EnumAnswer() {
    super(213);
  }

  @Override
  public String writeJson() {
    return JsonHelper.toJsonString(this);
  }

  @Override
  public boolean isCorrect(Answer correctAnswer) {
    if (!(correctAnswer instanceof EnumAnswer)) {
      return false;
    }
    EnumAnswer enumAnswer = (EnumAnswer) correctAnswer;
    if (getBlankCount() != enumAnswer.getBlankCount()) {
      return false;
    }
    if (enumAnswer.getBlankCount() == 0) {
      return true;
    }
    // Both sides collapse into sets, so order and repeats are ignored: with equal blank counts of
    // 3, ["a","a","b"] and ["b","b","a"] both become {a,b} and count as correct.
    Set<String> userAnswerSet = new HashSet<String>(Arrays.asList(getBlanks()));
    Set<String> correctAnswerSet = new HashSet<String>(Arrays.asList(enumAnswer.getBlanks()));
    return userAnswerSet.equals(correctAnswerSet);
  }
}
