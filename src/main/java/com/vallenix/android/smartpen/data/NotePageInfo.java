package com.vallenix.android.smartpen.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.JsonField;

/**
 * The page index is stored under the JSON key pageNum.
 */
public class NotePageInfo extends BaseData {
    //页码
    @JsonField(name = "pageNum")
    public int pageIndex;
    public long updateTime;
}
