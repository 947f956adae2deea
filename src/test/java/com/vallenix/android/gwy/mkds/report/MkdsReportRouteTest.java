/*
 * Checks that opening the estimate-score report route for exam 77, with the combined-report switch
 * on, lands on MkdsReportActivity showing the combined report's score and full mark. Setup turns
 * the switch on in the "feature_switches" preferences and serves two canned answers. The first is
 * the exam record for id 77, which carries combine key K77. The second is the combined report
 * asked with key=K77, whose single sub-report scores 66.5 out of 100. Teardown restores the server
 * and clears those preferences, so later tests start with the switch off.
 */
package com.vallenix.android.gwy.mkds.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mkds table's estimate-score report ("/{tiCourse}/gufen/{mkdsId}/report", ReportRouteHandler2) with
 * the combined report switched on: the mock exam's combine key is looked up by its id, and the
 * combined report of that key is shown with its score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsReportRouteTest {
    /**
     * Every URL the serving handler was asked for, in order. It is printed with failing
     * assertions, and a copy-on-write list keeps appends from request threads from racing reads on
     * the test thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // commit() writes synchronously, so the switch is stored before the route is started
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_switches", Context.MODE_PRIVATE)
                .edit().putBoolean("combineReport_mkds", true).commit();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jammy/cdn/jam/77")) {
                return "{\"id\":77,\"subject\":\"估分卷\",\"combineKey\":\"K77\"}";
            }
            // The combined report is answered only for the key served in the exam record above. A
            // request with any other key falls through to the null-data default, and no score
            // appears.
            if (path.endsWith("/combine/exercise/getReport") && "K77".equals(url.queryParameter("key"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K77\",\"ancientExerciseId\":{\"id\":55,\"tikuPrefix\":\"xingce\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":0,\"name\":\"Estimate paper\",\"time\":600,\"submitTime\":0,\"startTime\":0,\"endTime\":0,"
                        + "\"difficulty\":0.5,\"paperId\":0,\"basicType\":\"SCORE_TYPE\",\"basicNameType\":0,\"fullmark\":100.0,\"score\":66.5,"
                        + "\"correctCount\":7,\"questionCount\":8}]}}";
            }
            // "/collects" gets an empty JSON array. Every other path gets a success envelope whose
            // data is null.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("feature_switches", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void gufenReportIsShownByItsCombineKey() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/gufen/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsReportActivity);
        // The "/100" total comes from the sub-report's fullmark of 100.0, and the asked URLs are
        // added to the failure message.
        String tree = MainAppSupport.waitForText(shown, "#score \"66.5\"");
        assertTrue(tree + asked, tree.contains("#score \"66.5\"") && tree.contains("#total_score \"/100\""));
    }
}
