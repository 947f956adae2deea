/*
 * Opens the shenlun mkds question route for jam 77, waits for the question bar's submit button,
 * taps it, confirms the dialog and checks that the submit request is sent. The handler records
 * each request as method, path and query. It serves the jam list, the sheet and the one subjective
 * question for jam 77, plus empty answers and collects. After confirming, the test polls the
 * recorded requests while idling the main looper, until the submit POST appears or the wait runs
 * out.
 */
package com.vallenix.android.split.gwy.mkds.exercise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The split shenlun mkds exam (SubjectiveMkdsRouter, the subjective mkds component): the paper of the jam's
 * running status is shown, and handing it in through the bar's submit posts to the jam's exercise submit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectiveMkdsRouterRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String query = request.url().encodedQuery();
            // Entries are written in the same form as the expected submit string, so the list can
            // be checked with an exact contains.
            asked.add(request.method() + " " + path + (query == null ? "" : "?" + query));
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":20,\"dt\":600000}]}";
            }
            if (path.endsWith("/jams/cdn/sheets/77/3/5")) {
                return "{\"id\":77,\"name\":\"申论模考\",\"type\":3,\"time\":1800,\"questionIds\":[201],"
                        + "\"chapters\":[{\"name\":\"申论\",\"questionCount\":1}]}";
            }
            if (path.endsWith("/jams/cdn/uni/solutions/77/3/5")) {
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
            }
            if (path.endsWith("/userAnswers")) {
                return "[]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void submitPostsToTheJamSubmit() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/mkds/77/question", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "#question_bar_submit visible");
        assertTrue(tree + asked, tree.contains("#question_bar_submit visible"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_submit").performClick();
        // Runs the work the click posted to the main looper, so the confirmation dialog exists
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        String submit = "POST /android/shenlun/jams/77/exercise/submit?status=1";
        // Up to 50 rounds of 100 ms, about five seconds; each round also idles the looper so
        // callbacks of the submit call can run.
        for (int i = 0; i < 50 && !asked.contains(submit); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), asked.contains(submit));
    }
}
