/*
 * Uses jamName as the name when it is set; when jamName is null or empty, getName returns the
 * ShenlunExerciseReport name.
 */
package com.vallenix.android.split.gwy.mkds.data;

import android.text.TextUtils;

import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

public class ShenlunMkdsReport extends ShenlunExerciseReport {

    private String jamName;

    @Override
    public String getName() {
        return TextUtils.isEmpty(jamName) ? super.getName() : jamName;
    }
}
