/*
 * Data holder for one keypoint entry in a report: the keypoint itself, the chain of keypoints
 * leading to it, and how often it occurs. It has plain getters and setters with no checks. The
 * path array is stored and returned as given, with no copy.
 */
package com.vallenix.android.cet.exercise.report;

import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.common.data.BaseData;

/**
 * 考点数据
 */
public class KeypointDetail extends BaseData {
    /**
     * 考点信息
     */
    private ExerciseReport.Keypoint keypoint;

    /**
     * 考点路径
     */
    private ExerciseReport.Keypoint[] path;

    /**
     * 考点出现的频次
     */
    private int frequency;

    /**
     * Fields start as null and 0 until the setters are called.
     */
    public KeypointDetail() {
    }

    public int getFrequency() {
        return frequency;
    }

    public ExerciseReport.Keypoint getKeypoint() {
        return keypoint;
    }

    public ExerciseReport.Keypoint[] getPath() {
        return path;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setKeypoint(ExerciseReport.Keypoint keypoint) {
        this.keypoint = keypoint;
    }

    public void setPath(ExerciseReport.Keypoint[] path) {
        this.path = path;
    }
}
