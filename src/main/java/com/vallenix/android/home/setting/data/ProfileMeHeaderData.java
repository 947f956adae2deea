/*
 * Carries the profile header's account name, avatar string, avatar status code and member list for
 * display.
 */
package com.vallenix.android.home.setting.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ProfileMeHeaderData extends BaseData {
    private String account;
    private String avatar;
    /**
     * Set only through the constructor; with no setter, changing it needs a new instance.
     */
    private int avatarStatus;
    private List<MemberInfo> memberInfos;

    /**
     * Stores the list reference as given, not a copy, so later changes to the caller's list show
     * through. Null is allowed, and getMemberInfos returns it unchanged.
     */
    public ProfileMeHeaderData(String account, String avatar, int avatarStatus, @Nullable List<MemberInfo> lms) {
        this.account = account;
        this.avatar = avatar;
        this.avatarStatus = avatarStatus;
        this.memberInfos = lms;
    }

    public String getAccount() {
        return this.account;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getAvatarStatus() {
        return this.avatarStatus;
    }

    @Nullable
    public List<MemberInfo> getMemberInfos() {
        return this.memberInfos;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMemberInfos(List<MemberInfo> memberInfos) {
        this.memberInfos = memberInfos;
    }
}
