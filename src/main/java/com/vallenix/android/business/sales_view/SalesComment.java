/*
 * Holds one sales comment and its author as a Serializable data object. The getters flatten the
 * nested User, so callers read nickname, avatar and member icon straight from the comment. The
 * list getters return a new empty list in place of null, so callers can iterate pictures and tags
 * without null checks.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesComment extends BaseData implements Serializable {
    private User user;
    private int score;
    private long createdTime;
    private String ipLocation;
    private String comment;
    private List<String> pictures;
    private List<String> tags;

    public static class User extends BaseData implements Serializable {
        private String nickName;
        private String avatarUrl;
        private MemberIconInfo memberInfo;

        /**
         * A private constructor keeps User from being built outside SalesComment; its fields are
         * read only through SalesComment's getters.
         */
        private User() {}
    }

    public String getAvtarUrl() {
        return user.avatarUrl;
    }

    public String getComment() {
        return comment;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public MemberIconInfo getMemberInfo() {
        return user.memberInfo;
    }

    public String getNickName() {
        return user.nickName;
    }

    public List<String> getPictures() {
        // The empty list is new on each call, so adding to it never changes the comment.
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public int getScore() {
        return score;
    }

    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }
}
