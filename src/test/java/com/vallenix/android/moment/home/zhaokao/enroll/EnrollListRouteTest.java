/*
 * Checks the enrolment list opened by route, using a responder installed before each test. Every
 * URL asked is recorded. The first page is answered with one enrolment, whose title and two counts
 * must each appear in their own views.
 */
package com.vallenix.android.moment.home.zhaokao.enroll;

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
 * The moment table's exam enrolment list, opened by its route as the recruitment home opens it: the
 * served enrolment is listed with its applicant and position counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnrollListRouteTest {
    /**
     * Every URL requested, shared between the handler and the test. It is thread-safe because
     * requests may be answered on another thread. It is appended to the failure message so a
     * mismatch shows what was asked.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only offset 0 of the enroll list gets the entry. Later pages and other paths get an
            // empty array, which leaves a single row.
            return url.encodedPath().endsWith("/announcement/exam/enroll/list") && "0".equals(url.queryParameter("offset"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"articleId\":55,\"enrollNum\":3120,\"positionNum\":86,"
                    + "\"title\":\"2024年省考报名人数\",\"updateTime\":1700000000000}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEnrolmentIsListed() throws Exception {
        Activity shown = MainAppSupport.start("/moment/gonggao/enroll/list", "");
        assertTrue(String.valueOf(shown), shown instanceof EnrollListActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"2024年省考报名人数\"");
        // The counts are matched by view id: enroll_num must read 3120 and position_num must read
        // 86.
        assertTrue(tree + asked, tree.contains("#title \"2024年省考报名人数\"") && tree.contains("#enroll_num \"3120\"")
                && tree.contains("#position_num \"86\""));
    }
}
