/*
 * Opens the forecast exam route against a canned handler and checks the paged translation
 * questions. Unlike the ability paths, the forecast exercise comes wrapped in an envelope with
 * code 1 and the exercise as data. That exercise is 9, with a time of 1800, question ids 101 and
 * 102, and one chapter counting both. The question path returns both as translation questions. The
 * test waits for the first question and the chapter name together.
 */
package com.vallenix.android.cet.exercise.forecast.question;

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
 * The cet_exercise table's forecast exam, opened by its route: the forecast exam exercise
 * and its sheet's questions are asked for, and the served (translation) questions are paged
 * under their chapter, the first one's place among the sheet's questions shown. The sheet carries its
 * chapters: the suites are built from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExamQuestionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/forecast/exercise")) {
                // The chapter's questionCount of 2 equals the number of questionIds, so both
                // questions fall under the one Translation chapter.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"June paper\",\"time\":1800,"
                        + "\"questionIds\":[101,102],"
                        + "\"chapters\":[{\"name\":\"Translation\",\"questionCount\":2}]},\"userAnswers\":{}}}";
            }
            if (path.endsWith("/questions")) {
                return "[" + question(101, "Cities are planting more trees.") + ","
                        + question(102, "Rivers are cleaner than before.") + "]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Every question uses type 61 with a single accessory whose module is Translation, the same
     * name as the sheet's chapter.
     */
    private static String question(long id, String content) {
        return "{\"id\":" + id + ",\"type\":61,\"content\":\"[p]" + content + "[/p]\","
                + "\"accessories\":[{\"type\":186,\"module\":\"Translation\",\"category\":5}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExerciseQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/forecast/exam/question", "");
        assertTrue(String.valueOf(shown), shown instanceof ExamQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "Cities are planting more trees.",
                "#question_chapter_name \"Translation\"");
        // "1/2" is the first question's place among the sheet's two; the second question's content
        // must also be in the tree.
        assertTrue(tree + asked, tree.contains("\"1/2\"") && tree.contains("#question_chapter_name \"Translation\"")
                && tree.contains("Cities are planting more trees.") && tree.contains("Rivers are cleaner than before."));
    }
}
