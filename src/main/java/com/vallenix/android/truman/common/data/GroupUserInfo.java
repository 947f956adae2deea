/*
 * Extends UserInfo with its own nick name, user id, user type and a permission flag. Its own
 * values are preferred over the inherited ones when they are present.
 */
package com.vallenix.android.truman.common.data;

import unnamed.StringUtils5;

public class GroupUserInfo extends UserInfo {

    private String nick_name;
    private int user_id;
    private int user_type;

    private Permission permission;


    @Override
    public int getId() {
        // A user_id of 0 or less falls back to UserInfo's id, and user_type does the same in
        // getType. getName falls back to the inherited name when StringUtils5.isEmpty reports
        // nick_name as empty.
        if (user_id > 0) {
            return user_id;
        }
        return super.getId();
    }

    @Override
    public String getName() {
        if (!StringUtils5.isEmpty(nick_name)) {
            return nick_name;
        }
        return super.getName();
    }

    @Override
    public int getType() {
        if (user_type > 0) {
            return user_type;
        }
        return super.getType();
    }

    public Permission getPermission() {
        return permission;
    }

    public static class Permission {
        private boolean applyMic;

        public boolean isApplyMic() {
            return applyMic;
        }
    }
}
