package com.vallenix.android.im.favorite.add;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Body of FavoriteApi.addFavorite: the conversation the messages come from and one source per
 * message. The JSON names are guessed from the names ImFavorite reads back (sourceType, sourceKey,
 * msgType, msgBody, msgTime).
 */
public class ImFavoriteModel {
    @Json(name = "sourceType")
    private final int chatType;
    @Json(name = "sourceKey")
    private final String identify;
    @Json(name = "userFavoriteItemList")
    private final List<FavoriteSource> favoriteSourceList;

    public ImFavoriteModel(int chatType, String identify, List<FavoriteSource> favoriteSourceList) {
        this.chatType = chatType;
        this.identify = identify;
        this.favoriteSourceList = favoriteSourceList;
    }

    /**
     * One favourited message. msgType is the message kind (11 text, 15 sound, 16 image, 17 file,
     * 18 video); -1 marks a message that cannot be favourited.
     */
    public static class FavoriteSource {
        @Json(name = "senderId")
        private final String sender;
        @Json(name = "msgSeq")
        private final long seq;
        private final long msgTime;
        private final int msgType;
        @Json(name = "msgBody")
        private final String content;

        public FavoriteSource(String sender, long seq, long msgTime, int msgType, String content) {
            this.sender = sender;
            this.seq = seq;
            this.msgTime = msgTime;
            this.msgType = msgType;
            this.content = content;
        }

        public static FavoriteSource notSupport() {
            return new FavoriteSource(null, 0, 0, -1, null);
        }

        public int getMsgType() {
            return msgType;
        }
    }
}
