/*
 * Opens the exam notices home by route and checks the first page of the custom reminder list. That
 * page must show the served title and the sentence built from the reminder's counts.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's exam notices home: the first page of the custom reminders is asked and the served reminder shown with its counts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotifyRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReminderIsListed() throws Exception {
        // Served only for lastId -1 and remindType 0, the first page of custom reminders. Anything
        // else gets an empty list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/remind/list") && "-1".equals(url.queryParameter("lastId"))
                && "0".equals(url.queryParameter("remindType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"remindId\":42,\"title\":\"江苏省考报名提醒\",\"status\":1,"
                + "\"articleNum\":3,\"positionNum\":5,\"articleSummaryRetList\":[],\"updatedTime\":1760000000000}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/examNotify/home", "");
        assertTrue(String.valueOf(shown), shown instanceof NotifyActivity);
        String tree = MainAppSupport.waitForText(shown, "江苏省考报名提醒");
        // Besides the title, the row must show the sentence built from articleNum 3 and
        // positionNum 5.
        assertTrue(tree, tree.contains("江苏省考报名提醒") && tree.contains("3 场考试，5 个职位推荐给你"));
    }
}
