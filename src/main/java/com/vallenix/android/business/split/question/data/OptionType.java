/*
 * Lists three kinds of answer option: single choice, multiple choice, and true or false.
 */
package com.vallenix.android.business.split.question.data;

public enum OptionType {
    SINGLE,
    MULTI,
    TRUE_OR_FALSE
}
