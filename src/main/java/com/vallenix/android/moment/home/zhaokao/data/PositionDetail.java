/*
 * Bundles the data for one position: ids, flags, counts, several lists of name and content pairs,
 * a block of per-year statistics and an embedded Position.PositionBasicInfo. None of the nested
 * classes has any logic. StatisticItem marks its four string values @Nullable, so readers must
 * null-check each one.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PositionDetail extends BaseData {
    public boolean updating;
    public long positionId;
    public boolean inMyPositionList;
    public int examId;
    public int examType;
    public long articleId;
    public int showType;
    public int visitors;
    public long dataUpdateTime;
    public int favoriteNum;
    public PositionStatistic statistic;
    public int myPositionNum;
    public String examName;
    public List<KvInfo> jobRequirementList;
    /**
     * These entries hold name and value strings, unlike the KvInfo lists, which use infoName and
     * infoContent.
     */
    public List<PersonNum> topDataList;
    public List<KvInfo> positionInfoList;
    public List<Integer> memberList;
    public List<KvInfo> positionDetailList;
    public String competeStatLink;
    public String publishProvince;
    public boolean hasGlobalStatistic;
    public boolean showCompeteStat;
    public Position.PositionBasicInfo positionBasicInfo;

    public static class PersonNum extends BaseData {
        public String name;
        public String value;
    }

    public static class KvInfo extends BaseData {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_SYSTEM = 1;

        /**
         * Defaults to TYPE_NORMAL (0), so an entry whose type is never assigned reads as normal
         * rather than TYPE_SYSTEM (1).
         */
        public int type = TYPE_NORMAL;
        public String infoName;
        public String infoContent;
    }

    public static class PositionStatistic extends BaseData {

        /**
         * Each StatisticItem in this list carries its own year, so the list's order need not match
         * year order.
         */
        public List<StatisticItem> passScoreList;

    }

    public static class StatisticItem extends BaseData {

        public int year;
        @Nullable
        public String systemValue;
        @Nullable
        public String departmentValue;
        @Nullable
        public String subDepartmentValue;
        @Nullable
        public String positionValue;

    }
}
