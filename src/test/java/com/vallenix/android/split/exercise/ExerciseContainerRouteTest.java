/*
 * Serves a fake jam backend and opens the shenlun exam and analysis routes, waiting until the
 * question text and paper title appear in the view tree. The handler answers by path ending only,
 * so a page shows content only if it requests exactly these paths. Every requested URL is logged
 * for failure messages. User answers and favourites are served as bare empty arrays, and anything
 * else as null data.
 */
package com.vallenix.android.split.exercise;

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
 * The split mkds table's shenlun pages: its question routes ("/shenlun/mkds/{jamId}/question" and the essay
 * exam's "/essay/jam/exercise") open the subjective exam on the paper of the jam's running status, its essay
 * question shown; its analysis route opens the jam's solution page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseContainerRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/jamList")) {
                // The running entry for jam 77 carries pd 3, and the list carries dv 5. The sheet
                // and solutions below are served only under 77/3/5, so the exam page must build
                // its paths from these values.
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":20,\"dt\":600000}]}";
            }
            if (path.endsWith("/jams/cdn/sheets/77/3/5")) {
                // The sheet's name becomes the index bar title, and its one question id, 101,
                // matches the served solution.
                return "{\"id\":77,\"name\":\"申论模考\",\"type\":1,\"time\":1800,\"questionIds\":[101]}";
            }
            if (path.endsWith("/jams/cdn/uni/solutions/77/3/5")) {
                // The content is wrapped in [p] tags, and the tree is expected to show the bare
                // text "Summarise the main problems.".
                return "{\"solutions\":[{\"id\":101,\"type\":61,\"content\":\"[p]Summarise the main problems.[/p]\"}]}";
            }
            if (path.endsWith("/jams/v3/dataVersionOnly")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1}";
            }
            if (path.endsWith("/jams/cdn/78/v3/1")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":78,\"subject\":\"申论模考二\"}}";
            }
            // Jam 78 is not in the running list, and its solutions are served only under pd 0 with
            // dv 5.
            if (path.endsWith("/jams/cdn/uni/solutions/78/0/5")) {
                return "{\"solutions\":[{\"id\":102,\"type\":61,\"content\":\"[p]Propose two measures.[/p]\","
                        + "\"solution\":\"[p]Fund schools and train teachers.[/p]\"}]}";
            }
            if (path.endsWith("/jams/78/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":78}}";
            }
            if (path.endsWith("/userAnswers")) {
                // User answers and favourites get bare empty arrays rather than the wrapped
                // response used elsewhere.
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
    public void shenlunMkdsQuestionIsShown() throws Exception {
        // The essay exam's own path names no course and gives the jam as a parameter.
        for (String route : new String[] {"/shenlun/mkds/77/question", "/essay/jam/exercise?jamId=77"}) {
            // Both routes must reach the same page. One names jam 77 in the path, and the other
            // passes it as the jamId query parameter.
            Activity shown = MainAppSupport.start(route, "");
            assertTrue(route + " " + shown, shown instanceof ExerciseContainer);
            String tree = MainAppSupport.waitForText(shown, "\"Summarise the main problems.\"",
                    "#question_index_bar_title \"申论模考\"");
            assertTrue(route + tree + asked, tree.contains("#question_index_bar_title \"申论模考\"") && tree.contains("TextView \"问题一\"")
                    && tree.contains("StaticUbbView \"Summarise the main problems.\""));
        }
    }

    @Test
    public void shenlunMkdsSolutionIsShown() throws Exception {
        // Its subject "申论模考二" comes from the cdn/78/v3/1 response and becomes the index bar title.
        Activity shown = MainAppSupport.start("/shenlun/analysis/mkds?jamId=78", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "\"Fund schools and train teachers.\"",
                "#question_index_bar_title \"申论模考二\"");
        // In the analysis view, the question content is an UbbView and the solution field's text
        // is a StaticUbbView.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"申论模考二\"") && tree.contains("UbbView \"Propose two measures.\"")
                && tree.contains("StaticUbbView \"Fund schools and train teachers.\""));
    }
}
