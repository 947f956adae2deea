package com.vallenix.android.moment.home.zhaokao.examnotify.detaillist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's exam reminder list, opened by its route as a "followed exams" reminder opens it:
 * the announcements served for that reminder (its type and id in the request) are listed under the
 * followed-exams title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExamNotifyDetailListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void remindedAnnouncementsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/remind/detail")
                && "1".equals(url.queryParameter("remindType")) && "12".equals(url.queryParameter("remindId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"title\":\"2027年省考报名公告\",\"issueTime\":1760000000000}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/examNotify/detailList/1/12", "");
        assertTrue(String.valueOf(shown), shown instanceof ExamNotifyDetailListActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年省考报名公告");
        assertTrue(tree, tree.contains("2027年省考报名公告") && tree.contains("#title_bar_title \"关注的考试\""));
    }
}
