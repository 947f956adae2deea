/*
 * Envelope for per-sheet statistics. Moshi's @Json annotations map each JSON key to the field that
 * holds that sheet kind's stats: normal, live group, keyword, shenlun keyword and outline.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class StatResult extends BaseData {

    @Json(name = "userNormalSheetStat")
    public Statistics statistics;

    @Json(name = "userLiveGroupSheetStat")
    public LiveGroupStat liveGroupStat;

    @Json(name = "userKeywordSheetStat")
    public KeyWordSheet keyWordSheet;

    /**
     * The tiku subtype, which inherits keywordsSvg from KeyWordSheet.
     */
    @Json(name = "userShenlunKeywordSheetStat")
    public TikuKeyWordSheet tikuKeyWordSheet; // 申论关键词

    @Json(name = "userOutlineSheetStat")
    public WordRatio wordRatios;
}
