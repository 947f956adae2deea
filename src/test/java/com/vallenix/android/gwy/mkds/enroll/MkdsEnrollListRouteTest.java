/*
 * Starts the xingce enroll list route against a stub that serves one week's enroll list with a
 * single exam. It checks that the heading, the exam subject and its enrolment count are rendered.
 * Any other request gets a success envelope with null data.
 */
package com.vallenix.android.gwy.mkds.enroll;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mkds table's entry, the enroll list, opened by its route as the waiting-report page opens it:
 * the served week's heading and each exam with its enrolment count are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsEnrollListRouteTest {

    @Before
    public void serve() {
        // Only the enroll-list path carries data. Its headInfo is the week heading, and its one
        // entry, jamId 77, has enrollNumber 120.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/xingce/jammy/enroll/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"headInfo\":\"本周模考\",\"prefix\":\"xingce\",\"enrollList\":[{\"jamId\":77,"
                + "\"subject\":\"第一次模考\",\"highLight\":\"\",\"timeInfo\":\"12月20日 09:00\",\"enrollNumber\":120,\"enrollMode\":0,"
                + "\"status\":0,\"jamDuration\":7200000,\"startTime\":1797000000000,\"endTime\":1797007200000,\"dt\":600000,"
                + "\"popularImage\":\"\",\"popularUrl\":\"\",\"needWarnUser\":0}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExamsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/enroll/list", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsEnrollListActivity);
        // Waiting on the enroll_count id means the list row is bound before its texts are checked.
        String tree = MainAppSupport.waitForText(shown, "#enroll_count");
        // The count is rendered inside a sentence, so enrollNumber 120 becomes 已有120人报名 in the
        // enroll_count view.
        assertTrue(tree, tree.contains("#recommend_text \"本周模考\"") && tree.contains("\"第一次模考\"")
                && tree.contains("#enroll_count \"已有120人报名\""));
    }
}
