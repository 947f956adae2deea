/*
 * Holds the JSON data for home-page pop-ups: an optional core-task hint and a user notice entry,
 * each nullable when the server omits it.
 */
package com.vallenix.android.module.jingpinban.home.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.notification_center.list.Notice;

import lombok.Getter;
import com.squareup.moshi.Json;

public class PopEntry extends BaseData {

    /**
     * Filled from the server key coreTaskEntry.
     */
    @Json(name = "coreTaskEntry")
    @Nullable
    public CoreTaskHint coreTaskHint;

    public UserNoticeEntry userNoticeEntry;

    public static class CoreTaskHint extends BaseData {
        public String hint;
    }

    @Getter
    public static class UserNoticeEntry extends BaseData {
        public Notice userNotice;
    }
}
