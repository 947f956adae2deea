/*
 * Wraps one page of column details with its page number and whether another page follows.
 */
package com.vallenix.android.module.zhaojiao.video.column.bean;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ColumnListBean extends BaseData {

    public List<ColumnDetailBean> total;
    public int pageNum;
    public boolean hasNextPage;
}
