/*
 * Starts the notice-list route for location 3 and checks that the whole first page the server
 * returns is shown. The canned answer goes only to a notices request for location 3 that starts at
 * next_id 0, so the test also proves the first page asks from cursor 0. The network is restored
 * after the test.
 */
package com.vallenix.android.module.notification_center.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notice centre's list, opened by its route: the first page asks for the route's location from
 * cursor 0, and the notices the server gives are listed one under another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoticeListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void firstPageListsNotices() throws Exception {
        MainAppSupport.serve(url -> {
            // Any other request, including one for a later page, gets an empty data list.
            String body = url.encodedPath().endsWith("/notices")
                    && "3".equals(url.queryParameter("location"))
                    && "0".equals(url.queryParameter("next_id"))
                    ? "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"data\":["
                    + "{\"id\":11,\"title\":\"报名开始\",\"brief\":\"b\",\"createdTime\":1700000000000},"
                    + "{\"id\":12,\"title\":\"停课通知\",\"brief\":\"c\",\"createdTime\":1690000000000}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return body;
        });

        Activity shown = MainAppSupport.start("/notices?location=3&locationId=7", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.module.notification.list.NoticeListActivity);
        // Waiting for the second title means both rows are bound before the tree is checked.
        String tree = MainAppSupport.waitForText(shown, "停课通知");
        assertTrue(tree, tree.contains("报名开始") && tree.contains("停课通知"));
    }
}
