/*
 * Carries a course id and an array of step ids as one serializable value, stored by the
 * constructor and handed back by the getters.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class UserStepRequest extends BaseData implements Serializable {

    private long tikuCourseId;
    /**
     * The array reference is kept as passed and returned as is, so later changes to the caller's
     * array show through getStepIds.
     */
    private int[] stepIds;

    public UserStepRequest(long tikuCourseId, int[] stepIds) {
        this.tikuCourseId = tikuCourseId;
        this.stepIds = stepIds;
    }

    public int[] getStepIds() {
        return stepIds;
    }

    public long getTikuCourseId() {
        return tikuCourseId;
    }
}
