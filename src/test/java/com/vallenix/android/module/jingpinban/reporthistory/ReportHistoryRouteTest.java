/*
 * Route test for the report history screen: a fake server answers only the task_daily_report/list
 * request for user_lecture_id 66, the route is opened with that id, and the rendered tree is
 * checked for both reports.
 */
package com.vallenix.android.module.jingpinban.reporthistory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The daily report history, opened by "/jingpinban/dailyreport/history" with a userLectureId: that
 * lecture's reports are asked for and each is listed by its day, rank (or not ranked) and study time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportHistoryRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pastReportsAreListed() throws Exception {
        // A fixed day in epoch milliseconds; the second report is dated one day earlier,
        // 86,400,000 ms before it.
        long day = 1700000000000L;
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/task_daily_report/list")
                && "66".equals(url.queryParameter("user_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + day + ",\"rank\":8,\"studyTime\":3725000},"
                + "{\"dayTime\":" + (day - 86_400_000L) + ",\"rank\":0,\"studyTime\":125000}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/jingpinban/dailyreport/history?userLectureId=66", "");
        assertTrue(String.valueOf(shown), shown instanceof ReportHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "第8名");
        // The expected date is formatted at run time because the day it shows depends on the JVM's
        // default time zone.
        String date = new SimpleDateFormat("yyyy.MM.dd").format(new Date(day));
        // A studyTime of 3,725,000 ms is 3,725 s, or 1 h 2 min 5 s, and is shown as 1小时2分 with the
        // seconds dropped; rank 0 shows 未上榜 instead of a place.
        assertTrue(tree, tree.contains("\"" + date + "\"") && tree.contains("\"第8名\"") && tree.contains("\"学习时长：1小时2分\"")
                && tree.contains("\"未上榜\""));
    }
}
