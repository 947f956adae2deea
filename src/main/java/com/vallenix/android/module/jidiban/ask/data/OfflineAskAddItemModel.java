/*
 * Payload with no accessors, built only through its constructor and serialized by Moshi: a subject
 * id, text, image list and the question id, which is written under the key userAskQuestionId.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class OfflineAskAddItemModel extends BaseData {
    private long subjectId;
    private String content;
    private List<String> images;
    @Json(name = "userAskQuestionId")
    private long askId;

    public OfflineAskAddItemModel(long subjectId, String content, List<String> images, long askId) {
        this.subjectId = subjectId;
        this.content = content;
        this.images = images;
        this.askId = askId;
    }
}
