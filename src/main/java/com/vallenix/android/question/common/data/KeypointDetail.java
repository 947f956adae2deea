/*
 * Holds one keypoint together with a frequency count and an array of keypoints stored as its path,
 * as plain get/set fields with no checks; getPath returns the stored array itself, so callers
 * share it.
 */
package com.vallenix.android.question.common.data;

import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.common.data.BaseData;

public class KeypointDetail extends BaseData {

    private int frequency;

    private Keypoint keypoint;

    private Keypoint[] path;

    public int getFrequency() {
        return frequency;
    }

    public Keypoint getKeypoint() {
        return keypoint;
    }

    public Keypoint[] getPath() {
        return path;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setKeypoint(Keypoint keypoint) {
        this.keypoint = keypoint;
    }

    public void setPath(Keypoint[] path) {
        this.path = path;
    }
}
