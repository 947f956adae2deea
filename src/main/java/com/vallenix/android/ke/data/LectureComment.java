/*
 * Read-only record of one lecture comment: author avatar, nickname and IP location, the comment
 * text, a five-grade score, creation time and member icon info. Unlike EpisodeComment it is not
 * Parcelable, and getNickName returns the stored nickname with no user-id fallback.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

public class LectureComment extends BaseData {

    private String avatar;
    private String nickName;
    private String ipLocation;
    private String comment;
    private float fiveGradeScore;
    private long createdTime;
    private MemberIconInfo memberInfo;

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public float getFiveGradeScore() {
        return fiveGradeScore;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public MemberIconInfo getMemberInfo() {
        return memberInfo;
    }

    public String getNickName() {
        return nickName;
    }
}
