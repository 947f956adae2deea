package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * One online report entry: a first-level keypoint with its summary figures and its second-level
 * keypoints.
 */
public class AnalysisReportHome extends BaseData {
    public KeypointLevel1 keypointLevel1;
    public List<KeyPointLevel2> keyPointLevel2s;

    public static class KeypointLevel1 extends BaseData {
        public int keypointId;
        public String keypointName;
        public int provinceId;
        public String remark;
        public double userAve;
        public double totalAve;
        public double targetAve;
        /** Seconds. */
        public int userTime;
        /** Seconds. */
        public int suggestAnswerTime;
    }
}
