/*
 * Search response holding two user lists. AtSearchUsersViewModel checks each list for emptiness,
 * then puts the first under a recent-contacts header and the second under a friends header.
 */
package com.vallenix.android.moment.post.create.at;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AtUserList extends BaseData {
    private List<UserMainPageInfo> firstPartUsers;
    private List<UserMainPageInfo> secondPartUsers;

    public List<UserMainPageInfo> getFirstPartUsers() {
        return this.firstPartUsers;
    }

    public List<UserMainPageInfo> getSecondPartUsers() {
        return this.secondPartUsers;
    }
}
