/*
 * Immutable snapshot of one group member, built from GroupMemberInfo, holding a display name, a
 * role and a sort key for the alphabet index. The name falls back from the name card to the
 * nickname to the user id. Members with role 300 or 400 are indexed under '@', others under the
 * uppercase first letter of their pinyin, and the rest under '#'. Sorting uses only that key,
 * while equality and hashing use only the user id.
 */
package com.vallenix.android.im.group.memberlist;

import android.content.Context;

import java.io.Serializable;

import unnamed.GroupMemberInfo;
import unnamed.PinyinHelper;
import unnamed.StringUtils4;

public class GroupMemberProfile implements Serializable, Comparable<GroupMemberProfile> {

    private static final long serialVersionUID = -8921349823300804884L;
    private final long quietTime;
    private final int roleType;
    private final char firstChar;
    private final String compareSign;
    private final String id;
    private final String avatar;
    private final String name;
    private final String stuNumber;

    public GroupMemberProfile(GroupMemberInfo profile) {
        String name = profile.getNameCard();
        if (StringUtils4.isEmpty(name) ) {
            name = profile.getNickName();
        }
        if (StringUtils4.isEmpty(name)) {
            name = profile.getUserId();
        }

        this.name = name;
        this.id = profile.getUserId();
        this.avatar = profile.getFaceUrl();
        this.quietTime = profile.getMuteUntil();
        this.roleType = profile.getRole();
        this.stuNumber = GroupMemberInfo.resolveStudentNumber(profile);

        // The first pinyin character decides the section; for example, a name whose pinyin starts
        // with "z" gives 'Z'.
        String pinyin = StringUtils4.isEmpty(name) ? "" : PinyinHelper.getPinyin(name).substring(0, 1);
        if (roleType == 300 || roleType == 400) {
            firstChar = '@';
            compareSign = String.valueOf(firstChar);
        } else if (pinyin.matches("[A-Za-z]")) {
            firstChar = pinyin.toUpperCase().charAt(0);
            compareSign = String.valueOf(firstChar);
        } else {
            // '#' is shown as the section but '{' is used for comparing, because it sorts after
            // 'Z' and puts these members last; '@' sorts before 'A' and puts roles 300 and 400
            // first.
            firstChar = '#';
            compareSign = String.valueOf('{');
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupMemberProfile ? id.equals(((GroupMemberProfile) o).id)
                : super.equals(o);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(GroupMemberProfile another) {
        // Members in one section compare equal, and since Collections.sort is stable they keep the
        // order in which they were added.
        return compareSign.compareTo(another.compareSign);
    }

    public String getIdentify() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    /**
     * Always returns null.
     */
    public String getDescription() {
        return null;
    }

    public long getQuietTime() {
        return quietTime;
    }

    public int getRole() {
        return roleType;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    /**
     * Does nothing.
     */
    public void onClick(Context context) {
    }
}
