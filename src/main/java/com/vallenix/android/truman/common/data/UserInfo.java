/*
 * A remote user's id, role type, display name, avatar, location and entry time. getName never
 * returns null or empty, because it falls back to the id as text. getCity takes the second
 * "|"-separated part of location. location has no setter in this class.
 */
package com.vallenix.android.truman.common.data;

import unnamed.StringUtils5;

/**
 * 远程用户信息
 */
public class UserInfo {

    /**
     * The role codes run 0–4, then 14 and 15.
     */
    public static final int USER_TYPE_UNKNOWN = 0;
    public static final int USER_TYPE_TEACHER = 1;
    public static final int USER_TYPE_STUDENT = 2;
    public static final int USER_TYPE_ADMIN = 3;
    public static final int USER_TYPE_ASSISTANT_GLOBAL = 4;
    public static final int USER_TYPE_ASSISTANT_GROUP = 14;
    public static final int USER_TYPE_STUDENT_INTERACTIVE_SCREEN = 15;

    private int id;
    private int type;
    private String name;
    private String avatar;
    private String location;
    private long entryTime;

    public UserInfo(int id, int type, String name) {
        // Leaves avatar null.
        this(id, type, name, null);
    }

    public UserInfo(int id, int type, String name, String avatar) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
    }

    public UserInfo() {

    }

    public String getAvatar() {
        return avatar;
    }

    // location 以 "|" 分隔，第二段为城市
    public String getCity() {
        // Returns "" when StringUtils5 reports the location as empty.
        if (StringUtils5.isEmpty(getLocation())) {
            return "";
        }
        // split takes a regex, so the pipe must be escaped. "a|b|c" returns "b", while "a" and
        // "a|" both return "", because split drops trailing empty parts.
        String[] tmp = getLocation().split("\\|");
        if (tmp.length > 1) {
            return tmp[1];
        } else {
            return "";
        }
    }

    public long getEntryTime() {
        return entryTime;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        // A null or empty name gives the id as text, so id 42 gives "42".
        if (name == null || name.isEmpty()) {
            return String.valueOf(id);
        }
        return name;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
