/*
 * Holds the remaining free-trial counts per trial type, read from the JSON list trialTypeSurplus.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class FreeTrialInfo extends BaseData {
    @Json(name = "trialTypeSurplus")
    public List<TrialItem> trialItemList;

    /**
     * Returns the count of the first item whose trialType matches. It returns 0 when the list is
     * null or empty or no item matches. For example, items (type 1, count 3) and (type 2, count 5)
     * give 5 for type 2.
     */
    public int getTrialCount(int trialType) {
        if (CollectionUtils.isEmpty(trialItemList)) {
            return 0;
        }

        for (TrialItem trialItem : trialItemList) {
            if (trialItem.trialType == trialType) {
                return trialItem.trialCount;
            }
        }
        return 0;
    }

    public static class TrialItem extends BaseData {

        public static final int TRAIL_TYPE_UNKNOWN = 0;
        public static final int TRAIL_TYPE_QUESTION_VIDEO = 1;
        public static final int TRAIL_TYPE_MKDS_MEMBER_REPORT = 2;
        public int trialType = TRAIL_TYPE_UNKNOWN;
        @Json(name = "surplusCount")
        public int trialCount;
    }
}
