/*
 * Parses an extra JSON string into a type, a jump URL and a payload kept as text. Callers check
 * getType against the TYPE_ constants and pass the matching payload class to getPayload, which
 * parses the payload on request. The nested classes are those payload shapes, and all of them
 * share the BasePayload card fields.
 */
package com.vallenix.android.moment.post.data;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import java.util.List;

import unnamed.JsonUtil2;

public class ClientExtra extends BaseData {
    /**
     * Possible values of type, compared by callers with the result of getType.
     */
    public static final String TYPE_STUDY_ROOM = "studyRoom";
    public static final String TYPE_JINGPINBAN = "jingpinban";
    public static final String TYPE_CHECK_IN = "checkIn";
    public static final String TYPE_SHUATIBAN = "shuatiban";

    private String type;

    private String jumpUrl;

    /**
     * Kept as a raw string and parsed only by getPayload into whatever class the caller asks for.
     */
    @JsonString
    private String payload;

    /**
     * Returns null for a null or empty string and also for any parse exception, so every caller
     * must check for null.
     */
    public static ClientExtra from(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            return JsonUtil2.fromJson5(extra, ClientExtra.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Unlike from, parse errors are not caught here; a null payload gives null.
     */
    public <T> T getPayload(Class<T> cls) {
        return payload == null ? null : JsonUtil2.fromJson5(payload, cls);
    }

    public String getType() {
        return type;
    }

    /**
     * Title, description, icon and action label shared by all payload types below.
     */
    public static class BasePayload extends BaseData {
        private String title;
        private String desc;
        private String icon;
        private String actionTitle;

        public String getActionTitle() {
            return actionTitle;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * These two add no fields of their own and exist only as distinct classes to pass to
     * getPayload.
     */
    public static class CampShuatibanPayload extends BasePayload {
    }

    public static class CampCheckInPayload extends BasePayload {
    }

    public static class StudyRoomPayload extends BasePayload {
        private String vodUrl;
        private long vodId;

        public long getVodId() {
            return vodId;
        }

        public String getVodUrl() {
            return vodUrl;
        }
    }

    /**
     * classTitle is the only field here with a setter.
     */
    public static class JingpinbanPayload extends BasePayload {
        private String classTitle;
        private List<String> tags;
        private float score;

        public String getClassTitle() {
            return classTitle;
        }

        public float getScore() {
            return score;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setClassTitle(String classTitle) {
            this.classTitle = classTitle;
        }
    }
}
