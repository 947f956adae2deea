/*
 * Holds a boolean flag and a nested MatchDetail. MatchDetail carries an integer degree, a float
 * star score, a list of integer start and end ranges, per-field requirement and content pairs, and
 * a free-text string.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class PositionMatchRet extends BaseData {

    public boolean uninterest;
    /**
     * Moshi reads and writes this field under the JSON key positionMatchedDetail, not under the
     * Java name matchDetail.
     */
    @Json(name = "positionMatchedDetail")
    public MatchDetail matchDetail;

    public static class MatchDetail extends BaseData {
        public int matchDegree;
        public float matchDegreeStars;
        public List<LineRange> mergeLines;
        public List<MatchedInfo> matchedInfos;
        public String otherRequired;
    }

    public static final class MatchedInfo extends BaseData {
        public int matchType;
        public String positionRequired;
        public String resumeContent;
        public String fieldName;
    }

    public static final class LineRange extends BaseData {
        public int start;
        public int end;
    }
}
