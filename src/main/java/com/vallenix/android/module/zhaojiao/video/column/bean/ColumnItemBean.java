/*
 * Describes one lesson in a column's directory list; the detail screen fills its directory adapter
 * with these and hands the tapped one to FreeVideoHolderComponent, which looks up materials by id.
 */
package com.vallenix.android.module.zhaojiao.video.column.bean;

import com.vallenix.android.common.data.BaseData;

public class ColumnItemBean extends BaseData {

    public long id;

    public int liveType;
    public long beginTime;
    public long endTime;
    public int status;

    public String name;
    public String teacherName;
    public String teacherAvatar;

    public int watchNum;
    public int remindStatus;
    public int memberReplay;

    /**
     * 免费标签
     */
    public int freeLabel;
    public long productId;
    public String productName;
    public boolean hasMaterial;
}
