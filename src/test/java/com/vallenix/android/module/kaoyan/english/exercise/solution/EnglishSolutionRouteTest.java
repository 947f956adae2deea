package com.vallenix.android.module.kaoyan.english.exercise.solution;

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
 * The kaoyan English table's solution page, opened by its route: the served exercise's sheet names
 * its question, whose stem, options and solution are shown under the sheet's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishSolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/kyyy12/exercises/55")) {
                return "{\"id\":55,\"status\":1,\"sheet\":{\"name\":\"2020 English I\",\"type\":1,\"questionIds\":[301]},"
                        + "\"userAnswers\":{\"0\":{\"questionId\":301,\"questionIndex\":0,\"answer\":{\"type\":201,\"choice\":\"1\"}}}}";
            }
            if (path.endsWith("/android/kyyy12/questions")) {
                return "[{\"id\":301,\"type\":1,\"content\":\"[p]The word closest to vivid is[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"lively\",\"dull\",\"pale\",\"faint\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"}}]";
            }
            if (path.endsWith("/android/kyyy12/pure/solutions")) {
                return "[{\"id\":301,\"solution\":\"[p]Vivid means lively.[/p]\"}]";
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
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/exercise/55/solution", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "Vivid means lively.");
        assertTrue(tree + asked, tree.contains("2020 English I")
                && tree.contains("The word closest to vivid is") && tree.contains("\"lively\"")
                && tree.contains("Vivid means lively."));
    }
}
