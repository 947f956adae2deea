/*
 * Display modes shared by the match views: answering, judged solution, or correct answer.
 */
package com.vallenix.android.split.question.common.view.match;

public enum MatchAnswerType {
    ANSWER,
    SOLUTION,
    CORRECT_ANSWER
}
