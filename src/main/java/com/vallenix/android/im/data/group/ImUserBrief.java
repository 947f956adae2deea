/*
 * Brief profile of a message sender: IM identifier, numeric user id, name card and avatar. The
 * avatar is transient, so serializers that honor the modifier skip it. Its value is filled in
 * afterwards through setAvatar.
 */
package com.vallenix.android.im.data.group;

import com.vallenix.android.common.data.BaseData;

public class ImUserBrief extends BaseData {
    /** im userId.*/
    private String identifier;

    private long userId;

    /** 消息发送者头像, 不参与序列化. */
    private transient String avatar;

    /** 用户名片. */
    private String nameCard;

    public String getAvatar() {
        return avatar;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNameCard() {
        return nameCard;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
