/*
 * Response holder for two lists of user names, kept apart as root users and plain users. Both
 * lists start empty. The setters replace the list reference, so passing null leaves the field
 * null. The getters hand back the live list, so changes made by callers show up here.
 */
package com.vallenix.android.business.cet.common.developer.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理用户。
 *
 */

public class DeveloperRspData extends BaseData {
    public List<String> rootUsers = new ArrayList<>();
    public List<String> users = new ArrayList<>();

    public List<String> getRootUsers() {
        return rootUsers;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setRootUsers(List<String> rootUsers) {
        this.rootUsers = rootUsers;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
