/*
 * Holds one column's details as the detail screen uses them: cover, title, lessons studied, watch
 * count, expiry time, follow status, exam directions, lesson list and detail image URLs.
 */
package com.vallenix.android.module.zhaojiao.video.column.bean;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ColumnDetailBean extends BaseData {
    public long id;
    public String coverUrl;

    public String title;


    /**
     * 有效期
     */
    public long downTime;

    /**
     * 已学课程
     */
    public int progress;
    public String descrip;

    /**
     * 价格
     */
    public float price;
    public int watchNum;

    public int periodNum;
    /**
     * A value of 0 shows the unfollowed icons, and any other value shows the followed ones.
     */
    public int subScribeStatus;
    public int playNum;

    public long examDirection;

    public List<Long> examDirections;
    public List<ColumnItemBean> lessens;

    public boolean hasMore;
    public List<String> detailUrl;
}
