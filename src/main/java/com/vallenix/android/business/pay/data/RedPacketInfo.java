/*
 * Red-packet activity details for an order, as returned by getRedPacketDetailByOrder.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class RedPacketInfo extends BaseData {
    /**
     * Value of status for an activity that is available; no other status constant is defined here.
     */
    public static final int STATUS_AVAILABLE = 1;

    public long id;
    public long startTime;
    public long endTime;
    public String brief;
    /**
     * Read from the server's receiveMaxIndex key.
     */
    @Json(name = "receiveMaxIndex")
    public int bestLuckPosition;
    /**
     * 红包状态
     */
    public int status;
}
