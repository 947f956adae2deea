/*
 * Holds one follow-list row: the relation with the current user, the followed user's info, the
 * score used as a paging cursor, and a post count. When both are present, getUserRelation writes
 * the user's id into the relation as its target id on every call. The relation then points at this
 * row's user.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow.data;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.data.BaseData;

public class FollowItem extends BaseData {

    private UserRelation userRelationRet;
    private UserInfo userInfoRet;
    private long score;
    private int postNum;

    public UserRelation getUserRelation() {
        if (userRelationRet != null && userInfoRet != null) {
            userRelationRet.setTargetId(userInfoRet.getUserId());
        }
        return userRelationRet;
    }

    public int getPostNum() {
        return postNum;
    }

    public long getScore() {
        return score;
    }

    public UserInfo getUserInfo() {
        return userInfoRet;
    }

    /**
     * Both flags are false when there is no relation.
     */
    public boolean isFan() {
        return userRelationRet != null && userRelationRet.isFan();
    }

    public boolean isFollow() {
        return userRelationRet != null && userRelationRet.isFollow();
    }
}
