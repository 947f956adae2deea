/*
 * Two route tests drive the group notice pages, with each request the handler receives recorded as
 * method, URL and body in asked. Only the lookup of notice 5 gets a real notice; every other
 * request gets an empty data object. Each test opens a page by route, waits for the notice text in
 * the view tree, clicks through the UI and then polls asked with waitFor for the expected POST.
 */
package com.vallenix.android.im.group.notice.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.im.group.notice.modify.GroupModifyNoticeActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The chat table's group notice pages opened by their routes: the published-notice page shows the
 * served notice with its read counts, and republishing opens the modify page prefilled, which posts
 * a new notice for the group; the modify page opened on a notice saves the edited text to that notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupNoticeInformRouteTest {
    /**
     * Appended on the request handler's thread while the test thread reads it, hence a
     * copy-on-write list that waitFor can iterate while entries are added.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            // The body is copied into an okio Buffer so it can be logged as UTF-8; a request
            // without a body leaves the buffer empty and its entry ends in a space.
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                // writeTo declares IOException, which the handler lambda cannot throw, so it is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
            asked.add(request.method() + " " + request.url() + " " + body.readUtf8());
            return request.url().encodedPath().endsWith("/group_notices/notice") && "5".equals(request.url().queryParameter("id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"imGroupIdStr\":\"g9\",\"content\":\"本周六模考\","
                    + "\"editor\":\"王老师\",\"top\":false,\"updatedTime\":1700000000000,\"totalUserCount\":30,\"unreadUserCount\":3}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":{}}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void informShowsCountsAndRepublishes() throws Exception {
        Activity shown = MainAppSupport.start("/im/group/g9/noticeInform/5?editorName=王老师", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupNoticeInformActivity);
        String tree = MainAppSupport.waitForText(shown, "#notice_content \"本周六模考\"");
        assertTrue(tree + asked, tree.contains("#total_count \"30\"") && tree.contains("#unread_count \"3\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "republish_notice").performClick();
        // The modify page is reached by following what the republish click started, not by its own
        // route.
        Activity modify = MainAppSupport.follow("");
        assertTrue(String.valueOf(modify), modify instanceof GroupModifyNoticeActivity);
        tree = MainAppSupport.waitForText(modify, "\"本周六模考\"");
        assertTrue(tree, tree.contains("#title_bar_title \"再次发布\"") && tree.contains("#notice_content \"本周六模考\""));
        LiveTestSupport.findByIdName(modify.getWindow().getDecorView(), "publish_btn").performClick();
        // Once a POST exists, waitFor returns that same first POST on every call, so all three
        // checks read one request: the create URL for g9 and a JSON body with editor and content.
        assertTrue(asked.toString(), waitFor("POST ").contains("/group_notices/create?group_id=g9")
                && waitFor("POST ").contains("\"editor\":\"王老师\"") && waitFor("POST ").contains("\"content\":\"本周六模考\""));
    }

    @Test
    public void modifiedNoticeIsSaved() throws Exception {
        Activity shown = MainAppSupport.start("/im/group/g9/noticeModify/5?editorName=王老师", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupModifyNoticeActivity);
        MainAppSupport.waitForText(shown, "\"本周六模考\"");
        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "notice_content")).setText("本周日模考");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "publish_btn").performClick();
        String posted = waitFor("POST ");
        assertTrue(asked.toString(), posted.contains("/group_notices/modify?id=5") && posted.contains("\"content\":\"本周日模考\""));
    }

    /**
     * Polls up to 30 times, 100 ms apart, for the first entry starting with prefix, idling the
     * main looper between tries so posted UI work runs; on timeout it returns "", so the callers'
     * contains checks fail rather than throw.
     */
    private String waitFor(String prefix) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            for (String a : asked) {
                if (a.startsWith(prefix)) {
                    return a;
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return "";
    }
}
