/*
 * Holds a training's word-study summary from the stats request. WordsActivity reads it for the
 * header row and the footer hint.
 */
package com.vallenix.android.module.jingpinban.training.word;

import com.vallenix.android.common.data.BaseData;

public class WordsStat extends BaseData {
    private int total;
    private int studyCount;
    /**
     * HeadVH treats this as a fraction, so 0.5 shows "50%" and fills half the bar.
     */
    private float progress;
    private String progressHint;
    private String title;

    public float getProgress() {
        return progress;
    }

    public String getProgressHint() {
        return progressHint;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }
}
