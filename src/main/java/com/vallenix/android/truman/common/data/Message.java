/*
 * Models one chat message: its id, text, timestamp, type and sender, plus an @ mention aimed
 * either at listed users or at everyone. The sender accessors for avatar, id, name and type return
 * "" or 0 when there is no sender.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

import unnamed.CollectionUtils3;

public class Message {
    public static final int MESSAGE_TYPE_NORMAL = 0;
    public static final int MESSAGE_TYPE_TOP = 1;
    public static final int MESSAGE_TYPE_ADMIN = 2;

    public static final int AT_FEATURE_SOMEBODY = 1;
    public static final int AT_FEATURE_ALL = 2;

    private long message_id;
    private String chat_message;
    private long timestamp;
    private int message_type;

    private int at_feature; // 1: somebody, 2: all
    private List<UserInfo> at_target_users;

    private UserInfo user;


    /**
     * AT_FEATURE_ALL returns true for any id. AT_FEATURE_SOMEBODY scans at_target_users for a
     * matching getId, which GroupUserInfo overrides. For example, feature 1 with targets 5 and 7
     * gives true for 7 and false for 9. Any other feature gives false, as does a list that
     * CollectionUtils3.isEmpty reports as empty.
     */
    public boolean isAtSomebody(int userId) {
        if (at_feature == AT_FEATURE_ALL) {
            return true;
        }
        if (at_feature == AT_FEATURE_SOMEBODY) {
            if (CollectionUtils3.isEmpty(at_target_users)) {
                return false;
            }
            for (UserInfo userInfo : at_target_users) {
                if (userInfo.getId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setContent(String content) {
        this.chat_message = content;
    }

    public void setContent(byte[] content) {
        // Decodes the bytes with the platform default charset.
        this.chat_message = new String(content);
    }

    public String getContent() {
        // Strips leading and trailing whitespace on every read, while the stored text stays as it
        // was set.
        return chat_message.trim();
    }

    public long getId() {
        return message_id;
    }

    public int getMessageType() {
        return message_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public UserInfo getUser() {
        return user;
    }

    public String getUserAvatar() {
        return user != null ? user.getAvatar() : "";
    }

    public int getUserId() {
        return user != null ? user.getId() : 0;
    }

    public String getUserName() {
        return user != null ? user.getName() : "";
    }

    public int getUserType() {
        return user != null ? user.getType() : 0;
    }

    public void setMessageType(int messageType) {
        this.message_type = messageType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
