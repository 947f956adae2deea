package com.vallenix.android.module.prime_manual.home;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Where another module can take over opening a manual review's exercise and its report. None is
 * registered in the tree, so the home screen falls back to its own routes.
 */
public class PrimeManualNavigatorProvider {
    private static final PrimeManualNavigatorProvider INSTANCE = new PrimeManualNavigatorProvider();

    public PrimeManualExerciseNavigator exerciseNavigator;
    public PrimeManualReportNavigator reportNavigator;

    public static PrimeManualNavigatorProvider getInstance() {
        return INSTANCE;
    }

    public PrimeManualExerciseNavigator getExerciseNavigator() {
        return exerciseNavigator;
    }

    public PrimeManualReportNavigator getReportNavigator() {
        return reportNavigator;
    }

    public interface PrimeManualExerciseNavigator {
        void navigate(BaseActivity activity, String tiCourse, long exerciseId);
    }

    public interface PrimeManualReportNavigator {
        void navigate(BaseActivity activity, String tiCourse, long exerciseId);
    }
}
