/*
 * Opens the English note solution route for question 801 with a title, against a stub server and
 * with only manifest-declared activities allowed. It checks that the exercise container shows that
 * title in its index bar, along with the served question, its options and its solution. Requested
 * URLs are collected for failure messages.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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
 * The kaoyan English table's note route, which opens the English container on the noted questions:
 * the served question is shown under the given title with its options and its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishNoteSolutionRouteTest {
    /**
     * Copy-on-write so the stub's thread can add entries while the test reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Choice "2" marks the third option, vast, as correct, and the solution text is what
            // the test waits for.
            if (path.endsWith("/android/kyyy12/universal/solutions")) {
                return "{\"solutions\":[{\"id\":801,\"type\":1,\"content\":\"[p]The word closest to huge is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"tiny\",\"small\",\"vast\",\"thin\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"2\"},\"solution\":\"[p]Huge means vast.[/p]\"}]}";
            }
            // One empty keypoint list for the single question.
            if (path.endsWith("/solution/keypoints")) {
                return "[[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void notedQuestionsSolutionIsShown() throws Exception {
        // the router starts the container by class: it must be in the manifest
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // title=My%20notes arrives decoded as "My notes", the text expected in the index bar, and
        // questionIds names the served question 801.
        Activity shown = MainAppSupport.start("/kyyy12/note/solution?keypointId=3&questionIds=801&title=My%20notes", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "Huge means vast.");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"My notes\"")
                && tree.contains("UbbView \"The word closest to huge is\"") && tree.contains("#cet_question_option_content \"vast\"")
                && tree.contains("StaticUbbView \"Huge means vast.\""));
    }
}
