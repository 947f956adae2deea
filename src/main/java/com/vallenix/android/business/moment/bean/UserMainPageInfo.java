/*
 * Carries the data for a user's main page: counters, the user's profile, the viewer's relation to
 * that user, authentication and teacher details, region and community info. copyState lets a
 * refreshed response overwrite the counts, profile, relation, auth entry and region of an existing
 * instance while keeping its other fields. getUserRelation links the relation to the profile by
 * writing the profile's user id into the relation as its target.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class UserMainPageInfo extends BaseData implements Serializable {

    private UserRelation userRelationRet;

    private String authInfo;

    private int fanNum;

    private int postNum;

    private int columnFollowNum;

    private int userFollowNum;

    private int authEntry;

    private UserInfo userInfoRet;

    private String ipRegion;

    private CommunityInfo communityInfo;

    // teacher
    private int isOneByOneTeacher;

    public boolean isOneByOneTeacher() {
        return isOneByOneTeacher == 1;
    }

    public long getTeacherId() {
        return teacherId;
    }

    private long teacherId;

    private int isReplier;

    private String desc;

    private double price;

    /**
     * Copies references, so afterwards this object and other share the same UserInfo and
     * UserRelation. authInfo, communityInfo, desc, price, teacherId, isReplier and
     * isOneByOneTeacher are left unchanged.
     */
    public void copyState(UserMainPageInfo other) {
        columnFollowNum = other.columnFollowNum;
        fanNum = other.fanNum;
        postNum = other.postNum;
        userFollowNum = other.userFollowNum;
        userInfoRet = other.userInfoRet;
        userRelationRet = other.userRelationRet;
        authEntry = other.authEntry;
        ipRegion = other.ipRegion;
    }

    /**
     * The stamping runs on every call, but UserRelation.setTargetId only accepts a value while the
     * target is still 0, so the first nonzero id stored is kept. If either object is null, the
     * relation is returned untouched, or null is returned.
     */
    public UserRelation getUserRelation() {
        if (userInfoRet != null && userRelationRet != null) {
            userRelationRet.setTargetId(userInfoRet.getUserId());
        }
        return userRelationRet;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public int getFanNum() {
        return fanNum;
    }

    public int getPostNum() {
        return postNum;
    }

    public int getColumnFollowNum() {
        return columnFollowNum;
    }

    public int getUserFollowNum() {
        return userFollowNum;
    }

    public UserInfo getUserInfo() {
        return userInfoRet;
    }

    /**
     * Any positive authEntry counts as true, for example 1 or 3; 0 or a negative value gives
     * false.
     */
    public boolean isShowAuth() {
        return authEntry > 0;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public boolean isReplier() {
        return isReplier == 1;
    }

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public CommunityInfo getCommunityInfo() {
        return communityInfo;
    }

    public void setCommunityInfo(CommunityInfo communityInfo) {
        this.communityInfo = communityInfo;
    }
}
