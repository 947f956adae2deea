/*
 * Holds a class's entry settings: its id plus optional head-teacher contact details and flags for
 * the leave and feedback features.
 */
package com.vallenix.android.module.jidiban.services;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class SchoolEntryConfig extends BaseData {

    public long offlineClassId;

    /**
     * The JSON key is classAdviserConfig; this and the two configs below are nullable, so callers
     * must handle their absence.
     */
    @Json(name = "classAdviserConfig")
    @Nullable
    public ChargeTeacherConfig chargeTeacherConfig;

    @Nullable
    public LeaveConfig leaveConfig;

    @Nullable
    public FeedbackConfig feedbackConfig;

    public static class ChargeTeacherConfig extends BaseData{

        public String name;

        public String phone;

        public String avatar;

        public String workWechatUrl;
    }

    public static class LeaveConfig extends BaseData{

        public boolean enable;
    }

    public static class FeedbackConfig extends BaseData{

        public boolean enable;
    }
}
