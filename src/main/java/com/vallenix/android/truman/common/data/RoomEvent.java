/*
 * Carries one room event as a type code, an action code and a raw extra string. The typed getters
 * each parse extra into the payload class for their type only when type matches. They cache the
 * result in payloadObj, so later calls skip the parse. BszxRoomEvent adds two timing fields bound
 * to differently named JSON keys.
 */
package com.vallenix.android.truman.common.data;

import com.vallenix.android.truman.common.utils.JsonUtil;

import com.squareup.moshi.Json;

public class RoomEvent {

    public static final int TYPE_INTERVIEW_JAM_QUESTION = 1;

    public static final int TYPE_BSZX = 3;

    public  static final int TYPE_LOTTERY = 4;

    public static final int TYPE_GRAPH_CUTTING = 5;

    public static final int TYPE_RECOMMEND_LECTURE = 6;

    public static final int TYPE_EPISODE_CARD = 7;
    public static final int TYPE_COOK = 9;
    public static final int TYPE_QR_CODE = 10;

    public static final int ACTION_INTERVIEW_JAM_OPEN = 1;

    /**
     * Selects which typed getter may parse extra; the other getters return null for it.
     */
    public int type;
    public String extra;
    public int action;
    /**
     * transient keeps this cache out of Moshi serialization; it holds the payload from whichever
     * getter parsed last.
     */
    public transient Object payloadObj;

    public EpisodeCard getEpisodeCard() {
        // The cache is checked before type, so a second call returns the first parse; e.g. type 7
        // parses once, then returns the cached card.
        if (payloadObj instanceof EpisodeCard) {
            return (EpisodeCard) payloadObj;
        }
        if (type == TYPE_EPISODE_CARD) {
            // A null extra returns null and caches nothing, so a later call after extra is set
            // will parse it.
            if (extra != null) {
                EpisodeCard episodeCard = JsonUtil.fromJson(extra, EpisodeCard.class);
                payloadObj = episodeCard;
                return episodeCard;
            }
        }
        return null;
    }

    public LotteryData getLottery() {
        if (payloadObj instanceof LotteryData) {
            return (LotteryData) payloadObj;
        }
        // Same pattern as getEpisodeCard: cached LotteryData first, then a parse only for
        // TYPE_LOTTERY with non-null extra.
        if (type == TYPE_LOTTERY) {
            if (extra != null) {
                LotteryData lotteryData = JsonUtil.fromJson(extra, LotteryData.class);
                payloadObj = lotteryData;
                return lotteryData;
            }
        }
        return null;
    }

    public RecommendLectureInfo getRecommendInfo() {
        if (payloadObj instanceof RecommendLectureInfo) {
            return (RecommendLectureInfo) payloadObj;
        }
        if (type == TYPE_RECOMMEND_LECTURE) {
            if (extra != null) {
                RecommendLectureInfo recommendLectureInfo = JsonUtil.fromJson(extra, RecommendLectureInfo.class);
                payloadObj = recommendLectureInfo;
                return recommendLectureInfo;
            }
        }
        return null;
    }

    public static class EpisodeCard {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class RecommendLectureInfo {
        private int contentType;
        private long contentId;

        public long getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }
    }

    public static class LotteryData {
        /**
         * Values for the public status field.
         */
        public static final int STATUS_START = 0;
        public static final int STATUS_END = 1;
        public static final int STATUS_RESULT = 2;

        public long activityItemId;
        public long activityId;
        public int status;
    }

    /**
     * Inherits type, extra and the typed getters, so the lazy payload parsing applies to these
     * events too.
     */
    public static class BszxRoomEvent extends RoomEvent {
        public static final int ACTION_EXERCISE = 1;
        public static final int ACTION_QA = 2;

        public static final String EXTRA_EXERCISE_RECEIVE = "2";
        public static final String EXTRA_EXERCISE_SEND = "1";

        /**
         * Moshi reads the JSON key lapsed_time into elapsedTime, so the wire name and the Java
         * name differ.
         */
        @Json(name = "lapsed_time")
        public long elapsedTime;

        @Json(name = "happened_time")
        public long happenedTime;
    }
}
