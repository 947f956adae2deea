package com.vallenix.android.split.exercise.objective.exercise;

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
 * The split mkds table's exam pages: the mkds question route (asked not to go the legacy way) and the
 * score-estimate (gufen) route open the split exam on the paper of the jam's running list (the regular
 * list for mkds, the forecast list for gufen), its question and options shown, and the clock counts down
 * what the jam's running entry leaves of the exam (dt 600000 ms).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectiveExerciseContainerRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"gdv\":6,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":20,\"dt\":600000}],"
                        + "\"grunning\":[{\"id\":78,\"pd\":4,\"s\":20,\"dt\":600000}]}";
            }
            if (path.matches(".*/jams/cdn/sheets/(77/3/5|78/4/6)")) {
                return "{\"id\":77,\"name\":\"" + (path.endsWith("/6") ? "估分卷" : "第一次模考") + "\",\"type\":1,"
                        + "\"time\":1800,\"questionIds\":[101]}";
            }
            if (path.matches(".*/jams/cdn/uni/solutions/(77/3/5|78/4/6)")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}]}]}";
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

    private void assertPaperShown(String route, String name) throws Exception {
        Activity shown = MainAppSupport.start(route, "");
        assertTrue(String.valueOf(shown), shown instanceof ObjectiveExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"" + name + "\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\"")
                && tree.contains("TextView \"10:00\""));
    }

    @Test
    public void mkdsQuestionRouteShowsThePaper() throws Exception {
        assertPaperShown("/xingce/mkds/77/question?notLegacy=true", "第一次模考");
    }

    @Test
    public void gufenExerciseRouteShowsTheForecastPaper() throws Exception {
        assertPaperShown("/xingce/gufen/78/exercise", "估分卷");
    }
}
