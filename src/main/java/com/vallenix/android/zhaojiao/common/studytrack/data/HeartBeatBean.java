/*
 * Data holder with two int fields, inTime and nTime, extending BaseData.
 */
package com.vallenix.android.zhaojiao.common.studytrack.data;

import com.vallenix.android.common.data.BaseData;

public class HeartBeatBean extends BaseData {

    public int inTime;
    public int nTime;
}
