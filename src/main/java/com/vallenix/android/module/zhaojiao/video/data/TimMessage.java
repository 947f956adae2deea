/*
 * Data holder of message timing and sequence values, plus a list of items that each carry an id
 * and an original content string.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TimMessage extends BaseData {

    public long id;
    public long seekSecond;
    public long msgSeq;
    public long timeTime;
    public List<TimMessageItem> items;

    public static class TimMessageItem extends BaseData {
        public long id;
        public String originalContent;
    }
}
