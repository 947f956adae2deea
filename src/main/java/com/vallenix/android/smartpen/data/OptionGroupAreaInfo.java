/*
 * Splits a parsed option-group area into OPTION_NUM equal option areas stacked top to bottom with
 * a fixed gap between them. convertUnit must run before convert. It calls the superclass
 * conversion, then sets optionGapMm from the JSON gap scaled by the paper height for pageType.
 * convert reads only the millimetre fields and copies the group's identifying fields into each
 * option.
 */
package com.vallenix.android.smartpen.data;

import com.vallenix.android.smartpen.db.FbPointBean;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;
import unnamed.JsonHelper;

/**
 * 选项组区域，先解析出该区域，再按该区域划分成多个单个选项区域
 */
public class OptionGroupAreaInfo extends PageAreaInfo {

    public static final int OPTION_NUM = 4;

    @Json(name = "gap")
    private float optionGap;
    public float optionGapMm;

    public static List<OptionAreaInfo> convert(OptionGroupAreaInfo areaInfo) {
        List<OptionAreaInfo> optionAreaInfoList = new ArrayList<>();
        // Each option's height is the span minus three gaps (one between each pair of the four
        // options), divided by four. Example: span 46 mm with a 2 mm gap gives (46 - 6) / 4 = 10
        // mm.
        float height = (areaInfo.endYMm - areaInfo.startYMm - 3 * areaInfo.optionGapMm) / OPTION_NUM;
        for (int i = 0; i < OPTION_NUM; i++) {
            OptionAreaInfo optionAreaInfo = new OptionAreaInfo();
            optionAreaInfo.courseId = areaInfo.courseId;
            optionAreaInfo.sheetId = areaInfo.sheetId;
            optionAreaInfo.questionId = areaInfo.questionId;
            optionAreaInfo.areaType = areaInfo.areaType;
            optionAreaInfo.bookId = areaInfo.bookId;
            optionAreaInfo.pageIndex = areaInfo.pageIndex;
            optionAreaInfo.pageId = areaInfo.pageId;
            optionAreaInfo.pageType = areaInfo.pageType;
            optionAreaInfo.optionIndex = i;
            optionAreaInfo.startXMm = areaInfo.startXMm;
            optionAreaInfo.endXMm = areaInfo.endXMm;
            // Option i starts i heights and i gaps below the group top. With height 10 and gap 2,
            // the offsets are 0, 12, 24 and 36, and the last option ends at 46, the group's end.
            optionAreaInfo.startYMm = areaInfo.startYMm + (height + areaInfo.optionGapMm) * i;
            optionAreaInfo.endYMm = optionAreaInfo.startYMm + height;
            optionAreaInfoList.add(optionAreaInfo);
        }
        return optionAreaInfoList;
    }

    @Override
    public void convertUnit() {
        super.convertUnit();
        // optionGap is treated as a fraction of the paper height returned for this pageType. It
        // must be read after super.convertUnit so that pageType-based sizes are consistent.
        optionGapMm = FbPointBean.getPaperHeight(pageType) * optionGap;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
