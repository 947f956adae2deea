/*
 * Payload holding a question id (written as userAskQuestionId) and an int star value, set once
 * through the constructor.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class OfflineAskCommentModel extends BaseData {
    @Json(name = "userAskQuestionId")
    private long askId;
    private int star;

    public OfflineAskCommentModel(long askId, int star) {
        this.askId = askId;
        this.star = star;
    }
}
