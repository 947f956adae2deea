/*
 * Holds the JSON data for the extra home-page entries, such as common entries, study-room and
 * daily-report flags, points activity, special columns, graduate report, yard and scholarship.
 * Moshi fills the fields, and @Json renames map server keys that differ from the field names. Only
 * the common entries have a null-safe getter; every other nested entry may be null when the server
 * omits it.
 */
package com.vallenix.android.module.jingpinban.home.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import com.squareup.moshi.Json;

public class ExtraEntry extends BaseData {

    /**
     * 显示自习室入口
     */
    public boolean showCoStudyRoom;
    /**
     * The server key is commonEntriesV2, not commonEntries.
     */
    @Json(name = "commonEntriesV2")
    public List<CommonEntry> commonEntries;
    public int unCheckNoticeCount;
    public boolean showTaskDailyReport;

    /**
     * 自习室入口, 每日一练入口
     */
    public boolean showExerciseStudyRoom;

    /**
     * A missing list gives a new empty list on each call, so callers can iterate without a null
     * check. Items added to that empty list are not stored back on the object.
     */
    public List<CommonEntry> getCommonEntries() {
        List<CommonEntry> commonEntries = this.commonEntries;
        return commonEntries == null ? new ArrayList<>() : commonEntries;
    }

    public AwardedTask userPointsActivityEntry;


    /**
     * 专区
     */
    @Json(name = "userSpecialColumnEntry")
    public SpecialColumnEntry specialColumnEntry;

    public UserGraduateReportEntry userGraduateReportEntry;

    public UserYardEntry userYardEntry;

    /**
     * 奖学金入口显示状态
     */
    @Json(name = "userScholarshipEntryVO")
    @Nullable
    public ScholarshipTask scholarshipTask;

    /**
     * Holds the two flags for the scholarship entry; the containing field is null when the server
     * sends no userScholarshipEntryVO.
     */
    public static class ScholarshipTask extends BaseData {
        /**
         * 是否显示奖学金入口
         */
        public boolean showScholarship;

        /**
         * 是否有未领取的奖学金
         */
        public boolean hasUnReceived;
    }

    /**
     * Holds the points activity entry: its id, biz id and type, and whether to show it and whether
     * points are still unclaimed.
     */
    public static class AwardedTask extends BaseData {
        public long pointsActivityId;
        public String bizId;
        public int bizType;
        public boolean hasUnReceivedPoints;
        public boolean showUserPointsActivity;
    }

    public static class SpecialColumnEntry extends BaseData {
        /**
         * 公安专区类型
         */
        public static final int COLUMN_TYPE_GONGAN = 1;
        /**
         * 常识专区类型
         */
        public static final int COLUMN_TYPE_CHANGSHI = 2;
        /**
         * Type 3 has no display name of its own; type2Name gives it the same name as type 2.
         */
        public static final int COLUMN_TYPE_CHANGSHI_SYDW = 3;

        /**
         * Filled from the server key showSpecialColumn.
         */
        @Json(name = "showSpecialColumn")
        public boolean enable;

        @Nullable
        public List<SpecialColumn> specialColumns;

        /**
         * For example, 1 gives "公安", 2 and 3 both give "常识", and any other value, such as 0, falls
         * through to "专区".
         */
        public static String type2Name(int type) {
            switch (type) {
                case COLUMN_TYPE_GONGAN:
                    return "公安";
                case COLUMN_TYPE_CHANGSHI:
                case COLUMN_TYPE_CHANGSHI_SYDW:
                    return "常识";
                default:
                    return "专区";
            }
        }
    }

    /**
     * The type is read from specialColumnType and is compared against the COLUMN_TYPE constants
     * above.
     */
    public static class SpecialColumn extends BaseData {
        @Nullable
        public String hint;
        public long hintUpdatedTime;
        public long updatedTime;
        @Json(name = "specialColumnType")
        public int type;
    }

    /**
     * Lombok generates only getters here, so the report title, subtitle and jump URL are read-only
     * outside the JSON adapter.
     */
    @Getter
    public static class UserGraduateReportEntry extends BaseData {
        private String title;
        private String subTitle;
        private String jumpUrl;
    }


    public static class UserYardEntry extends BaseData {
        public boolean showUserYard;
        public long yardId;
        public String tikuPrefix;
    }

    /**
     * Each common entry is read-only through Lombok getters. endTime is meant to be shown only
     * when showEndTime is true.
     */
    @Getter
    public static class CommonEntry extends BaseData {
        private String icon;
        private String title;
        private String buttonText;
        private String subTitle;
        private String jumpUrl;
        private long endTime;
        private boolean showEndTime;
    }

}
