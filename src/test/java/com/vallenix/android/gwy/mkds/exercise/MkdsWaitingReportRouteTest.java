package com.vallenix.android.gwy.mkds.exercise;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/**
 * The mkds page shown while a handed-in mock exam's report is made, opened by its route: the served next exam is
 * offered by name and time, and enrolling in it (an exam that needs no position) posts the enrolment for that exam.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsWaitingReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/android/xingce/jammy/cdn/jam/5/next")) {
                return "{\"jamId\":5,\"banners\":[],\"nextJam\":{\"coursePrefix\":\"xingce\",\"enrollMode\":0,\"nextJamId\":6,"
                        + "\"subject\":\"第六次模考\",\"timeInfo\":\"12月20日 09:00\",\"updateTime\":0}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void nextExamIsOfferedAndEnrolled() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/wait/report/5", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsWaitingReportActivity);
        String tree = MainAppSupport.waitForText(shown, "\"第六次模考\"");
        assertTrue(tree + asked, tree.contains("\"第六次模考\"") && tree.contains("\"12月20日 09:00\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "enroll").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(u -> u.startsWith("POST ") && u.endsWith("/android/xingce/jammy/6/enrollUpdate?positionId=0")));
    }
}
