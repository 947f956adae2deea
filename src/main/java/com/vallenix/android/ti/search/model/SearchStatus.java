package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import unnamed.e58;

public class SearchStatus extends BaseData {

    @e58(name = "status")
    public boolean status;

    /**
     * Bound to the coursePrefix key, like Question.tiCourse.
     */
    @e58(name = "coursePrefix")
    public String tiCourse;

}
