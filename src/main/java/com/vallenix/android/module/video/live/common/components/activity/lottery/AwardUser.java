/*
 * Gives a user whose nickname is read from its own nickName field.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery;

import com.vallenix.android.business.common.model.User;

public class AwardUser extends User {

    private String nickName;

    @Override
    public String getNickname() {
        return nickName;
    }
}
