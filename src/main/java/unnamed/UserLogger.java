package unnamed;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;

/**
 * Click logs of users in a list, in the form TopicLogger sends for topics (log type 2), with the
 * user's target type 7.
 */
public class UserLogger {

    /**
     * A null user logs nothing.
     */
    public static void logClick(UserMainPageInfo info, int clickChannel, String pageId) {
        if (info == null || info.getUserInfo() == null) {
            return;
        }
        RequestParams params = ApiRequests.ofType(2)
                .put("subjectType", 7)
                .put("targetType", 7)
                .put("targetId", info.getUserInfo().getUserId())
                .put("clickChannel", clickChannel);
        params.putString("pageId", pageId);
        ReportSender.send(params, pageId);
    }
}
