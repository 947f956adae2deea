/*
 * Moshi model of one page of paper results. SearchPaperViewModel reads only items and totalCount.
 */
package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class PaperPage extends BaseData {

    @Json(name = "offset")
    public int offset;

    @Json(name = "itemSize")
    public int itemSize;

    @Json(name = "items")
    public List<Paper> items;

    @Json(name = "totalCount")
    public int totalCount;
}
