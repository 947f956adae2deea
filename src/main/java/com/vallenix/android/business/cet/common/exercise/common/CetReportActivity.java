/*
 * Base activity for report pages. It keeps the default study mode but turns off study-time
 * statistics in initStudyMode, before onCreate binds the observer.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.os.Bundle;

/**
 * 报告页面activity基类。
 */

public abstract class CetReportActivity extends CetExerciseActivity {

    @Override
    public void initStudyMode(Bundle savedInstanceState) {
        super.initStudyMode(savedInstanceState);

        timeStatisticsEnabled = false;
    }
}
