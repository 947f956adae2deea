/*
 * Plays one question of a live end to end against the server. The operator's requests, posted with
 * no token, start the live, push the next question and reveal the answer, and the app picks up
 * each one on its own. The test enters the room from the intent the main screen starts and answers
 * option 1 of question 101. It waits until both the app and the server hold that answer, then
 * reveals it and checks the player is still alive in the app and in the server's status.
 */
package com.zalbezo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.R;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.app.quiz.AnswerManager;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class QuizAnswerTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aRightAnswerIsJudgedRightAndKeepsThePlayerIn() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        LiveTestSupport.post("/admin/live/start", null, "{}");

        // MainActivity finds the live and enters the room on its own.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda store the intent it polls for.
        final Intent[] enter = new Intent[1];
        LiveTestSupport.idleUntil(() -> (enter[0] = shadowOf(main).getNextStartedActivity()) != null, 10000);
        // The room is built by hand from the captured intent, since Robolectric records the start
        // without launching it.
        final LiveActivity live = Robolectric.buildActivity(LiveActivity.class, enter[0]).setup().get();

        LiveTestSupport.post("/admin/question/next", null, "{}");
        // The question card is whatever fragment sits in layoutQuiz; the wait lasts until it
        // exists and has a view, for up to 20 seconds.
        LiveTestSupport.idleUntil(() -> quizCard(live) != null && quizCard(live).getView() != null, 20000);
        TextView question = quizCard(live).getView().findViewById(R.id.tvMessage);
        assertEquals("中国的首都是哪座城市？", question.getText().toString());

        final Fragment questionCard = quizCard(live);
        questionCard.getView().findViewById(R.id.answer1).performClick();
        LiveTestSupport.idleUntil(() -> AnswerManager.getInstance().getUserSelection(101) == 1, 10000);
        // The answer is judged at the reveal: wait until its request has reached the server.
        LiveTestSupport.idleUntil(() -> LiveTestSupport.hasAnswer(server, 101, 1), 10000);

        LiveTestSupport.post("/admin/answer/reveal", null, "{}");
        // Revealing replaces the card; the wait ends when layoutQuiz holds a different fragment
        // with a view.
        LiveTestSupport.idleUntil(() -> quizCard(live) != questionCard && quizCard(live) != null
                && quizCard(live).getView() != null, 20000);

        assertTrue(AnswerManager.getInstance().isAlive());
        // The server's status for the demo session must also mark the player alive, so the app and
        // the server agree.
        String status = LiveTestSupport.post("/live/status", LiveServer.DEMO_TOKEN, "{}");
        assertTrue(status, status.contains("\"alive\":true"));
    }

    private static Fragment quizCard(LiveActivity live) {
        return live.getSupportFragmentManager().findFragmentById(R.id.layoutQuiz);
    }
}
