/*
 * Carries a public, directly settable list of Subject entries for subject selection.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TaskSelection extends BaseData {
    /**
     * 科目选择
     */
    public List<Subject> subjects;
}
