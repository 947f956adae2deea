/*
 * Base activity for analysis pages. It sets studyMode to 1 in initStudyMode, and the parent passes
 * that value to the study-time observer in onCreate.
 */
package com.vallenix.android.business.cet.common.exercise.common;

import android.os.Bundle;

/**
 * 解析页面activity基类
 * <p>
 * 提供学习时长统计需要的参数studyMode。
 */

public abstract class CetSolutionActivity extends CetExerciseActivity {

    @Override
    public void initStudyMode(Bundle savedInstanceState) {
        super.initStudyMode(savedInstanceState);

        studyMode = 1;
    }

}
