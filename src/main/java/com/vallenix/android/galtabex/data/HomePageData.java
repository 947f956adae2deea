/*
 * Aggregates one home page payload: lists of Menu entries for several button and banner slots,
 * notices, the daily-task counters and flags, lecture data in two forms, a user profile, a recent
 * event and flexible tab descriptions. Nested bean classes model the pieces. Most fields have
 * getters but no setters, so they are filled only by deserialization. The few setters (module
 * count strings, daily task counts and flag, lectureDetail, flexible tabs) let callers overwrite
 * those values after parsing. Getters hand back the stored list references, so changes to a
 * returned list change this object.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class HomePageData extends BaseData {
    private List<Menu> tikuButtons;
    private List<Menu> menuButtons;
    private List<Menu> homeBanners;
    private List<String> allExerciseModuleCntInfos;
    private List<Menu> banners;
    private List<NoticeItem> notice;
    private int dailyTaskFinishedCnt;
    private int dailyTaskNeedCnt;
    private boolean dailyTaskFinished;
    @Json(name = "lecture")
    private LectureInfo lectureInfo;
    private UserProfile userQuiz;
    private RecentEvent recentEvent;
    /**
     * Full Lecture object exposed as getLecture/setLecture, separate from the brief LectureInfo
     * above despite the similar getter names.
     */
    private Lecture lectureDetail;
    private boolean invitationOpen;
    private String dailyTaskH5Url;
    private boolean dailyTaskOpen;
    private List<HomeFlexibleTabData> homeFlexibleTabs;


    private boolean pkOpen;

    /**
     * Redirect target of a notice: an int type code and a URL, both read-only.
     */
    public static class RedirectBean extends BaseData{
        private int redirectType;
        private String redirectUrl;

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

    }


    /**
     * One notice line: display text plus its RedirectBean.
     */
    public static class NoticeItem extends BaseData{
        private String content;
        private RedirectBean redirectVO;

        public String getContent() {
            return content;
        }

        public RedirectBean getRedirectVO() {
            return redirectVO;
        }
    }

    /**
     * Entry type shared by the tikuButtons, menuButtons, homeBanners and banners lists, carrying
     * three image URLs, a location and routing fields.
     */
    public static class Menu extends BaseData{
        /**
         * Named value for the location field; Menu itself never compares against it.
         */
        public static final int LOCATION_BANNER_BIG = 1;
        private String title;
        private String name;
        private String type;
        private String urlRoute;
        private int keyPointId;
        private String bannerImageUrl;
        private String bannerImageIpadUrl;
        private String bannerImageIpadVerticalUrl;
        private int location;

        public String getBannerImageIpadUrl() {
            return bannerImageIpadUrl;
        }

        public String getBannerImageIpadVerticalUrl() {
            return bannerImageIpadVerticalUrl;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public int getKeyPointId() {
            return keyPointId;
        }

        public int getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrlRoute() {
            return urlRoute;
        }
    }

    /**
     * Pair of int bounds used by RecentEvent.highlightRanges; whether end is inclusive is not
     * fixed here.
     */
    public static class Range extends BaseData {
        private int start;
        private int end;

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }

    /**
     * Event with a name, a type, a date kept as a string, and a list of Range bounds for
     * highlighting.
     */
    public static class RecentEvent extends BaseData {
        private String name;
        private String type;
        private String date;
        private List<Range> highlightRanges;

        public String getDate() {
            return date;
        }
        public List<Range> getHighlightRanges() {
            return highlightRanges;
        }
        public String getName() {
            return name;
        }
        public String getType() {
            return type;
        }
    }

    /**
     * Brief lecture summary bound to the JSON key "lecture": ID, name, tag and time description
     * text.
     */
    public static class LectureInfo extends BaseData {
        private long lectureId;
        private String name;
        private String tag;
        private String timeDesc;

        public long getLectureId() {
            return lectureId;
        }
        public String getName() {
            return name;
        }
        public String getTag() {
            return tag;
        }
        public String getTimeDesc() {
            return timeDesc;
        }
    }

    public int getDailyTaskNeedCnt() {
        return dailyTaskNeedCnt;
    }

    public int getDailyTaskFinishedCnt() {
        return dailyTaskFinishedCnt;
    }

    public List<String> getAllExerciseModuleCntInfos() {
        return allExerciseModuleCntInfos;
    }

    public List<Menu> getTikuButtons() {
        return tikuButtons;
    }

    public List<Menu> getMenuButtons() {
        return menuButtons;
    }

    public List<Menu> getHomeBanners() {
        return homeBanners;
    }

    public List<NoticeItem> getNotice() {
        return notice;
    }

    public void setAllExerciseModuleCntInfos(List<String> allExerciseModuleCntInfos) {
        this.allExerciseModuleCntInfos = allExerciseModuleCntInfos;
    }

    public void setDailyTaskFinishedCnt(int dailyTaskFinishedCnt) {
        this.dailyTaskFinishedCnt = dailyTaskFinishedCnt;
    }

    public void setDailyTaskNeedCnt(int dailyTaskNeedCnt) {
        this.dailyTaskNeedCnt = dailyTaskNeedCnt;
    }

    public boolean isDailyTaskFinished() {
        return dailyTaskFinished;
    }

    public void setDailyTaskFinished(boolean dailyTaskFinished) {
        this.dailyTaskFinished = dailyTaskFinished;
    }

    public UserProfile getUserQuiz() {
        return userQuiz;
    }

    public RecentEvent getRecentEvent() {
        return recentEvent;
    }

    public LectureInfo getLectureInfo() {
        return lectureInfo;
    }

    public List<Menu> getBanners() {
        return banners;
    }

    /**
     * Returns lectureDetail, not lectureInfo; use getLectureInfo for the summary parsed from
     * "lecture".
     */
    public Lecture getLecture() {
        return lectureDetail;
    }

    public void setLecture(Lecture lectureDetail) {
        this.lectureDetail = lectureDetail;
    }

    public boolean isInvitationOpen() {
        return invitationOpen;
    }

    public String getDailyTaskH5Url() {
        return dailyTaskH5Url;
    }

    public boolean isDailyTaskOpen() {
        return dailyTaskOpen;
    }

    public boolean isPkOpen() {
        return pkOpen;
    }

    public List<HomeFlexibleTabData> getHomeFlexibleTabs() {
        return homeFlexibleTabs;
    }

    /**
     * Replaces the whole tab list reference; the list is stored as given, not copied.
     */
    public void setHomeFlexibleTabs(List<HomeFlexibleTabData> homeFlexibleTabs) {
        this.homeFlexibleTabs = homeFlexibleTabs;
    }
}
