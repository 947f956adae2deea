/*
 * Builds and submits analytics events for long-text posts: one when a post's detail view is shown,
 * one when an edit session ends, and one when the poster is entered. Each event is assembled with
 * AnalyticsEventBuilder.obtain(), given string fields, passed through putCourseList, then
 * submitted under a raw event name. The publish-result and poster events share the name
 * "fb_discovery_longtext". logPublishResult is asynchronous: it first fetches the current user's
 * main page and builds the event only inside the response callback. When no user is signed in,
 * nothing is sent.
 */
package com.vallenix.android.moment.post.richpost.logevent;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils2;
import unnamed.FeedsTabNames;
import unnamed.MomentApi2;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class LogEventLogic {

    /**
     * How an edit session ended. Only SUBMIT_SUC maps to the published status in logPublishResult;
     * any other value maps to the draft status.
     */
    public enum EditFinishType {
        SUBMIT_SUC,
        SAVE_DRAFT
    }

    /**
     * containerPage is a key that FeedsTabNames turns into a display name. The title comes from
     * the display text of the first content fragment, so the post must have at least one fragment
     * or get(0) throws. The image field holds the yes label only when the post has a non-empty
     * picture list.
     */
    public static void logDetailView(Post post, String containerPage) {
        String pageText = FeedsTabNames.nameForKey(containerPage);
        String titleText = post.getContentFrags().get(0).getDisplay();
        boolean hasPics = !CollectionUtils2.isEmpty(post.getPics());
        AnalyticsEventBuilder.obtain()
                .putString("current_page", pageText)
                .putString("article_title", titleText)
                .putString("image", hasPics ? "是" : "否")
                .putCourseList()
                .submitRaw("fb_discovery_longtext_detail");
    }

    /**
     * tags is only checked against fixed labels. Each label found is copied into one of two
     * comma-joined fields in the fixed order of the checks below, whatever the set's own iteration
     * order. The user type is known only after the network response, so the whole event is built
     * in the callback.
     */
    public static void logPublishResult(EditFinishType type, Set<String> tags){
        int userId = UserSession.getInstance().getUserId();
        // A user id of 0 is treated as no signed-in user. In that case no request is made and no
        // event is logged.
        if (userId == 0) {
            return;
        }
        // The observer captures type and tags by reference. If the caller changes tags before the
        // response arrives, the logged fields reflect the changed set.
        MomentApi2.Companion.getMomentApi()
                .fetchUserMainPage(userId)
                .subscribe(new BaseRspObserver<UserMainPageInfo>() {
                    @Override
                    public void onRspData(@NonNull UserMainPageInfo userMainPageInfo) {
                        UserInfo user = userMainPageInfo.getUserInfo();
                        String userType;
                        // A user with role value 3, or with the one-by-one teacher flag, gets the
                        // teacher label. Everyone else is split by isAuthUser into the
                        // authenticated label or the ordinary label.
                        if (user.getUserRole() == 3 || user.isOneByOneTeacher()) {
                            userType = "老师";
                        } else {
                            userType = user.isAuthUser() ? "认证用户" : "普通用户";
                        }
                        String publishStatus = type == EditFinishType.SUBMIT_SUC ? "发布成功" : "取消存草稿";
                        // The order here is fixed by the checks, not by the set. For example, tags
                        // {"颜色", "加粗"} yields "加粗,颜色", because the bold check runs before the
                        // color check.
                        List<String> typefaceList = new ArrayList<>();
                        if (tags.contains("加粗")) {
                            typefaceList.add("加粗");
                        }
                        if (tags.contains("斜体")) {
                            typefaceList.add("斜体");
                        }
                        if (tags.contains("下划线")) {
                            typefaceList.add("下划线");
                        }
                        if (tags.contains("大小")) {
                            typefaceList.add("大小");
                        }
                        if (tags.contains("颜色")) {
                            typefaceList.add("颜色");
                        }
                        String typeFace = StringUtils4.join(typefaceList, ",");
                        // Alignment labels go into their own field, again in the fixed order of
                        // the checks below.
                        List<String> paragraphTagList = new ArrayList<>();
                        if (tags.contains("左对齐")) {
                            paragraphTagList.add("左对齐");
                        }
                        if (tags.contains("居中对齐")) {
                            paragraphTagList.add("居中对齐");
                        }
                        if (tags.contains("两端对齐")) {
                            paragraphTagList.add("两端对齐");
                        }
                        String paragraphTag = StringUtils4.join(paragraphTagList, ",");
                        // The picture flag travels inside tags as the same yes label. If that
                        // label is absent, the field is logged as no.
                        String hasPics = tags.contains("是") ? "是" : "否";
                        AnalyticsEventBuilder.obtain()
                                .putString("publish_status", publishStatus)
                                .putString("typeface_edit", typeFace)
                                .putString("paragragh_edit", paragraphTag)
                                .putString("images_add", hasPics)
                                .putString("user_type", userType)
                                .putCourseList()
                                .submitRaw("fb_discovery_longtext");
                    }
                });

    }

    /**
     * Sends only the enter_poster field under the same event name as the publish result.
     */
    public static void logEnterPoster() {
        AnalyticsEventBuilder.obtain()
                .putString("enter_poster", "是")
                .putCourseList()
                .submitRaw("fb_discovery_longtext");
    }

}
