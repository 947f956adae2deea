/*
 * Extends ExerciseReport with a subject total count, starting at 0, and a redirect-banner flag,
 * starting false; both can be read and changed through plain accessors.
 */
package com.vallenix.android.module.yingyu.english.exercise.api;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;

public class CetExerciseReport extends ExerciseReport {
    private int subjectTotalCount = 0;
    private boolean isPopRedirectBanner = false;

    public boolean isPopRedirectBanner() {
        return isPopRedirectBanner;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        isPopRedirectBanner = popRedirectBanner;
    }

    public int getSubjectTotalCount() {
        return subjectTotalCount;
    }

    public void setSubjectTotalCount(int subjectTotalCount) {
        this.subjectTotalCount = subjectTotalCount;
    }
}
