package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Detail of one second-level keypoint: its third-level keypoints with the question analyses.
 */
public class AnalysisReportKpDetail extends BaseData {
    public KeyPointLevel2 keyPointLevel2;
    public List<KeyPointLevel3> keyPointLevel3s;
}
