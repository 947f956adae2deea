/*
 * Constant data carrying one number, the free fragment-grading count, which is read only through
 * getPdpgFreeCount.
 */
package com.vallenix.android.home.ti.keypoint.essay;

import com.vallenix.android.common.data.BaseData;

/**
 * 申论常量信息
 */
public class EssayPdpgConstData extends BaseData {
    // 申论片段批改，免费赠送次数
    private int pdpg_FREE_COUNT;

    public int getPdpgFreeCount() {
        return pdpg_FREE_COUNT;
    }
}
