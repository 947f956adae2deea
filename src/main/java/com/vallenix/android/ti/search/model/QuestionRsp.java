package com.vallenix.android.ti.search.model;

import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.e58;

public class QuestionRsp<T> extends BaseRsp<T> {

    /**
     * A primitive long, so it stays 0 whenever no value has been set.
     */
    @e58(name = "requestId")
    public long requestId;
}
