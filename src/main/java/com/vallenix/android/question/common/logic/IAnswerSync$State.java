/*
 * Phases of an answer sync: started, succeeded, failed.
 */
package com.vallenix.android.question.common.logic;

public enum IAnswerSync$State {
	START,
	SUCC,
	FAIL
}
