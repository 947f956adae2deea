/*
 * Records when one page of a note was last updated; the page index is read from JSON key pageNum.
 */
package com.vallenix.android.smartpen.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class NotePageInfo extends BaseData {
    //页码
    @Json(name = "pageNum")
    public int pageIndex;
    public long updateTime;
}
