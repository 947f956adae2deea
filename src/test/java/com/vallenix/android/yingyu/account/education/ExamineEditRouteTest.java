package com.vallenix.android.yingyu.account.education;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The exam-date edit page, opened by its route with the survey group: a card stands for each option,
 * and the one tapped is sent to the server as the new exam date before the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExamineEditRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url());
            // A saved date makes an open mine tab reload the user's data, which it reads without a null check.
            return request.url().encodedPath().endsWith("/interest/user_personal_data")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{}}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void tappedDateIsSent() throws Exception {
        String group = "{\"name\":\"你的考试时间\",\"goalSurveyType\":1,\"interests\":[{\"id\":202606,\"name\":\"2026年6月\"},"
                + "{\"id\":202612,\"name\":\"2026年12月\"}]}";
        Activity shown = MainAppSupport.start("/cet4/examine/edit?interest=" + URLEncoder.encode(group, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ExamineEditActivity);
        String tree = MainAppSupport.describe(shown);
        ViewGroup options = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "option_container");
        // Each option is an image card, one a served date.
        // The course-change notice is for the course group only.
        assertTrue(tree, tree.contains("#title_view \"你的考试时间\"") && options.getChildCount() == 2
                && tree.contains("#mod_notify \"修改考试信息后，学习计划将重新生成\" gone"));

        options.getChildAt(1).performClick();
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), shown.isFinishing()
                && asked.stream().anyMatch(a -> a.startsWith("POST ") && a.contains("/interest/update_cet_date?cetDate=202612")));
    }
}
