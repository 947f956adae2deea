/*
 * BaseData holder of a member flag and a member type.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class MemBean extends BaseData {
    public boolean member;
    public int memberType;
}
