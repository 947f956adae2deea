/*
 * Models one question search hit with its id, text snippets, source label and check info; any
 * nonzero videoStatus counts as having video.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import com.vallenix.android.common.data.BaseData;

import lombok.Getter;

public class SearchQuestionItem extends BaseData {
    @Getter
    private long questionId;
    private int videoStatus;
    @Getter
    private String materialSnippet;
    private String stemSnippet;
    @Getter
    private String source;
    //题目权限控制
    @Getter
    private String encodeCheckInfo;

    public boolean hasVideo() {
        return videoStatus != 0;
    }

    public String getQuestionSnippet() {
        return stemSnippet;
    }
}
