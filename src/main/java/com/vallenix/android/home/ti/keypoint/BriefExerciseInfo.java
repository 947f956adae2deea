/*
 * Plain data for the last unfinished exercise: its exercise id and the ids of the keypoints that
 * exercise covers, exposed only through getters.
 */
package com.vallenix.android.home.ti.keypoint;

import com.vallenix.android.common.data.BaseData;

/**
 * 上一次未完成的练习 data
 */
public class BriefExerciseInfo extends BaseData {
    private long exerciseId;
    private int[] keypointIds;

    public long getExerciseId() {
        return exerciseId;
    }

    public int[] getKeypointIds() {
        return keypointIds;
    }
}
