/*
 * Extends the task summary with the detail payload: a brief, the teacher in charge, change limits
 * and a list of YuyueGroup entries, each holding Theme entries. Moshi's @Json annotations map the
 * userReservations and reservationId keys onto fields with other names. YuyueGroup derives
 * filtered views of its themes (those without a selected interval, and those the teacher
 * recommends) and whether both kinds are present. Theme exposes its selected LectureInterval,
 * returning zero times when none is set. Only the selected count, the selected interval, the
 * change count and the modify limit have setters, so these are the values the screen can change
 * locally after loading.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.zenletia.history.ZenletiaSummary;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.LectureInterval;

import java.util.LinkedList;
import java.util.List;

import com.squareup.moshi.Json;

public class ZenletiaDetail extends ZenletiaSummary {

    private String brief;
    private int canChangeThemeCount;
    private Teacher inchargeTeacher;
    private long modifyLimitTime;
    private String recommendBrief;

    @Json(name = "userReservations")
    private List<YuyueGroup> yuyueGroups;

    public String getBrief() {
        return brief;
    }

    public int getCanChangeThemeCount() {
        return canChangeThemeCount;
    }

    public Teacher getInchargeTeacher() {
        return inchargeTeacher;
    }

    public long getModifyLimitTime() {
        return modifyLimitTime;
    }

    public String getRecommendBrief() {
        return recommendBrief;
    }

    public List<YuyueGroup> getYuyueGroups() {
        return yuyueGroups;
    }

    public static class YuyueGroup extends BaseData {

        /**
         * A group whose type equals this value may be submitted with fewer selections than
         * needSelectCount.
         */
        public static int TYPE_CAN_ABANDON = 1;

        @Json(name = "reservationId")
        private long id;
        private List<Theme> themes;
        private int needSelectCount;
        private int selectedCount;
        private String title;
        private int type;

        // 未选择时段的主题
        public List<Theme> getChangeableThemes() {
            // A new list is built on each call, so callers can change it without touching themes;
            // when themes is null the result is empty.
            List<Theme> changeableThemes = new LinkedList<>();
            if (themes != null) {
                for (Theme theme : themes) {
                    // A theme counts as changeable only while it has no selected interval.
                    if (Theme.selectedIntervalOf(theme) == null) {
                        changeableThemes.add(theme);
                    }
                }
            }
            return changeableThemes;
        }

        // 老师推荐主题
        public List<Theme> getRecommendThemes() {
            List<Theme> recommendThemes = new LinkedList<>();
            if (themes != null) {
                for (Theme theme : themes) {
                    if (Theme.isTeacherRecommendOf(theme)) {
                        recommendThemes.add(theme);
                    }
                }
            }
            return recommendThemes;
        }

        // 是否需要 收起按钮
        public boolean shouldFold() {
            // The result is true only when recommended and non-recommended themes are mixed. For
            // example, three recommended plus one normal gives true, while all recommended, all
            // normal, an empty list or a null list give false.
            boolean hasNormal = false, hasRecommend = false;
            if (themes != null) {
                for (Theme theme : themes) {
                    if (Theme.isTeacherRecommendOf(theme)) {
                        hasRecommend = true;
                    } else {
                        hasNormal = true;
                    }
                }
            }
            return hasNormal && hasRecommend;
        }

        public boolean canAbandon() {
            // Any type other than TYPE_CAN_ABANDON (1) means the group must reach its
            // needSelectCount before submitting.
            return type == TYPE_CAN_ABANDON;
        }

        public long getId() {
            return id;
        }

        public int getNeedSelectCount() {
            return needSelectCount;
        }

        public int getSelectedCount() {
            return selectedCount;
        }

        public List<Theme> getThemes() {
            return themes;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Lets the screen change the count after a selection changes, without reloading the
         * detail.
         */
        public void setSelectedCount(int selectedCount) {
            this.selectedCount = selectedCount;
        }

    }

    public static class Theme extends BaseData {

        public static final int THEME_LEVEL_NORMAL = 1;
        public static final int THEME_LEVEL_HIGH = 2;
        public static final int THEME_LEVEL_NONE = 3;

        /**
         * Only STATUS_ABANDONED blocks changes; STATUS_NORMAL and any other value let canModify
         * return true.
         */
        public static final int STATUS_ABANDONED = -1;
        public static final int STATUS_NORMAL = 1;

        private long reservationThemeId;
        private int status;
        private String title;
        private String subTitle;
        private long modifyLimitTime;
        private LectureInterval selectedInterval;
        private boolean teacherRecommend;
        private int level;
        private int canChangeThemeCount;

        /**
         * These static accessors read the private fields directly from the given theme, so passing
         * a null theme throws NullPointerException.
         */
        public static LectureInterval selectedIntervalOf(Theme theme) {
            return theme.selectedInterval;
        }

        public static boolean isTeacherRecommendOf(Theme theme) {
            return theme.teacherRecommend;
        }

        public boolean canModify() {
            return status != STATUS_ABANDONED;
        }

        public int getCanChangeThemeCount() {
            return canChangeThemeCount;
        }

        public int getLevel() {
            return level;
        }

        public long getModifyLimitTime() {
            return modifyLimitTime;
        }

        public long getReservationThemeId() {
            return reservationThemeId;
        }

        public long getSelectEndTime() {
            // Returns 0 when no interval is selected, so a zero result cannot be told apart from
            // an interval whose time is 0.
            return selectedInterval == null ? 0 : selectedInterval.getEndTime();
        }

        public long getSelectStartTime() {
            return selectedInterval == null ? 0 : selectedInterval.getStartTime();
        }

        public LectureInterval getSelectedInterval() {
            return selectedInterval;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isTeacherRecommend() {
            return teacherRecommend;
        }

        public void setCanChangeThemeCount(int canChangeThemeCount) {
            this.canChangeThemeCount = canChangeThemeCount;
        }

        public void setModifyLimitTime(long modifyLimitTime) {
            this.modifyLimitTime = modifyLimitTime;
        }

        public void setSelectedInterval(LectureInterval selectedInterval) {
            this.selectedInterval = selectedInterval;
        }
    }
}
