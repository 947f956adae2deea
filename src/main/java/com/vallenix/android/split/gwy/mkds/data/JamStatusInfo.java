/*
 * Carries one status entry read through Moshi: raw int and long fields reached by getters, plus
 * named constants for status codes. getStatus reduces the stored code modulo 2000, while setStatus
 * stores the value unchanged.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class JamStatusInfo extends BaseData {
    public static final int STATUS_ENROLL_UNDERWAY_NOT_ENROLLED = 10; /* 报名中未报名 */
    public static final int STATUS_ENROLLED = 11;                /* 已报名 */

    public static final int STATUS_LOAD_DATA_ENABLE = 12;           /* 允许下载卷子 */
    public static final int STATUS_ENTER_EXAM_AHEAD = 13;           /* 允许进入考试 && 还不到考试开始时间 */
    public static final int STATUS_ENROLL_END_NOT_ENROLLED = 14;      /* 报名结束未报名 */

    public static final int STATUS_VIEW_REPORT_AHEAD = 1022;      /* 查看报告中，但是还未出成绩 */

    public static final int STATUS_UNIONJAM_WAITING_REPORT = 51; /* 联合模考待出成绩 */

    public static final int STATUS_EXAM_IN_PROGRESS = 20;      /* 参加考试中 */

    public static final int STATUS_ENTER_EXAM_EXPIRED = 21;    /* 已过期未参加考试 */
    public static final int STATUS_SUBMITTED = 22;          /* 已参加考试 */
    public static final int STATUS_NOT_EXISTS = 990;       /* 不存在 */

    private int id;
    private long pd;
    private int s;
    private long dt;
    /**
     * Moshi fills this from the JSON key "ldt" rather than from the field name.
     */
    private @Json(name = "ldt") long listenDeltaTime;

    public long getDeltaTime() {
        return dt;
    }

    public int getId() {
        return id;
    }

    public long getListenDeltaTime() {
        return listenDeltaTime;
    }

    public long getProvinceId() {
        return pd;
    }

    public int getStatus() {
        // Codes of 2000 or more wrap: a stored 2022 reads as 22, STATUS_SUBMITTED, while 1022
        // stays 1022, STATUS_VIEW_REPORT_AHEAD. A negative stored value gives a negative result.
        return s % 2000;
    }

    public void setDeltaTime(long deltaTime) {
        this.dt = deltaTime;
    }

    /**
     * The int argument widens to the long field.
     */
    public void setListenDeltaTime(int listenDeltaTime) {
        this.listenDeltaTime = listenDeltaTime;
    }

    public void setStatus(int status) {
        this.s = status;
    }
}
