/*
 * Plain data holder for a task's code and the user's status on that task, with no behaviour of its
 * own.
 */
package com.vallenix.android.zhaojiao.common.mission.bean;

import com.vallenix.android.common.data.BaseData;

public class TaskProgressBean extends BaseData {
    public int taskUserStatus;
    public int taskCode;
}
