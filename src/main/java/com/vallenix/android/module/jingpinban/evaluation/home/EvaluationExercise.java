/*
 * Extends the task exercise type with a title and subtitle that are only read back through
 * getters.
 */
package com.vallenix.android.module.jingpinban.evaluation.home;

import com.vallenix.android.module.jingpinban.common.Task;

public class EvaluationExercise extends Task.TikuExercise {
    private String title;
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
