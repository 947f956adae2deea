package com.vallenix.android.module.kaoyan.english.exercise.browse;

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
 * The kaoyan English table's search result page, opened by its route with the found question's id:
 * the served question is shown with its options and its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishSearchSolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/kyyy12/questions")) {
                return "[{\"id\":501,\"type\":1,\"content\":\"[p]The word closest to ancient is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"modern\",\"old\",\"recent\",\"new\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            if (path.endsWith("/android/kyyy12/pure/solutions")) {
                return "[{\"id\":501,\"solution\":\"[p]Ancient means very old.[/p]\"}]";
            }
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
    public void foundQuestionsSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/search/solution?questionId=501", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishSearchSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "Ancient means very old.");
        assertTrue(tree + asked, tree.contains("UbbView \"The word closest to ancient is\"")
                && tree.contains("#cet_question_option_content \"old\"") && tree.contains("StaticUbbView \"Ancient means very old.\""));
    }
}
