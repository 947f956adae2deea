/*
 * Plain data holder pairing a Keypoint with how often it occurs and an array of Keypoint values
 * called path, each reached through a matching getter and setter.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.Keypoint;
import com.vallenix.android.common.data.BaseData;

public class KeypointDetail extends BaseData {
    /**
     * 出现频率
     */
    private int frequency;

    private Keypoint keypoint;

    /**
     * The array is stored and returned by reference, so edits made through the array from getPath
     * show up in this object.
     */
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
