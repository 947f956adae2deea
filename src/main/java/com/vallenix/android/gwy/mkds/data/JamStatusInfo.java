/*
 * Deprecated holder of one item's status and timing deltas. getStatus reduces the raw status s
 * modulo 2000, so raw values above 2000 map back onto the STATUS_ constants. Setters let callers
 * overwrite the status and the deltas.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

@Deprecated
public class JamStatusInfo extends BaseData {
    private long dt;
    @Json(name = "ldt")
    private long listenDeltaTime;
    private int id;
    private int s;
    private long pd;

    public static final int STATUS_ENROLL_UNDERWAY_NOT_ENROLLED = 10;
    public static final int STATUS_ENROLLED = 11;
    public static final int STATUS_LOAD_DATA_ENABLE = 12;
    public static final int STATUS_ENTER_EXAM_AHEAD = 13;

    public static final int STATUS_ENROLL_END_NOT_ENROLLED = 14;

    public static final int STATUS_NOT_EXISTS = 990;

    public static final int STATUS_ENTER_EXAM_EXPIRED = 21;

    public static final int STATUS_EXAM_IN_PROGRESS = 20;
    public static final int STATUS_SUBMITTED = 22;

    public static final int STATUS_VIEW_REPORT_AHEAD = 1022;
    public static final int STATUS_UNIONJAM_WAITING_REPORT = 51;

    /**
     * 获取最终状态
     */
    public int getStatus() {
        // For example, 2011 gives 11 and 4021 gives 21, while 1022 and 990 are below 2000 and come
        // back unchanged. A negative s keeps its sign under Java's %.
        return s % 2000;
    }

    public long getDeltaTime() {
        return dt;
    }

    public int getId() {
        return id;
    }

    public long getProvinceId() {
        return pd;
    }

    public long getListenDeltaTime() {
        return listenDeltaTime;
    }

    public void setListenDeltaTime(int listenDeltaTime) {
        this.listenDeltaTime = listenDeltaTime;
    }

    public void setStatus(int status) {
        this.s = status;
    }

    public void setDeltaTime(long deltaTime) {
        this.dt = deltaTime;
    }
}
