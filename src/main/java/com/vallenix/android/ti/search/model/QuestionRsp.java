/*
 * Extends BaseRsp with a requestId that the question view models post to LiveData.
 */
package com.vallenix.android.ti.search.model;

import com.vallenix.android.retrofit.data.BaseRsp;

import com.squareup.moshi.Json;

public class QuestionRsp<T> extends BaseRsp<T> {

    @Json(name = "requestId")
    public long requestId;
}
