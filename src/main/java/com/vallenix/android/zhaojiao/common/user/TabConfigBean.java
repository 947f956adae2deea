/*
 * Data holder for one tab entry: numeric examDirect, type, displayLoc and memberType, a name, and
 * a nested list of ExamPositionBean items.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TabConfigBean extends BaseData {
    public long examDirect;
    public int type;
    public int displayLoc;
    public List<ExamPositionBean> examPositionSubs;
    public String name;
    public int memberType;
}
