/*
 * Read-only result of a share: an int award and a double multiple.
 */
package com.vallenix.android.cet.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

public class ShareResult extends BaseData {


    private int award;
    private double multiple;

    public int getAward() {
        return award;
    }

    public double getMultiple() {
        return multiple;
    }
}
