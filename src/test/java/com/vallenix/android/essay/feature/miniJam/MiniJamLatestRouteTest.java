/*
 * Two tests open the mini mock exam page by route, each registering its own stub. The first serves
 * a front page title and content plus a status with a start time three days ahead, then checks the
 * title, content and formatted start date; the second breaks the status response and checks that
 * no dialog stays up. restoreServer after each test removes whichever stub was set.
 */
package com.vallenix.android.essay.feature.miniJam;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The essay table's mini mock exam page, opened by its route: the served description is shown and,
 * with no exam yet but one to come, the time the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MiniJamLatestRouteTest {
    /** Three days from now. */
    private static final long START = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void comingExamShowsItsStartTime() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/shenlun/miniJam/frontPage")) {
                // The title and content served here are the two quoted texts the test later waits
                // for and asserts.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"申论周末小模考\",\"content\":\"每周六晚八点开考\"}}";
            }
            if (path.endsWith("/android/shenlun/getMiniJamStatus")) {
                // Status 222 together with startTime is the case that makes the page show the next
                // start; START is fixed when the class loads, so the expected date below uses the
                // same instant.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"status\":222,\"startTime\":" + START + "}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/shenlun/miniJam/latest", "");
        assertTrue(String.valueOf(shown), shown instanceof EssayMiniJamInfoActivity);
        // waitForText receives three texts here, each of which the assertion then checks.
        String tree = MainAppSupport.waitForText(shown, "下场小模考开始时间：", "\"申论周末小模考\"", "\"每周六晚八点开考\"");
        // The expected text appends START formatted with MM-dd to the label, so month 3 day 5
        // would read "下场小模考开始时间：03-05".
        assertTrue(tree, tree.contains("\"申论周末小模考\"") && tree.contains("\"每周六晚八点开考\"")
                && tree.contains("下场小模考开始时间：" + new SimpleDateFormat("MM-dd").format(new Date(START))));
    }

    @Test
    public void failedStatusClosesTheLoadingDialog() throws Exception {
        // A body of "{" is not valid JSON, so the status reply cannot be parsed; all other paths,
        // the front page included, get null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/shenlun/getMiniJamStatus")
                ? "{" : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/shenlun/miniJam/latest", "");
        assertTrue(String.valueOf(shown), shown instanceof EssayMiniJamInfoActivity);
        // Polls up to 50 times, settling 100 ms each (about five seconds), and stops as soon as no
        // dialog is shown.
        for (int i = 0; i < 50 && UserSteps.shownDialog() != null; i++) {
            UserSteps.settle(100);
        }
        // The page description is the failure message, so a dialog still showing can be read from
        // it.
        assertNull(UserSteps.describe(shown), UserSteps.shownDialog());
    }
}
