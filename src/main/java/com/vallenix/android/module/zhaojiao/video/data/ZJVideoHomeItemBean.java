/*
 * Card data for one home list item, extending BaseData; its times and status fields are
 * primitives, so unset values read as 0 or false, never null.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class ZJVideoHomeItemBean extends BaseData {
    //卡片名
    public String name;
    // 产品名
    public String productName;
    // 产品id
    public long productId;
    // 老师名
    public String teacherName;
    //老师头像
    public String teacherAvatar;
    //是否可回放
    public int memberReplay;
    //开始时间
    public long beginTime;
    //结束时间
    public long endTime;
    /**
     * Whether material is attached; false when unset.
     */
    public boolean hasMaterial;
    public long id;
    public int remindStatus;
    public int liveType;
    //直播状态
    public int status;
}
