/*
 * Holds one member-course episode: its own id and title, the membership labels and types tied to
 * it, an optional image tag, and the nested Episode detail that carries play status, stats and
 * material. Only hasAudition and tag have setters; every other field can only be read through this
 * class.
 */
package com.vallenix.android.module.vip.course.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

public class MemberEpisode extends BaseData {
    private int id;
    private String title;
    /**
     * When ketiId is 1, MemberEpisodeItemView turns each entry into one tag label, so this array
     * must be non-null in that case.
     */
    private String[] validMemberInfos;
    private Integer[] validMemberTypes;
    private boolean qualified;
    private String privilegePopInfo;
    private Tag tag;
    private int episodeId;
    /**
     * MemberEpisodeItemView.bind leaves the card untouched when this is null.
     */
    private Episode episodeDetail;
    private boolean hasAudition;
    private int memberLectureId;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String[] getValidMemberInfos() { return validMemberInfos; }

    public Integer[] getValidMemberTypes() { return validMemberTypes; }

    public boolean isQualified() { return qualified; }

    public String getPrivilegePopInfo() { return privilegePopInfo; }

    public Tag getTag() { return tag; }

    public int getEpisodeId() { return episodeId; }

    public Episode getEpisodeDetail() { return episodeDetail; }

    public boolean isHasAudition() {
        return hasAudition;
    }

    public   int   getMemberLectureId(){ return  memberLectureId ; }

    public void setHasAudition(boolean hasAudition) {
        this.hasAudition = hasAudition;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    /**
     * Its url is loaded into the card's episode tag image.
     */
    public static class Tag extends BaseData {
        public int id;
        public String title;
        public String url;
    }
}
