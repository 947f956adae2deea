/*
 * Timer states for an exercise: idle, running or paused.
 */
package com.vallenix.android.question.common.logic;

public enum IExerciseTimer$State {
	IDLE,
	RUNNING,
	PAUSE,
}
