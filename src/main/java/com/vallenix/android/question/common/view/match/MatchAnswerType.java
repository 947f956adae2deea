/*
 * Display modes for match views: answering, judged solution, correct answer.
 */
package com.vallenix.android.question.common.view.match;

public enum MatchAnswerType {
    ANSWER,
    SOLUTION,
    CORRECT_ANSWER,
}
