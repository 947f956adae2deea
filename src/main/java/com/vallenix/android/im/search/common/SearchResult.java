/*
 * A combined search response with two sections, friends and conversations. Each section is a total
 * plus a list of items that share a SearchItem base with a mutable avatar and display name. The
 * list getters never return null, so callers can iterate directly. SearchRequests groups items by
 * getIdentify and writes names and avatars back into them.
 */
package com.vallenix.android.im.search.common;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.im.data.message.MessageLocatorExt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResult extends BaseData {

    // 好友信息
    private ResultData<Friend> friends;
    // 会话信息
    private ResultData<MessageGroup> messages;

    /**
     * Returns a new empty list when the section or its list is absent, otherwise the stored list
     * itself.
     */
    public List<? extends SearchItem> getFriendItems() {
        return friends != null && ResultData.extractDatas(friends) != null ? ResultData.extractDatas(friends) : new ArrayList<>();
    }

    public ResultData<Friend> getFriends() {
        return friends;
    }

    public List<? extends SearchItem> getMessageGroupItems() {
        return messages != null && ResultData.extractDatas(messages) != null ? ResultData.extractDatas(messages) : new ArrayList<>();
    }

    public ResultData<MessageGroup> getMessages() {
        return messages;
    }

    /**
     * 通用结果数据（含好友/群）
     */
    public static class ResultData<T extends SearchItem> extends BaseData {
        private int total;
        private List<T> datas;

        /**
         * Raw-typed static accessor that reads the field directly; it needs a non-null argument,
         * which the getters above check first.
         */
        public static List extractDatas(ResultData data) {
            return data.datas;
        }

        public List<T> getDatas() {
            return datas;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * 搜索item基类
     */
    public static class SearchItem extends BaseData {
        private String avatar;
        private String itemName;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Friend and MessageGroup override this, and their value is the key used to group items
         * and to build chat routes.
         */
        public String getIdentify() {
            return "";
        }

        public String getItemName() {
            return itemName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

    /**
     * 好友搜索结果
     */
    public static class Friend extends SearchItem {
        private int userId;
        private Location location;

        /**
         * The location is checked here because Location.getName reads the field with no null
         * check.
         */
        public String getFrom() {
            return location == null ? "" : Location.getName(location);
        }

        public String getIdentify() {
            return String.valueOf(userId);
        }

        public int getUserId() {
            return userId;
        }

        /**
         * 来源地
         */
        public static class Location extends BaseData {
            private String name;

            public static String getName(Location location) {
                return location.name;
            }
        }
    }

    /**
     * 会话搜索结果
     */
    public static class MessageGroup extends SearchItem implements Serializable {
        /**
         * The whole group, messages included, is passed as the messageGroup route parameter when
         * more than one message matched.
         */
        private long conversationId;
        private int conversationType;
        private int count;
        private int receiver;
        private List<MessageLocatorExt> messages;

        public long getConversationId() {
            return conversationId;
        }

        public int getConversationType() {
            return conversationType;
        }

        public int getCount() {
            return count;
        }

        /**
         * Uses receiver, not conversationId, so grouping and the chat route for a conversation
         * result are keyed by the receiver.
         */
        public String getIdentify() {
            return String.valueOf(receiver);
        }

        public List<MessageLocatorExt> getMessages() {
            return messages;
        }

        public int getReceiver() {
            return receiver;
        }

        /**
         * conversationType 2 is C2C and 1 is group. Any other value is neither, and SearchRequests
         * then looks the receiver up as a user id.
         */
        public boolean isC2C() {
            return conversationType == 2;
        }

        public boolean isGroup() {
            return conversationType == 1;
        }
    }
}
