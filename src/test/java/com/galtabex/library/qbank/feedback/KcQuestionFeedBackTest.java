/*
 * Follows a question from the analysis activity into the feedback activity and on to the backend.
 * The analysis page is opened from an intent holding one question, and its correction link is
 * tapped. The intent that the link starts for a result is then used to build the feedback page.
 * Text typed there is submitted to a local server, which records each request's path and decoded
 * body. The test waits for the page to finish with RESULT_OK.
 */
package com.galtabex.library.qbank.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galtabex.library.qbank.R;
import com.galtabex.library.qbank.analyze.ui.AnalyzeQuestionActivity;
import com.galtabex.library.qbank.bean.Question;
import com.galtabex.library.qbank.core.QBankManager;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The analysis page's correction link opens the feedback page for the shown question; what is written
 * there is posted with the question's id and the page closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcQuestionFeedBackTest {
    private HttpServer server;
    /**
     * Appended on the server thread and read by the test thread, so a copy-on-write list keeps
     * both views consistent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        QBankManager.commonParams.put("token", "t");
        URI backend = URI.create(ApiHostProvider.backend);
        // Bound on loopback at the backend URI's port, which the URI must state explicitly.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Bodies are URL-decoded so the Chinese feedback text can be matched as typed rather
            // than percent-encoded.
            requests.add(path + " " + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            String data = path.endsWith("/qbank/question/feedback") ? "{\"message\":\"ok\"}" : "null";
            byte[] out = ("{\"errorCode\":0,\"data\":" + data + ",\"time\":1700000000000}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clears the static token so it does not carry into other test classes.
        QBankManager.commonParams.clear();
    }

    /**
     * Waits up to about five seconds, idling the main looper between checks. It does not fail by
     * itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void correctionLinkOpensFeedbackWhichPostsItForTheQuestion() throws Exception {
        Question question = new Question("q1");
        question.getAnswerGrid().getAnswer().add("B");
        question.getOptions().add("2");
        question.getQuestionTxt().add("1+1=?");
        // Fills the text, picture and option lists with one entry each so the page has content to
        // bind. The picture entry is empty.
        question.getQuestionPic().add("");
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(question);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnalyzeQuestionActivity.class)
                .putExtra("title", "题目").putExtra("extra", questions);
        AnalyzeQuestionActivity analyze = Robolectric.buildActivity(AnalyzeQuestionActivity.class, open).setup().get();
        // Runs the work posted during setup before the link is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        analyze.findViewById(R.id.analyze_feedback_tv).performClick();
        // The link starts the feedback page for a result, so the intent is taken from the
        // started-for-result queue rather than the plain started-activity queue.
        ShadowActivity.IntentForResult next = shadowOf(analyze).getNextStartedActivityForResult();
        assertEquals(QuestionFeedBackActivity.class.getName(), next.intent.getComponent().getClassName());

        // Built from the captured intent, so the page receives whatever the analysis page put in
        // it. The later check for questionId=q1 depends on that.
        QuestionFeedBackActivity page = Robolectric.buildActivity(QuestionFeedBackActivity.class, next.intent).setup().get();
        ((EditText) page.findViewById(R.id.bank_feedback_et)).setText("选项写错了");
        // the submit button drops taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.bank_feedback_submit_tv).performClick();
        // The wait lets the request reach the server and the reply reach the main looper before
        // finishing is checked.
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Both the question id and the typed text must appear in the decoded feedback body.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/qbank/question/feedback")
                && r.contains("questionId=q1") && r.contains("content=选项写错了")));
    }
}
