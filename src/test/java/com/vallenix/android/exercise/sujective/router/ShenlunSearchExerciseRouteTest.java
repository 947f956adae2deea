/*
 * Starts the shenlun search routes, one for a question and one for a paper, in Robolectric. It
 * checks that each route opens its activity with the expected title and an answer input. serve
 * installs a request-level stub that reads each request body and logs the URL and body. The stub
 * picks the exercise reply by exact body, one for questionId=5 and another for paperId=7.
 * restoreNetwork removes the stub after each test.
 */
package com.vallenix.android.exercise.sujective.router;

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

import okio.Buffer;

/**
 * The shenlun exercises made from a searched question or paper (the question table's search routes): the exercise the
 * server makes for the searched id is opened on the subjective answer page, a nameless sheet named by the stem snippet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunSearchExerciseRouteTest {
    /**
     * Thread-safe log of URLs and bodies, printed on failure.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Stays empty for requests without a body.
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    // A body that cannot be read fails the request with an AssertionError instead
                    // of being logged.
                    throw new AssertionError(e);
                }
                body = buffer.readUtf8();
            }
            asked.add(request.url() + " " + body);
            // The whole form body must equal questionId=5, so an extra field or a different value
            // falls through to the generic reply. The sheet in this reply has no name.
            if (path.endsWith("/android/shenlun/shenlunExercise") && body.equals("questionId=5")) {
                return "{\"id\":61,\"status\":0,\"sheet\":{\"id\":9,\"type\":3,\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // Same path with the paper body. This sheet does carry a name, which the paper test
            // expects as its title.
            if (path.endsWith("/android/shenlun/shenlunExercise") && body.equals("paperId=7")) {
                return "{\"id\":62,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Searched paper\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/shenlun/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
            }
            // Paths ending in /collects get an empty list, and everything else gets a generic
            // envelope.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void searchedQuestionIsAnsweredUnderItsSnippet() throws Exception {
        // The route carries question id 5, which the stub expects in the body, and the snippet as
        // a URL-encoded query parameter.
        Activity shown = MainAppSupport.start("/shenlun/search/question/5?stemSnippet=Summarise%20it", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunSearchQuestionExerciseAct);
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_title \"Summarise it\"");
        // The served sheet has no name, so the title asserted here is the snippet passed in the
        // route. The answer input only needs to be present.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Summarise it\"") && tree.contains("#keyboard_view"));
    }

    @Test
    public void searchedPaperIsAnswered() throws Exception {
        // No snippet is passed here; the expected title is the served sheet name.
        Activity shown = MainAppSupport.start("/shenlun/search/paper/7", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunSearchPaperExerciseAct);
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_title \"Searched paper\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Searched paper\"") && tree.contains("#keyboard_view"));
    }
}
