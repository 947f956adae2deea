package com.vallenix.android.essay.feature.miniJam.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The description shown on the mini-jam entry page: a title and its content. Either may be empty;
 * the page then shows its default text.
 */
public class MiniJamFrontPage extends BaseData {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
