package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.e58;

/**
 * The search models read only items and totalCount; the next key comes from items.size(), not
 * offset.
 */
public class QuestionPage extends BaseData {

    @e58(name = "offset")
    public int offset;

    @e58(name = "itemSize")
    public int itemSize;

    @e58(name = "items")
    public List<Question> items;

    @e58(name = "totalCount")
    public int totalCount;

}
