package com.vallenix.android.module.jingpinban.zenletia.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.module.jingpinban.zenletia.theme.ThemeLectureHomeActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lesson arrangement task, opened by "/jingpinban/lessonArrangement/{taskId}": the task is asked by its id,
 * its title, theme groups and themes are shown with the submit count, and tapping an unchosen theme opens
 * the theme's reservation page. (The header reads the task's teacher: the fixture gives one.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZenletiaHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void themesAreShownAndOneOpensItsReservation() throws Exception {
        long end = System.currentTimeMillis() + 86400000L;
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_lesson_arrangement_task/user_task_detail")
                && "505".equals(url.queryParameter("user_task_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":505,\"title\":\"面试课排课\",\"endTime\":" + end + ",\"status\":0,"
                + "\"inchargeTeacher\":{\"id\":3,\"name\":\"李老师\",\"brief\":\"面试讲师\"},\"recommendBrief\":\"先练自我介绍\","
                + "\"userReservations\":[{\"reservationId\":1,\"title\":\"结构化必选\",\"needSelectCount\":1,\"selectedCount\":0,\"type\":0,"
                + "\"themes\":[{\"reservationThemeId\":71,\"status\":0,\"title\":\"自我介绍打磨\",\"subTitle\":\"一对一\",\"level\":1}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/lessonArrangement/505", "");
        assertTrue(String.valueOf(shown), shown instanceof ZenletiaHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "自我介绍打磨");
        assertTrue(tree, tree.contains("#title \"面试课排课\"") && tree.contains("\"李老师\"") && tree.contains("\"先练自我介绍\"") && tree.contains("#yuyue_title \"结构化必选\"")
                && tree.contains("#theme_title \"自我介绍打磨\"") && tree.contains("#action_text \"去选择\"")
                && tree.contains("\"提交(已选0)\""));
        ((View) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "theme_title").getParent()).performClick();
        Activity next = MainAppSupport.follow("");
        assertTrue(String.valueOf(next), next instanceof ThemeLectureHomeActivity);
    }

    @Test
    public void confirmedSelectionIsSubmitted() throws Exception {
        long end = System.currentTimeMillis() + 86400000L;
        String group = "{\"reservationId\":1,\"title\":\"结构化必选\",\"needSelectCount\":1,\"selectedCount\":1,\"type\":0,"
                + "\"themes\":[{\"reservationThemeId\":71,\"status\":1,\"title\":\"自我介绍打磨\",\"level\":1}]}";
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path.substring(path.lastIndexOf('/') + 1));
            return path.endsWith("/user_task_detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":505,\"title\":\"面试课排课\",\"endTime\":" + end + ",\"status\":0,"
                    + "\"inchargeTeacher\":{\"id\":3,\"name\":\"李老师\"},\"userReservations\":[" + group + "]}}"
                    : path.endsWith("/user_reservation_selection") ? "{\"code\":1,\"msg\":\"\",\"data\":[" + group + "]}"
                    : path.endsWith("/check_user_task_submit") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"result\":true}}"
                    : path.endsWith("/submit_user_task") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/lessonArrangement/505", "");
        assertTrue(String.valueOf(shown), shown instanceof ZenletiaHomeActivity);
        MainAppSupport.waitForText(shown, "自我介绍打磨");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit_btn").performClick();
        ZenletiaHomeActivity home = (ZenletiaHomeActivity) shown;
        for (int i = 0; i < 50 && (home.abandonHelper == null || home.abandonHelper.popup == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LiveTestSupport.findByIdName(home.abandonHelper.popup.getContentView(), "submit_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.contains("GET check_user_task_submit") && sent.contains("POST submit_user_task"));
    }
}
