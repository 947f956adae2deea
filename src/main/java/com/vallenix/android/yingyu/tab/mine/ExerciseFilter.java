/*
 * Enumerates question-list filters, each carrying a lowercase key in its name field.
 */
package com.vallenix.android.yingyu.tab.mine;

public enum ExerciseFilter {
    ERROR("error"),         // 错题
    COLLECT("collect"),     // 收藏
    GIANT("giant"),
    NOTES("notes"),         // 笔记
    SMART("smart");

    public final String name;

    ExerciseFilter(String name) {
        this.name = name;
    }
}
