package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.JsonField;

/**
 * Field names differ from the JSON keys. Each annotation names the key its field is read from.
 */
public class StatResult extends BaseData {

    @JsonField(name = "userNormalSheetStat")
    public Statistics statistics;

    @JsonField(name = "userLiveGroupSheetStat")
    public LiveGroupStat liveGroupStat;

    @JsonField(name = "userKeywordSheetStat")
    public KeyWordSheet keyWordSheet;

    @JsonField(name = "userShenlunKeywordSheetStat")
    public TikuKeyWordSheet tikuKeyWordSheet; // 申论关键词

    @JsonField(name = "userOutlineSheetStat")
    public WordRatio wordRatios;
}
