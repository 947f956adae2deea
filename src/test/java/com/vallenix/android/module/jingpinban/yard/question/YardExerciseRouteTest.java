/*
 * Starts the yard exercise for yard 88 and book 3 against a stub server that records every
 * request, and waits for the question built from the served book and solution. It then taps the
 * first option and expects the solution to be shown and a POST for the same yard and book to reach
 * the incr path. The recorded requests are appended to assertion messages, so a failure shows what
 * the exercise asked for.
 */
package com.vallenix.android.module.jingpinban.yard.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardManager;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The yard's exercise, opened by its route: the served answer card gives the questions and their chapter's name,
 * and a chosen option turns the question into its solution while the answer goes up to the yard book.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class YardExerciseRouteTest {
    /**
     * Each entry is the method plus the full URL. A copy-on-write list lets the request handler
     * add entries while the test thread reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // Reset so that this test's exercise builds its answer card from the book served below.
        AnswerCardManager.instance = null;
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/android/xingce/yard/book")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"bookId\":3,\"name\":\"Yard book\",\"chapters\":[{\"name\":\"Part one\","
                        + "\"children\":[{\"name\":\"Section one\",\"children\":[{\"name\":\"Drill one\",\"questionCount\":1,"
                        + "\"questionResultInfo\":[{\"questionId\":101,\"resultStatus\":10}]}]}]}]}}";
            }
            if (path.endsWith("/android/xingce/universal/auth/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is longest.[/p]\"}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenOptionShowsSolutionAndIsSent() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/yard/question/88/3", "");
        assertTrue(String.valueOf(shown), shown instanceof YardExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Yangtze\"",
                "#question_index_bar_title \"Drill one\"");
        // The index bar shows the drill's name, not the chapter or section name, and a total of /1
        // taken from the drill's questionCount.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Drill one\"")
                && tree.contains("#question_index_bar_total \"/1\"") && tree.contains("UbbView \"Which river is longest?\""));

        // Option A's row (the view around its button) takes the tap.
        View option = (View) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "cet_question_option").getParent();
        option.performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is longest.\"");
        assertTrue(tree + asked, tree.contains("StaticUbbView \"The Yangtze is longest.\""));
        // Polls for up to 5000 ms, since the answer's POST may be recorded after the solution is
        // already on screen; 88 and 3 come from the exercise route.
        LiveTestSupport.idleUntil(() -> asked.stream().anyMatch(a -> a.startsWith("POST ") && a.endsWith("/android/xingce/yard/88/3/incr")), 5000);
    }
}
