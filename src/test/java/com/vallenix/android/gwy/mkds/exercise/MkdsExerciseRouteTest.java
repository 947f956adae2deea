package com.vallenix.android.gwy.mkds.exercise;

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
 * The mkds table's exam page, opened by its route as the enroll list opens it: the served entrance
 * points at the sheet bundle, whose paper is shown by name with its one question and its options, under the exam clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/jammy/entrance/77")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"statusKick\":{\"status\":{\"st\":20,\"dt\":600000}},"
                        + "\"sheetQuestionCdn\":[\"https://cdn.test/jam/77/questions.json\"],\"pdfCdn\":[],"
                        + "\"jamWholeTime\":5400000}}";
            }
            if (path.endsWith("/jam/77/questions.json")) {
                return "{\"sheetVO\":{\"name\":\"第一次模考\",\"type\":1,\"time\":1800,\"questionIds\":[101]},"
                        + "\"universalExerciseQuestionVO\":{\"questions\":[{\"id\":101,\"type\":1,"
                        + "\"content\":\"[p]Which city is the capital?[/p]\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}]}]}}";
            }
            if (path.endsWith("/android/xingce/jams/77/userAnswers")) {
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
    public void servedPaperIsShownWithItsClock() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/exercise/77", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_title \"第一次模考\"");
        // The clock counts down what the served status leaves of the exam (dt 600000 ms).
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"第一次模考\"")
                && tree.contains("#question_index_bar_index \"1\"") && tree.contains("#question_index_bar_total \"/1\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\"")
                && tree.contains("TextView \"10:00\"") && tree.contains("#question_bar_submit visible"));
    }

    @Test
    public void startedExamIsEntered() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/exercise/77", "");
        MainAppSupport.waitForText(shown, "#question_index_bar_title \"第一次模考\"");
        // With the exam under way (st 20) and no saved answers, the page reports its entry.
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.stream().anyMatch(url -> url.contains("/jams/77/entry")));
    }
}
