package com.vallenix.android.uni;

import static com.vallenix.android.uni.MainAppSupport.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.server.BackendServer;
import com.vallenix.server.Jingpinban;
import com.vallenix.server.Notices;
import com.vallenix.server.Seed;
import com.vallenix.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The class (jingpinban) jobs from a signed-in start against the backend stand-in: the class home with
 * today's task, the task done by reading its material and then shown done in the home, the task list of its
 * type and the task's own page; the class's notices from the home's notice icon, one read and confirmed,
 * the unread count following.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainClassTest {
    private static final String HOME = "/jingpinban/home/" + Seed.DEMO_CLASS;
    private BackendServer server;
    private User demo;

    @Before
    public void signIn() throws Exception {
        server = MainAppSupport.useBackend();
        demo = server.userByPhone(Seed.DEMO_PHONE);
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    @Test
    public void taskDoneByItsMaterialShowsDone() throws Exception {
        Activity shown = MainAppSupport.start(HOME, "");
        String home = MainAppSupport.waitForText(shown, "#task_title \"王老师 | 申论范文精读：民生类\"");
        assertTrue(home, home.contains("#title_bar_title \"申论精品班·第3周\"") && home.contains("#task_status \"去学习\"")
                && home.contains("#day_task_status_total \"1\""));
        // The task's material opened, then the home again.
        shown = steps("click:card", shown);
        Jingpinban.Task task = server.area(Jingpinban.class).courses.get(Seed.DEMO_CLASS).tasks.get(1);
        for (int i = 0; i < 50 && !task.done.contains(demo.id); i++) {
            UserSteps.settle(100);
        }
        assertTrue(UserSteps.describe(shown), task.done.contains(demo.id) && UserSteps.describe(shown).contains("PdfView #pdf_view visible"));
        // The first back closes the loading dialog: Robolectric's PdfRenderer can't open the file, so the page
        // never dismisses it. Back on the home, its task row is fetched again (refreshTask).
        shown = steps("back;back", shown);
        home = MainAppSupport.waitForText(shown, "#task_status \"已完成\"");
        assertTrue(home, home.contains("JpbHomeActivity (resumed)") && home.contains("#task_status \"已完成\""));
        shown = steps("click:nav_tab_mine;swipe:scroll_view=up;click:prime_service_list/title", shown);
        String list = MainAppSupport.waitForText(shown, "#task_title \"归纳概括题型讲义\"");
        assertTrue(list, list.contains("#title \"申论素材\"") && list.contains("共2个") && list.contains("#task_title \"申论范文精读：民生类\""));

        shown = MainAppSupport.start("/jingpinban/lecture/" + Seed.DEMO_CLASS + "/task/" + task.id, "");
        String detail = MainAppSupport.waitForText(shown, "#task_title \"王老师 | 申论范文精读：民生类\"");
        assertTrue(detail, detail.contains("#task_status \"已完成\"") && detail.contains("#task_desc \"读两遍，划出论点\""));
    }

    @Test
    public void noticeReadAndConfirmedLowersTheUnreadCount() throws Exception {
        Notices notices = server.area(Notices.class);
        String place = String.valueOf(Seed.DEMO_CLASS);
        Activity shown = MainAppSupport.start(HOME, "");
        String home = MainAppSupport.waitForText(shown, "#title_bar_title \"申论精品班·第3周\"", "#notice_red_dot visible");
        assertTrue(home, home.contains("#notice_red_dot visible"));

        shown = steps("click:notice", shown);
        String list = MainAppSupport.waitForText(shown, "周六直播课调至晚上8点", "第3周学习安排");
        assertTrue(list, list.contains("#notice_status \"待确认\"") && list.contains("#notice_status \"查看\""));
        shown = steps("clicktext:周六直播课调至晚上8点", shown);
        MainAppSupport.waitForText(shown, "#action_feedback \"已知晓\"");
        shown = steps("click:action_feedback", shown);
        for (int i = 0; i < 50 && notices.notices.get(2L).confirmed.isEmpty(); i++) {
            UserSteps.settle(100);
        }
        assertTrue(notices.notices.get(2L).readers.contains(demo.id) && notices.notices.get(2L).confirmed.contains(demo.id));
        assertEquals(1, notices.unread(demo, 3, place));

        // Back in the list, the other one read too: back on the home (it asks the unread count again), the red dot
        // is gone; the notices opened again show the confirmed one.
        shown = steps("back", shown);
        assertTrue(MainAppSupport.describe(shown), MainAppSupport.describe(shown).contains("NoticeListActivity (resumed)"));
        shown = steps("clicktext:第3周学习安排", shown);
        for (int i = 0; i < 50 && notices.unread(demo, 3, place) > 0; i++) {
            UserSteps.settle(100);
        }
        shown = steps("back;back", shown);
        home = MainAppSupport.waitForText(shown, "#notice_red_dot gone");
        assertTrue(home, home.contains("JpbHomeActivity (resumed)") && home.contains("#notice_red_dot gone"));
        shown = steps("click:notice", shown);
        list = MainAppSupport.waitForText(shown, "#notice_status \"已确认\"");
        assertTrue(list, list.contains("#notice_status \"已确认\""));
    }
}
