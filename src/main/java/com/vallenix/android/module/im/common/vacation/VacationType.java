/*
 * Describes one vacation type. Moshi reads the JSON keys teacherTimetableEventType and
 * vacationTypeName into type and typeName, while desc and supportCreateByRepeat keep their own
 * names.
 */
package com.vallenix.android.module.im.common.vacation;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class VacationType extends BaseData {

    @Json(name = "teacherTimetableEventType")
    private int type;
    @Json(name = "vacationTypeName")
    private String typeName;
    private String desc;
    private boolean supportCreateByRepeat;

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSupportCreateByRepeat() {
        return supportCreateByRepeat;
    }
}
