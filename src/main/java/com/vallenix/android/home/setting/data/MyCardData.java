/*
 * Holds the three inputs for the profile card that MyCardView binds: a period-episodes wrapper, a
 * member entry with its banners, and an assistant status. Any of the three may be null. Only the
 * episodes getter hides that by handing back an empty wrapper, so callers must null-check the
 * other two before use.
 */
package com.vallenix.android.home.setting.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.advert.assistant.UserAssistStatus;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.rights.data.MemberEntryBanner;

import unnamed.PeriodEpisodesWrapper;

public class MyCardData extends BaseData {
    @Nullable
    private PeriodEpisodesWrapper periodEpisodesWrapper;
    @Nullable
    private MemberEntryBanner.UserMemberEntry userMemberEntry;
    @Nullable
    private UserAssistStatus userAssistStatus;

    public MyCardData(@Nullable PeriodEpisodesWrapper periodEpisodesWrapper,
                      @Nullable MemberEntryBanner.UserMemberEntry userMemberEntry,
                      @Nullable UserAssistStatus userAssistStatus) {
        this.periodEpisodesWrapper = periodEpisodesWrapper;
        this.userMemberEntry = userMemberEntry;
        this.userAssistStatus = userAssistStatus;
    }

    /**
     * When nothing is stored, this builds a new wrapper from two nulls on every call and does not
     * keep it, so changes made to the returned object are lost.
     */
    public PeriodEpisodesWrapper getPeriodEpisodesWrapper() {
        if (periodEpisodesWrapper == null) {
            return new PeriodEpisodesWrapper(null, null);
        }
        return periodEpisodesWrapper;
    }

    @Nullable
    public UserAssistStatus getUserAssistStatus() {
        return userAssistStatus;
    }

    @Nullable
    public MemberEntryBanner.UserMemberEntry getUserMemberEntry() {
        return userMemberEntry;
    }

    public void setPeriodEpisodesWrapper(PeriodEpisodesWrapper periodEpisodesWrapper) {
        this.periodEpisodesWrapper = periodEpisodesWrapper;
    }

    /**
     * The setters have no nullness annotation but store null as given, and the nullable getters
     * then return it.
     */
    public void setUserAssistStatus(UserAssistStatus userAssistStatus) {
        this.userAssistStatus = userAssistStatus;
    }

    public void setUserMemberEntry(MemberEntryBanner.UserMemberEntry userMemberEntry) {
        this.userMemberEntry = userMemberEntry;
    }
}
