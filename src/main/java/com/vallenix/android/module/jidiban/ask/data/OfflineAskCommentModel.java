package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.JsonField;

public class OfflineAskCommentModel extends BaseData {
    @JsonField(name = "userAskQuestionId")
    private long askId;
    private int star;

    public OfflineAskCommentModel(long askId, int star) {
        this.askId = askId;
        this.star = star;
    }
}
