/*
 * Server reply for one uploaded pen point. status holds SUCC, INVALID_POINT or SERVER_ERROR, and
 * serverPointId is read from JSON key autoIncrIdx.
 */
package com.vallenix.android.smartpen.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class PointItemRsp extends BaseData {
    //成功
    public static final int SUCC = 0;
    //无意义点
    public static final int INVALID_POINT = 1;
    //服务器异常
    public static final int SERVER_ERROR = 2;

    //状态 {@link PointItemRsp#INVALID_POINT}
    public int status;
    @Json(name = "autoIncrIdx")
    public long serverPointId;
}
