/*
 * Room-level extra data whose data string holds a JSON map from user id to duration;
 * getUserDurationMap decodes it again on every call and overwrites the stored map.
 */
package com.vallenix.android.truman.common.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.truman.common.utils.JsonUtil;

import java.util.Collections;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.Types;

public class RoomExtraInfo {

    @Json(name = "room_id")
    public int roomId;
    public int type;

    private String data;
    private Map<Integer, Long> userDurationMap;

    @Nullable
    public Map<Integer, Long> getUserDurationMap() {
        // TextUtils.isEmpty is true for null or "", which yields an empty map rather than null.
        if (TextUtils.isEmpty(data)) {
            userDurationMap = Collections.emptyMap();
        } else {
            userDurationMap = JsonUtil.fromJson(data,
                    Types.newParameterizedType(Map.class, Integer.class, Long.class));
        }
        return userDurationMap;
    }
}
