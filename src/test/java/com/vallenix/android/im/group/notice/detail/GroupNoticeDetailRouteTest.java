package com.vallenix.android.im.group.notice.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's group notice page, opened by its route as the notice list opens it: the served
 * notice is shown with its editor, and the notice is marked read for that group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupNoticeDetailRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url());
            return request.url().encodedPath().endsWith("/group_notices/notice") && "5".equals(request.url().queryParameter("id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"imGroupIdStr\":\"g9\",\"content\":\"本周六模考\","
                    + "\"editor\":\"王老师\",\"top\":true,\"updatedTime\":1700000000000,\"totalUserCount\":30,\"unreadUserCount\":3}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedNoticeIsShownAndMarkedRead() throws Exception {
        Activity shown = MainAppSupport.start("/im/group/g9/noticeDetail/5", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupNoticeDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "#notice_content \"本周六模考\"");
        // marking read is a request of its own, sent from another io thread than the notice's
        for (int i = 0; i < 30 && asked.stream().noneMatch(a -> a.startsWith("POST ") && a.contains("/group_notices/read?")); i++) {
            Thread.sleep(100);
        }
        assertTrue(tree + asked, tree.contains("#notice_content \"本周六模考\"") && tree.contains("#notice_info \"王老师  ")
                && asked.stream().anyMatch(a -> a.startsWith("POST ") && a.contains("/group_notices/read?group_id=g9&id=5")));
    }
}
