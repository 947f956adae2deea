/*
 * PureSolution extended with two transient local fields that Java serialization skips: a view type
 * and an attached WriteSampleData. VT_BANNER holds the same value, 4, as WriteQuestion.VT_BANNER.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.split.question.common.data.PureSolution;

public class WriteSolution extends PureSolution {

    public static final int VT_BANNER = 4;

    private transient int localViewType;
    private transient WriteSampleData localSampleData;


    public WriteSampleData getLocalSampleData() {
        return localSampleData;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public void setLocalSampleData(WriteSampleData localSampleData) {
        this.localSampleData = localSampleData;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }
}
