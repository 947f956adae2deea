/*
 * Keyword sheet result holding the keyword graphic as an SVG string.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

public class KeyWordSheet extends BaseData {

    /**
     * The SVG markup is kept as text and is never parsed here.
     */
    private String keywordsSvg;

    public String getKeywordsSvg() {
        return keywordsSvg;
    }
}
