/*
 * Describes one rights module. It has shared display fields plus a content string whose structure
 * is chosen by memberModuleType. The static table maps each type code to the nested class used to
 * convert content. isValid uses that table to decide whether a module is usable, and callers read
 * the content with getContentData and the class for its type. Most nested payload classes override
 * isValid to demand their key list or field be non-empty. Discounts is itself a Rights, built from
 * banners rather than from content.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.network.IJsonable;
import com.vallenix.android.vip.punch.data.Payload;
import com.vallenix.json.JsonString;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.JsonUtil2;

public class Rights extends BaseData {
    /**
     * Filled with a double-brace anonymous HashMap; the constants below are compile-time
     * constants, so using them before their declaration is fine. Codes 13 and 14 share
     * VideoAnalysis, and code 15 has no entry because isValid handles it first. A code missing
     * from this table makes isValid return false.
     */
    private static final Map<Integer, Class<? extends IJsonable>> typeToTypeClass =
            new HashMap<Integer, Class<? extends IJsonable>>() {{
                put(TYPE_ACTIVITY, Discounts.class);
                put(TYPE_EBOOK, EBook.class);
                put(TYPE_MORNING, MorningReading.class);
                put(TYPE_WEEK_REPORT, WeeklyReport.class);
                put(TYPE_MEMBER_LECTURE, MemberLecture.class);
                put(TYPE_LECTURE_DISCOUNTS, PromotionLecture.class);
                put(TYPE_EXAM_ANALYSIS, ExamAnalysis.class);
                put(TYPE_COUPON, Coupons.class);
                put(TYPE_DAILY_CRAM, DailyCram.class);
                put(TYPE_BIG_IMAGE, BigImage.class);
                put(TYPE_PUNCH_CLOCK, PunchClockActivity.class);
                put(TYPE_ASSISTANT_TEACHER, AssistantTeacher.class);
                put(TYPE_VIDEO_ANALYSIS, VideoAnalysis.class);
                put(TYPE_PAPER_ANALYSIS, VideoAnalysis.class);
                put(TYPE_RADIO, RadioStation.class);
                put(TYPE_LIVE_EPISODE, LiveEpisode.class);
                put(TYPE_BIMO_REDEEM, BiMoRedeemModuleData.class);
            }};

    /**
     * Values of memberModuleType; no constant here uses 12.
     */
    public static final int TYPE_EBOOK = 1;
    public static final int TYPE_MORNING = 2;
    public static final int TYPE_WEEK_REPORT = 3;
    public static final int TYPE_MEMBER_LECTURE = 4;
    public static final int TYPE_LECTURE_DISCOUNTS = 5;
    public static final int TYPE_EXAM_ANALYSIS = 6;
    public static final int TYPE_COUPON = 7;
    public static final int TYPE_DAILY_CRAM = 8;
    public static final int TYPE_BIG_IMAGE = 9;
    public static final int TYPE_PUNCH_CLOCK = 10;//会员激励打卡任务
    public static final int TYPE_ASSISTANT_TEACHER = 11;//您的专属辅导老师
    public static final int TYPE_VIDEO_ANALYSIS = 13;//历年真题视频解析
    public static final int TYPE_PAPER_ANALYSIS = 14;
    public static final int TYPE_ESSAY_CORRECT = 15; // 作文批改券
    public static final int TYPE_RADIO = 16;
    public static final int TYPE_LIVE_EPISODE = 17;
    public static final int TYPE_BIMO_REDEEM = 18;
    public static final int TYPE_ACTIVITY = 100;

    private String title;
    private int memberModuleType;
    private boolean isNative;
    private boolean top;
    private String topBgImage;
    private String hint;
    @JsonString
    private String content;
    private String jumpPath;

    /**
     * Not part of the type table; MemberRights sets it to the member config's title.
     */
    private String memberTypeName;

    public Rights() {
    }

    /**
     * Lets Discounts fix its type and title without any content.
     */
    public Rights(int memberModuleType, String title) {
        this.memberModuleType = memberModuleType;
        this.title = title;
    }

    /**
     * Checks run in order: the essay-correction type is always valid, even with no content. Null
     * content is invalid, as is a code absent from the table. Otherwise the content is converted
     * and that object's own isValid decides; a converted object that is not a BaseData counts as
     * valid. Example: type 1 whose eBooks list is empty converts to EBook, whose check fails, so
     * the module is invalid.
     */
    @Override
    public boolean isValid() {
        if (memberModuleType == TYPE_ESSAY_CORRECT){
            return true;
        }
        if (content == null) {
            return false;
        }
        Class<? extends IJsonable> typeClazz = typeToTypeClass.get(memberModuleType);
        if (typeClazz == null) {
            return false;
        }
        // The conversion here is thrown away; getContentData repeats it when the content is read.
        IJsonable contentData = getContentData(typeClazz);
        if (contentData instanceof BaseData) {
            return ((BaseData) contentData).isValid();
        }
        return true;
    }

    /**
     * Converts content afresh on every call; apart from the essay type, a module that passed
     * isValid has non-null content.
     */
    public <T> T getContentData(Class<T> clazz) {
        return JsonUtil2.fromJson5(content, clazz);
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public String getHint() {
        return hint;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public int getMemberModuleType() {
        return memberModuleType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getTopBgImage() {
        return topBgImage;
    }

    public boolean isNative() {
        return isNative;
    }

    public boolean isTop() {
        return top;
    }

    public static class EBook extends BaseData {
        private List<EBookItemBean> eBooks;

        public List<EBookItemBean> geteBooks() {
            return eBooks;
        }

        @Override
        public boolean isValid() {
            // Also requires BaseData's own check to pass; each override below is built the same
            // way.
            return super.isValid() && CollectionUtils.isNotEmpty(eBooks);
        }
    }

    public static class MorningReading extends BaseData {
        private ArticleListBean userMorningReading;

        @Override
        public boolean isValid() {
            // Requires the article and its summary to be present.
            return super.isValid() && userMorningReading != null && userMorningReading.getArticleSummary() != null;
        }

        public ArticleListBean getUserMorningReading() {
            return userMorningReading;
        }
    }

    public static class RadioStation extends BaseData {
        private ArticleListBean userBroadcastingStation;

        @Override
        public boolean isValid() {
            return super.isValid() && userBroadcastingStation != null && userBroadcastingStation.getArticleSummary() != null;
        }

        public ArticleListBean getUserBroadcastingStation() {
            return userBroadcastingStation;
        }
    }

    public static class WeeklyReport extends BaseData {
        private WeeklyReportSummary report;

        public WeeklyReportSummary getReport() {
            return report;
        }

        @Override
        public boolean isValid() {
            // Valid only if a report object is present, passed through CollectionUtils.isTrue.
            return super.isValid() && CollectionUtils.isTrue(report != null);
        }
    }

    public static class WeeklyReportSummary extends BaseData {
        private long currentWeek;
        private long lastWeek;
        private long startTime;
        private long endTime;
        private String tikuCoursePrefix;
        private int userWeekReportStatus;

        public long getCurrentWeek() {
            return currentWeek;
        }

        public long getLastWeek() {
            return lastWeek;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getTikuCoursePrefix() {
            return tikuCoursePrefix;
        }

        /**
         * True only when the status equals 1; 0 or any other value gives false.
         */
        public boolean isHasReport() {
            return userWeekReportStatus == 1;
        }
    }

    public static class MemberLecture extends BaseData {
        private List<Lecture> lectures;

        public List<Lecture> getLectures() {
            return lectures;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(lectures);
        }
    }

    public static class Lecture extends BaseData {
        private int id;
        private String title;
        private String desc;
        private String coverImage;
        private int episodeNum;
        private int courseId;
        private boolean hasAudition;
        private String keCoursePrefix;

        public int getCourseId() {
            return courseId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDesc() {
            return desc;
        }

        public int getEpisodeNum() {
            return episodeNum;
        }

        public int getId() {
            return id;
        }

        public String getKeCoursePrefix() {
            return keCoursePrefix;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasAudition() {
            return hasAudition;
        }

        public void setHasAudition(boolean hasAudition) {
            this.hasAudition = hasAudition;
        }
    }

    /**
     * MemberEpisode with an added course prefix; ExamAnalysis lists these.
     */
    public static class MemberEpisodeWithKePrefix extends MemberEpisode {
        private String keCoursePrefix;

        public String getKeCoursePrefix() {
            return keCoursePrefix;
        }
    }

    public static class PromotionLecture extends BaseData {
        private List<PromotionLectureItem> lectures;

        public List<PromotionLectureItem> getLectures() {
            return lectures;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(lectures);
        }
    }

    public static class PromotionLectureItem extends BaseData {
        private Goods.LectureSummary lecture;
        private String keCoursePrefix;

        public String getKeCoursePrefix() {
            return keCoursePrefix;
        }

        public Goods.LectureSummary getLecture() {
            return lecture;
        }
    }

    public static class ExamAnalysis extends BaseData {
        private List<MemberEpisodeWithKePrefix> episodes;

        public List<MemberEpisodeWithKePrefix> getEpisodes() {
            return episodes;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(episodes);
        }
    }

    public static class Coupons extends BaseData {
        private List<CouponTemplate> coupons;

        public List<CouponTemplate> getCoupons() {
            return coupons;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(coupons);
        }
    }

    public static class DailyCram extends BaseData {
        private String linkPictureResourceUrl;

        public String getLinkPictureResourceUrl() {
            return linkPictureResourceUrl;
        }

        @Override
        public boolean isValid() {
            // A null or empty link URL makes the module invalid.
            return super.isValid() && CollectionUtils.isNotEmpty(linkPictureResourceUrl);
        }
    }

    public static class Banner extends BaseData {
        private String imageUrl, jumpPath;

        public String getImage() {
            return imageUrl;
        }

        public String getJumpPath() {
            return jumpPath;
        }
    }

    /**
     * Created in MemberRights from its top-level banners with type 100 and a fixed title. It does
     * not override isValid, and content stays null, so Rights.isValid would return false for it.
     */
    public static class Discounts extends Rights {
        private List<Banner> banners;

        public Discounts() {
            super(TYPE_ACTIVITY, "会员活动专题");
        }

        public List<Banner> getBanners() {
            return banners;
        }

        public void setBanners(List<Banner> banners) {
            this.banners = banners;
        }
    }

    /**
     * BigImage and PunchClockActivity have no override, so only BaseData's check applies to them.
     */
    public static class BigImage extends BaseData {
        public String imageUrl;
    }

    public static class PunchClockSummary extends BaseData {
        public long activityId;
        public long activityTaskId;
        public String taskTitle;
        public long dayTime;
        public String awardHint;
        public boolean hasTodayPunchClock;
        public int todayPunchClockCount;
        public Payload payload;
    }

    public static class PunchClockActivity extends BaseData {
        public PunchClockSummary userPunchClockActivitySummary;
    }

    public static class AssistantTeacher extends BaseData {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(imageUrl);
        }
    }

    /**
     * Used for both codes 13 and 14. Only userEpisodeTikus is checked; subjects and tikuCourseIds
     * may be empty.
     */
    public static class VideoAnalysis extends BaseData {
        public int tikuType;
        public List<Subject> subjects;
        public List<UserEpisodeTiku> userEpisodeTikus;
        public List<Long> tikuCourseIds;

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(userEpisodeTikus);
        }
    }

    public static class UserEpisodeTiku extends BaseData {
        public long id;
        public String tikuPrefix;
        public int tikuType;
        public boolean hasAudition;
        public String coverIcon;
        public long tikuId;
        public long episodeId;
        public String encodeCheckInfo;
        public Episode userEpisode;
    }

    /**
     * Serializable, unlike the other payload classes here.
     */
    public static class Subject extends BaseData implements Serializable {
        public long id;
        public String title;
    }

    /**
     * Invalid when the episode list is null or empty.
     */
    public static class LiveEpisode extends BaseData {
        private List<MemberEpisode> episodes;

        public List<MemberEpisode> getEpisodes() {
            return episodes;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && CollectionUtils.isNotEmpty(episodes);
        }
    }
}
