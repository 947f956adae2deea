/*
 * E-book reading page that ties study-time statistics to its lifecycle: after the parent's
 * onCreate it registers an observer for the router-annotated tiCourse with statistics enabled and
 * mode 3.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.ebook.EpubActivity;
import com.vallenix.android.router.annotation.PathVariable;

/**
 * 电子书阅读页，记录学习时长。
 */

abstract public class CetEpubActivity extends EpubActivity {
    @PathVariable
    public String tiCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, true, 3);
    }
}
