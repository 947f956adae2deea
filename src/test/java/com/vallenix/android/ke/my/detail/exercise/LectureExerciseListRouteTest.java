/*
 * Opens the gwy lecture-exercise route for lecture 5 and checks that the one stubbed unfinished
 * exercise is rendered. The stub is installed in @Before, so it is in place before the activity
 * starts; it logs every asked URL and answers only the unfinished_exercise path with lecture_id 5,
 * while every other request gets an empty list with total 0.
 */
package com.vallenix.android.ke.my.detail.exercise;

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
 * The ke table's lecture exercises (/{kePrefix}/lecture/exercise/{lectureId}): the lecture's served
 * unfinished exercises are listed under their count header, each with a "go" status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureExerciseListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Exact path plus query check: a request for another lecture id, or without
            // lecture_id, gets the empty answer, so a filled list also proves that the id in the
            // route reaches the query.
            if (url.encodedPath().equals("/android/gwy/v3/lecture_exercise/unfinished_exercise") && "5".equals(url.queryParameter("lecture_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":[{\"lectureExerciseTaskId\":71,\"title\":\"Logic drill 1\",\"status\":0,"
                        + "\"startTime\":1700000000000,\"endTime\":1700600000000,\"suggestTime\":1800}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"total\":0,\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unfinishedExercisesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/lecture/exercise/5", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureExerciseListActivity);
        String tree = MainAppSupport.waitForText(shown, "Logic drill 1");
        // The asked URLs are appended to the failure message so a path or query mismatch shows up;
        // the header count 1 follows the served total of 1, and the status label is the one
        // expected for status 0.
        assertTrue(tree + asked, tree.contains("\"待完成1个\"") && tree.contains("#exercise_title \"Logic drill 1\"")
                && tree.contains("#exercise_status \"去完成\""));
    }
}
