/*
 * Parses a JSON error body from an HTTP error response into a message and a path, preferring the
 * msg field over message.
 */
package com.vallenix.android.retrofit.data;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import okio.Buffer;

import unnamed.CollectionUtils;
import unnamed.JsonUtils;

public class TikuErrorRsp implements Serializable {
    private String msg;
    private String message;
    public String path;

    @Nullable
    public static TikuErrorRsp parse(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            // Reads a clone of the bytes the source has buffered, so the body itself is not
            // consumed; any read or JSON failure returns null.
            Buffer buffer = errorBody.source().getBuffer().clone();
            String content = buffer.readString(StandardCharsets.UTF_8);
            return JsonUtils.fromJson(content, TikuErrorRsp.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getMessage() {
        return CollectionUtils.isNotEmpty(msg) ? msg : message;
    }
}
