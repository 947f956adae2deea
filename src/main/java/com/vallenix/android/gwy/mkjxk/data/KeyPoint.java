package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A keypoint of the online report's navigation: id and name only.
 */
public class KeyPoint extends BaseData {
    public int keypointId;
    public String keypointName;
}
