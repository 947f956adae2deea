/*
 * Moshi model of a boolean status and a course prefix, stored in tiCourse.
 */
package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class SearchStatus extends BaseData {

    @Json(name = "status")
    public boolean status;

    @Json(name = "coursePrefix")
    public String tiCourse;

}
