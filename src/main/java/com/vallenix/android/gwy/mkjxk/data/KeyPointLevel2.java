package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * Second-level keypoint of an online report: the user's and the target accuracy, and the
 * teacher's suggestion. keypointId -2 marks the question-based entry.
 */
public class KeyPointLevel2 extends BaseData {
    public int keypointId;
    public String keypointName;
    public String suggestion;
    public double userAve;
    public double targetAve;
}
