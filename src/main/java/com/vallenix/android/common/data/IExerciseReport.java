package com.vallenix.android.common.data;

/**
 * What the split and non-split exercise reports are, as one type.
 */
public interface IExerciseReport {
}
