/*
 * BaseData holder of a success flag and an activity string.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class RemindBean extends BaseData {
    public boolean success;
    public String activity;
}
