/*
 * Opens a classroom episode's exercise list against a fake that returns as many sets as the served
 * field says. It checks the first set's title, its count-and-time line and the request's query. It
 * then raises served to 3, taps refresh, and checks that sets 2 and 3 appear and a toast reports
 * two new sets. The fake reads served on each call, so the field's value at request time decides
 * the answer.
 */
package com.vallenix.android.gwy.question.exercise.ketang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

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
 * The question table's classroom episode exercise list, opened by its route: the served exercise sets are listed,
 * and a refresh that brings more sets says how many came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpisodeExercisesRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Written by the test thread and read by the fake, which may run on another thread, hence
     * volatile. It starts at 1 so the first load returns one set.
     */
    private volatile int served = 1;

    /**
     * Builds set n with tikuExerciseId 500+n and tikuSheetId 900+n, 5 questions, a 30-minute limit
     * and finished false. For example, item(2) gives exercise 502 and sheet 902.
     */
    private static String item(int n) {
        return "{\"title\":\"Episode set " + n + "\",\"tikuPrefix\":\"xingce\",\"tikuExerciseId\":" + (500 + n) + ",\"finished\":false,"
                + "\"limitTime\":30,\"questionCount\":5,\"tikuSheetId\":" + (900 + n) + ",\"status\":0,\"sheetStatus\":1}";
    }

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Exact path match, unlike the suffix checks used in the other route tests.
            if (path.equals("/android/v3/episode_exercise/list")) {
                StringBuilder list = new StringBuilder();
                // Joins item(1) through item(served) with commas. With served 3 that is
                // item(1),item(2),item(3).
                for (int i = 1; i <= served; i++) {
                    list.append(i > 1 ? "," : "").append(item(i));
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":[" + list + "]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void setsAreListedAndARefreshCountsTheNewOnes() throws Exception {
        // The route gives episode 88 in the path, bizId 3 and bizType 1. The later check expects
        // them sent as episode_id=88&biz_type=1&biz_id=3, in that order.
        Activity shown = MainAppSupport.start("/classroom/episode/88/exercises?bizId=3&bizType=1", "");
        assertTrue(String.valueOf(shown), shown instanceof EpisodeExercisesActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"Episode set 1\"");
        // The sub_title "题量:5   限时:30分" is built from questionCount 5 and limitTime 30, with three
        // spaces between the two parts.
        assertTrue(tree + asked, tree.contains("#title \"Episode set 1\"") && tree.contains("#sub_title \"题量:5   限时:30分\"")
                && asked.toString().contains("/android/v3/episode_exercise/list?episode_id=88&biz_type=1&biz_id=3"));

        // Raised before the refresh tap so the reload gets three sets.
        served = 3;
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "refresh").performClick();
        tree = MainAppSupport.waitForText(shown, "#title \"Episode set 3\"");
        StringBuilder toasts = new StringBuilder();
        // Collects the view tree of every shown toast, because the count message lives in a toast,
        // not in the activity.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.append(LiveTestSupport.tree(toast.getView()));
        }
        // Three sets after the refresh minus one before gives two new ones, hence "已更新 2 套题目".
        assertTrue(tree + toasts, tree.contains("#title \"Episode set 2\"") && tree.contains("#title \"Episode set 3\"")
                && toasts.toString().contains("#message \"已更新 2 套题目\""));
    }
}
