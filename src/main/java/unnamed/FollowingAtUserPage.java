/*
 * At-user picker adapter that keeps the base behaviour and only replaces the two section titles.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.post.create.at.AtUsersAdapter;

public class FollowingAtUserPage extends AtUsersAdapter {
    public FollowingAtUserPage(LoadMoreAdapter.OnLoadMoreListener listener, Function2<UserMainPageInfo, Boolean> onCheckBoxClick) {
        super(listener, onCheckBoxClick);
    }

    @Override
    public String getRecentContactsTitle() {
        // Reads "My follows".
        return "我的关注";
    }

    @Override
    public String getFriendsTitle() {
        // Reads "All users".
        return "全部用户";
    }
}
