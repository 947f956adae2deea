/*
 * Groups a total, a match count and an address level with two lists of PositionBasicInfo entries,
 * one for matched positions and one for other positions. PositionBasicInfo is the nested per-entry
 * record that both lists use.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Position extends BaseData {

    public int total;
    public List<PositionBasicInfo> matchedPositions;
    public List<PositionBasicInfo> otherPositions;
    public int addressLevel;
    public int matchNum;

    /**
     * PositionDetail also embeds this class as its positionBasicInfo field, so a change here
     * affects both shapes.
     */
    public static class PositionBasicInfo extends BaseData {
        public long positionId;
        public String system;
        public String unit;
        public String positionCode;
        public int departmentId;
        public String positionName;
        public int recruitNum;
        public int enrollStatus;
        public String topTag;
        public int matchDegree;
        public float matchDegreeStars;
        public int showType;
        public int visitors;
        public boolean authorized;
        public int favoriteNum;
        public int examType;
        public boolean inMyPosition;
    }
}
