/*
 * Carries one paper search hit: its id, a UBB title snippet, a check string passed into
 * QuestionAuth on click, and a video status where any nonzero value counts as having video.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import com.vallenix.android.common.data.BaseData;

public class SearchPaperItem extends BaseData {
    private long paperId;
    private String paperNameSnippet;
    private int videoStatus;
    private String encodeCheckInfo;

    public String getEncodeCheckInfo() {
        return encodeCheckInfo;
    }

    public long getPaperId() {
        return paperId;
    }

    public String getPaperSnippet() {
        return paperNameSnippet;
    }

    public boolean hasVideo() {
        return videoStatus != 0;
    }
}
