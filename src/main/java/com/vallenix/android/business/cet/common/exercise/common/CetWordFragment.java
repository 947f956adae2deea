package com.vallenix.android.business.cet.common.exercise.common;

/**
 * Cet单词相关的Fragment基类
 */

public class CetWordFragment extends CetExerciseFragment {
}
