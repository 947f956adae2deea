/*
 * A report whose name is jamName when that is non-empty, falling back to the parent's name when
 * jamName is null or empty.
 */
package com.vallenix.android.gwy.mkds.data;

import android.text.TextUtils;

import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

/**
 * 申论报告
 */

public class ShenlunMkdsReport extends ShenlunExerciseReport {

    private String jamName;

    @Override
    public String getName() {
        return TextUtils.isEmpty(jamName) ? super.getName() : jamName;
    }
}
