/*
 * Models the home page configuration block: daily task state and counts, feature switches, several
 * Menu lists, notices, a recent event, lecture data, a user profile and exercise module info.
 * Nested static classes give the shapes of the list items and have getters only. The Moshi
 * annotation maps the JSON key "lecture" to lectureInfo. The separate lectureDetail field is
 * reached through getLecture and setLecture.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class HomePageData extends BaseData {
    private boolean dailyTaskOpen;
    private boolean dailyTaskFinished;
    /**
     * Finished and needed counts are independent ints. Nothing here keeps finished at or below
     * needed or ties them to dailyTaskFinished. Progress for 3 of 5 is 0.6 only if the caller
     * divides, and needed may be 0.
     */
    private int dailyTaskFinishedCnt;
    private int dailyTaskNeedCnt;
    private String dailyTaskH5Url;
    private boolean invitationOpen;
    private boolean pkOpen;
    private List<Menu> homeBanners;
    private List<HomeFlexibleTabData> homeFlexibleTabs;
    private List<Menu> tikuButtons;
    private List<Menu> menuButtons;
    private List<Menu> banners;
    private List<NoticeItem> notice;
    private RecentEvent recentEvent;
    /**
     * Moshi reads and writes this field under the JSON name "lecture", not "lectureInfo".
     */
    @Json(name = "lecture")
    private LectureInfo lectureInfo;
    /**
     * Its accessors are getLecture and setLecture, so the property name callers see differs from
     * the field name.
     */
    private Lecture lectureDetail;
    private UserProfile userQuiz;
    private List<PublicLecture> episodeDetailVOS;
    private List<String> allExerciseModuleCntInfos;

    public List<String> getAllExerciseModuleCntInfos() {
        return allExerciseModuleCntInfos;
    }

    public List<Menu> getBanners() {
        return banners;
    }

    public int getDailyTaskFinishedCnt() {
        return dailyTaskFinishedCnt;
    }

    public String getDailyTaskH5Url() {
        return dailyTaskH5Url;
    }

    public int getDailyTaskNeedCnt() {
        return dailyTaskNeedCnt;
    }

    public List<PublicLecture> getEpisodeDetailVOS() {
        return episodeDetailVOS;
    }

    public List<Menu> getHomeBanners() {
        return homeBanners;
    }

    public List<HomeFlexibleTabData> getHomeFlexibleTabs() {
        return homeFlexibleTabs;
    }

    /**
     * Returns lectureDetail, not lectureInfo; the two fields hold different types.
     */
    public Lecture getLecture() {
        return lectureDetail;
    }

    public LectureInfo getLectureInfo() {
        return lectureInfo;
    }

    public List<Menu> getMenuButtons() {
        return menuButtons;
    }

    public List<NoticeItem> getNotice() {
        return notice;
    }

    public RecentEvent getRecentEvent() {
        return recentEvent;
    }

    public List<Menu> getTikuButtons() {
        return tikuButtons;
    }

    public UserProfile getUserQuiz() {
        return userQuiz;
    }

    public boolean isDailyTaskFinished() {
        return dailyTaskFinished;
    }

    public boolean isDailyTaskOpen() {
        return dailyTaskOpen;
    }

    public boolean isInvitationOpen() {
        return invitationOpen;
    }

    public boolean isPkOpen() {
        return pkOpen;
    }

    public void setAllExerciseModuleCntInfos(List<String> allExerciseModuleCntInfos) {
        this.allExerciseModuleCntInfos = allExerciseModuleCntInfos;
    }

    public void setDailyTaskFinished(boolean dailyTaskFinished) {
        this.dailyTaskFinished = dailyTaskFinished;
    }

    public void setDailyTaskFinishedCnt(int dailyTaskFinishedCnt) {
        this.dailyTaskFinishedCnt = dailyTaskFinishedCnt;
    }

    public void setDailyTaskNeedCnt(int dailyTaskNeedCnt) {
        this.dailyTaskNeedCnt = dailyTaskNeedCnt;
    }

    public void setHomeFlexibleTabs(List<HomeFlexibleTabData> homeFlexibleTabs) {
        this.homeFlexibleTabs = homeFlexibleTabs;
    }

    public void setLecture(Lecture lecture) {
        this.lectureDetail = lecture;
    }

    /**
     * Short lecture summary with a tag, a name, time text and a long id, all with getters only.
     */
    public static class LectureInfo extends BaseData {
        private String tag;
        private String name;
        private String timeDesc;
        private long lectureId;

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

    /**
     * One menu, button or banner entry, used by all four Menu lists above. It has no setters, so
     * callers only read its values.
     */
    public static class Menu extends BaseData {
        private String title;
        private String urlRoute;
        private String name;
        private String type;
        private String bannerImageUrl;
        private String bannerImageIpadUrl;
        private String bannerImageIpadVerticalUrl;

        /**
         * keyPointId reads 0 when absent, since it is an int.
         */
        public int getKeyPointId() {
            return keyPointId;
        }

        private int keyPointId;

        /**
         * Separate image addresses for the default, iPad and iPad vertical layouts; each getter
         * returns its own field with no fallback to another.
         */
        public String getBannerImageIpadUrl() {
            return bannerImageIpadUrl;
        }

        public String getBannerImageIpadVerticalUrl() {
            return bannerImageIpadVerticalUrl;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        /**
         * Value 1 has the named constant LOCATION_BANNER_BIG below; no other location value is
         * named in this class.
         */
        public int getLocation() {
            return location;
        }

        private int location;
        public static final int LOCATION_BANNER_BIG = 1;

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
     * A notice line with its text and a redirect target held in a RedirectBean.
     */
    public static class NoticeItem extends BaseData {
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
     * Target of a redirect: an address plus an int type; this class defines no constants for the
     * type.
     */
    public static class RedirectBean extends BaseData {
        private String redirectUrl;
        private int redirectType;

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }

    /**
     * A pair of int positions used by RecentEvent.highlightRanges; no order between start and end
     * is enforced.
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
     * A recent event with a type, a name, date text and the ranges to highlight; date is a plain
     * String that is never parsed here.
     */
    public static class RecentEvent extends BaseData {
        private String type;
        private String name;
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
}
