/*
 * States in which a choice or line is drawn, whether while answering or when showing results.
 */
package com.vallenix.android.question.common.view.graphics;

public enum AnswerState {
    correct, incorrect, miss, selected, unselected
}
