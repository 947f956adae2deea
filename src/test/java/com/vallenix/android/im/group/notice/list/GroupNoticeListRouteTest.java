/*
 * One route test opens the notice list for group g9 with isOwnerOrAdmin=true. The notices request
 * is answered with two notices, one flagged top, and every other URL with null data. The test
 * waits for a row, then checks the view-tree text and the first row's read_status view.
 */
package com.vallenix.android.im.group.notice.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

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
 * The chat table's group notice list, opened by its route as the group profile opens it: the served
 * notice marked top stands above the list, the others are rows; an owner or admin sees their unread counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupNoticeListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The non-top notice is served first; the assertions expect the top one to be lifted
            // out of the rows so that it appears only as top_notice_title.
            return url.encodedPath().endsWith("/group_notices/notices") && "g9".equals(url.queryParameter("group_id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"imGroupIdStr\":\"g9\",\"content\":\"请按时交作业\","
                    + "\"editor\":\"王老师\",\"top\":false,\"updatedTime\":1700000000000,\"totalUserCount\":30,\"unreadUserCount\":4},"
                    + "{\"id\":1,\"imGroupIdStr\":\"g9\",\"content\":\"本周六模考\",\"editor\":\"王老师\",\"top\":true,"
                    + "\"updatedTime\":1700000000000,\"totalUserCount\":30,\"unreadUserCount\":0}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedNoticesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/im/group/g9/noticeList?isOwnerOrAdmin=true", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupNoticeListActivity);
        String tree = MainAppSupport.waitForText(shown, "#notice_content");
        assertTrue(tree + asked, tree.contains("#top_notice_title \"本周六模考\"") && tree.contains("#notice_content \"请按时交作业\"")
                && tree.contains("#read_status \"4人未阅读/30人\"") && !tree.contains("#notice_content \"本周六模考\""));
        RecyclerView list = shown.findViewById(R.id.notice_list);
        // The list's first child is the non-top notice's row; its read_status must be VISIBLE when
        // the route passes isOwnerOrAdmin=true.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.read_status).getVisibility());
    }
}
