/*
 * Holds a community's profile and member counts, plus join state for both the community and its
 * linked IM group. Identity is the numeric id alone: equals and hashCode both use it, so two
 * instances of the same community from different responses match in sets and maps. copy refreshes
 * one instance's displayed fields from another.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class CommunityInfo extends BaseData implements Serializable {
    private int id;
    private String name;
    private String icon;
    private String joinedIMGroupName;
    private int userNum;
    private int score;
    private String defaultIMGroupIcon;
    private boolean hasJoinIMGroup;
    private boolean hasJoinCommunity;

    private String joinedIMGroupId;

    private int postNum;

    /**
     * Copies both join flags, the icon, the joined group id and name, the display name and the
     * user count from info. id, score, postNum and defaultIMGroupIcon keep their current values,
     * and a null info throws NullPointerException.
     */
    public void copy(CommunityInfo info) {
        this.hasJoinCommunity = info.hasJoinCommunity;
        this.hasJoinIMGroup = info.hasJoinIMGroup;
        this.icon = info.icon;
        this.joinedIMGroupId = info.joinedIMGroupId;
        this.joinedIMGroupName = info.joinedIMGroupName;
        this.name = info.name;
        this.userNum = info.userNum;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommunityInfo && ((CommunityInfo)o).id == id;
    }

    public String getDefaultIMGroupIcon() {
        return defaultIMGroupIcon;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getJoinedIMGroupId() {
        return joinedIMGroupId;
    }

    public String getJoinedIMGroupName() {
        return joinedIMGroupName;
    }

    public String getName() {
        return name;
    }

    public int getPostNum() {
        return postNum;
    }

    public int getScore() {
        return score;
    }

    public int getUserNum() {
        return userNum;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean isHasJoinCommunity() {
        return hasJoinCommunity;
    }

    public boolean isHasJoinIMGroup() {
        return hasJoinIMGroup;
    }

    public void setHasJoinIMGroup(boolean hasJoinIMGroup) {
        this.hasJoinIMGroup = hasJoinIMGroup;
    }

    public void setJoinedIMGroupId(String joinedIMGroupId) {
        this.joinedIMGroupId = joinedIMGroupId;
    }
}
