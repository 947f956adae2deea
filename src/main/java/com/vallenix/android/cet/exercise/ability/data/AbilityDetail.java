/*
 * Data holder for an ability overview: forecast score and score change, a full score, a teacher
 * summary, banners, and two UserAbility lists. Nested types hold banner entries, the summary
 * comment with its teacher, and teacher details.
 */
package com.vallenix.android.cet.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AbilityDetail extends BaseData {


    /**
     * Starts at 710; this class has no setter for it.
     */
    private float fullScore =  710;

    /**
     * The only setter on the outer class, so a summary can be replaced after the object is filled.
     */
    public void setSummary(SummaryData summary) {
        this.summary = summary;
    }

    /**
     * Read through getForcastScore, which keeps the same spelling.
     */
    private int forcastScore;
    private int scoreChange;
    private SummaryData summary;
    private List<Banner> banners;
    /**
     * Both ability lists have no initializer and stay null until something fills them.
     */
    private List<UserAbility> userAbilityDiffVOS;
    private List<UserAbility> userAbilityVOS;

    public List<Banner> getBanners() {
        return banners;
    }

    public int getForcastScore() {
        return forcastScore;
    }

    public float getFullScore() {
        return fullScore;
    }

    public int getScoreChange() {
        return scoreChange;
    }

    public SummaryData getSummary() {
        return summary;
    }

    public List<UserAbility> getUserAbilityDiffVOS() {
        return userAbilityDiffVOS;
    }

    public List<UserAbility> getUserAbilityVOS() {
        return userAbilityVOS;
    }


    /**
     * Read-only banner entry holding an image URL, name, redirect type and route.
     */
    public static class Banner extends BaseData {

        private String imgUrl;
        private String name;
        private int redirectType;
        private String urlRoute;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getUrlRoute() {
            return urlRoute;
        }

    }

    /**
     * Mutable summary holding a comment, an id and the teacher who wrote it.
     */
    public static class SummaryData extends BaseData {

        private String comment;
        private long id;
        private TeacherInfoData teacherInfo;

        public String getComment() {
            return comment;
        }

        public long getId() {
            return id;
        }

        public TeacherInfoData getTeacherInfo() {
            return teacherInfo;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTeacherInfo(TeacherInfoData teacherInfo) {
            this.teacherInfo = teacherInfo;
        }

    }

    /**
     * Mutable teacher details: avatar, description and name.
     */
    public static class TeacherInfoData extends BaseData {

        private String avatar;
        private String desc;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
