/*
 * Runs the kc ability exercise route for cet4 against a stubbed server and checks the rendered
 * tree for both served categories and for the one key point with its progress. Every requested URL
 * is recorded in asked, so a failed assertion prints what the page fetched beside the view tree.
 */
package com.vallenix.android.galtabex.exercise.question.ability;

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
 * The kc ability exercise list of the main app, opened by its route: the served ability categories are
 * paged one a tab, each listing its key points with the answered count of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AbilityQuestionListRouteTest {
    /**
     * A copy-on-write list, so the stub can add URLs from any thread while the test thread reads
     * them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/ability/v2/categories")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"Listening\",\"children\":[{\"id\":11,\"name\":\"Short dialogues\","
                        + "\"answeredCount\":3,\"questionCount\":10}]},{\"id\":2,\"name\":\"Reading\",\"children\":[]}]}";
            }
            // The unfinished-exercises path gets a bare empty object, and any other path gets a
            // success envelope with null data.
            return url.encodedPath().endsWith("/ability/exercises/unfinished") ? "{}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCategoriesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/kc/exercise", "");
        assertTrue(String.valueOf(shown), shown instanceof AbilityQuestionListActivity);
        String tree = MainAppSupport.waitForText(shown, "Short dialogues");
        // Progress is answeredCount over questionCount, so the served 3 and 10 must render as "3 /
        // 10".
        assertTrue(tree + asked, tree.contains("\"Listening\"") && tree.contains("\"Reading\"")
                && tree.contains("#keypoint_title \"Short dialogues\"") && tree.contains("#keypoint_progress \"3 / 10\""));
    }
}
