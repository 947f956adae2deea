/*
 * Data model describing the peer in a conversation. It pairs the current user's id with the other
 * user's id, avatar, nickname, student number and remark. Only the remark has a setter, so it is
 * the one field callers can change after loading. canUpdateRemark reports whether editing the
 * remark is allowed.
 */
package com.vallenix.android.im.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 会话对方的用户信息.
 */
public class RelationUserInfo extends BaseData {
    private String fromUserId;
    private String toUserId;
    private String toUserAvatarUrl;
    private String toUserNickName;
    private String toUserStudentNumber;
    private String toUserRemark;

    private boolean canUpdateRemark;

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserAvatarUrl() {
        return toUserAvatarUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getToUserRemark() {
        return toUserRemark;
    }

    public String getToUserStudentNumber() {
        return toUserStudentNumber;
    }

    public boolean isCanUpdateRemark() {
        return canUpdateRemark;
    }

    public void setToUserRemark(String toUserRemark) {
        this.toUserRemark = toUserRemark;
    }
}
