/*
 * Robolectric tests drive the after-class practice page and its result page against a local HTTP
 * server that answers the questions, rate and ask paths with fixed JSON. Each test first sets the
 * questions field, then builds an activity and polls the main looper until the expected view state
 * appears. The server thread records requests with their decoded bodies in a queue, so a test can
 * check what the page sent. Setup also reports an active Wi‑Fi connection to the app.
 */
package com.zenletia.galtabex.lesson.practice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.afterClass.model.SubExe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The after-class practice shows the served question, commits the picked option and shows the
 * analysis; past the last question it opens the result page, which counts the answers right and
 * reports that number for the rate of everyone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class AfterClassPracticeTest {
    /**
     * Two options, A then B. The first test clicks child 1 of the options container and expects
     * answer=B to be sent, so it relies on the options being laid out in this order.
     */
    private static final String OPTIONS = "\"options\":[{\"key\":\"A\",\"txt\":\"苹果\"},{\"key\":\"B\",\"txt\":\"香蕉\"}]";

    private HttpServer server;
    /**
     * Filled by the server thread and read by the test thread. Once 32 entries are held, offer
     * drops a new request without blocking, so requests past that point would not be seen.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(32);
    /**
     * Each test sets this before starting the activity. The server returns it verbatim as data for
     * the questions path, so it must be a JSON array.
     */
    private String questions;

    /**
     * Builds one question object whose title and analysis text come from the number. A null
     * userAnswer leaves the field out, as for an unanswered question. Otherwise the field ends in
     * a comma so OPTIONS can follow directly.
     */
    private static String question(String no, String answer, String userAnswer) {
        return "{\"questionNo\":\"" + no + "\",\"questionType\":1,\"answer\":\"" + answer + "\",\"subjectId\":\"s\","
                + "\"title\":{\"txt\":\"题目" + no + "\"},\"analysis\":{\"txt\":\"解析" + no + "\"},"
                + (userAnswer == null ? "" : "\"userAnswer\":\"" + userAnswer + "\",") + OPTIONS + "}";
    }

    @Before
    public void startServer() throws Exception {
        // The server takes the port of the configured backend URI and listens on the loopback
        // address, so a backend URI on this host and port reaches it. A backlog of 0 lets the
        // system pick its default.
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            // The body is drained before replying and is closed by try-with-resources.
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            // Each entry holds the method, the full URI and the URL-decoded body, so form fields
            // such as answer=B can be matched as plain text.
            requests.offer(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + URLDecoder.decode(new String(body, StandardCharsets.UTF_8), "UTF-8"));
            // Any other path gets an empty object as data, which keeps each reply a well-formed
            // envelope.
            String data = "{}";
            if (path.endsWith("/lessons/L1/exercises/7/questions")) {
                data = questions;
            } else if (path.endsWith("/lessons/L1/exercises/7/rate")) {
                data = "{\"showRate\":1,\"perCorrectRate\":\"60\",\"exceedRate\":\"30\"}";
            } else if (path.endsWith("/courses/C1/ask")) {
                data = "{\"open\":0}";
            }
            // All replies share one envelope with code 0 and status 200. The length is given up
            // front, so the body is sent with a fixed length.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // The shadow connectivity manager reports a connected Wi‑Fi network, so any connectivity
        // check made before a request finds one.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 50 times. Each round sleeps 100 ms and then runs queued main-looper tasks, so
     * network callbacks posted to the main thread are delivered. It stops early once done is true.
     * Otherwise it returns silently after about 5 s, and the next assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Id 7 matches the exercise id in the paths the server answers.
     */
    private static SubExe practice() {
        SubExe exe = new SubExe();
        exe.setId(7);
        exe.setStatus(0);
        exe.setShowResult(1);
        return exe;
    }

    /**
     * Scans the recorded requests for one containing part, retrying with the same 100 ms sleep and
     * looper idle as waitFor. After 50 rounds it returns an empty string, so the caller's contains
     * check fails instead of throwing.
     */
    private String request(String part) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (String r : requests) {
                if (r.contains(part)) {
                    return r;
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return "";
    }

    @Test
    public void pickedOptionIsCommittedAndTheLastQuestionOpensTheResult() throws Exception {
        // A single question with answer B and no user answer, so it is both the first and the last
        // question.
        questions = "[" + question("q1", "B", null) + "]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassPracticeActivity.class)
                .putExtra("type", "2").putExtra("lesson_id", "L1").putExtra("course_id", "C1").putExtra("subExe", practice());
        AfterClassPracticeActivity page = Robolectric.buildActivity(AfterClassPracticeActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_question);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("题目q1", ((TextView) row.findViewById(R.id.question_title)).getText().toString());

        LinearLayout options = row.findViewById(R.id.options_container);
        // Child 1 is expected to be option B. Idling the looper lets the selection take effect
        // before the commit tap.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.btn_commit).performClick();
        // The commit must send the picked key as answer=B in the body of a request whose URI
        // contains /answers.
        assertTrue(request("/answers").contains("answer=B"));
        TextView analysis = list.getChildAt(0).findViewById(R.id.overall_analysis_text);
        waitFor(() -> analysis.getVisibility() == View.VISIBLE);
        assertTrue(analysis.getText().toString().contains("解析q1"));

        // With only one question, the next button already shows the finishing label. Tapping it is
        // expected to start the result page with lesson id L1 and to finish this page.
        TextView next = list.getChildAt(0).findViewById(R.id.next_question);
        assertEquals("完成练习", next.getText().toString());
        next.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(AfterClassPracticeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("L1", result.getStringExtra("lesson_id"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void resultCountsTheAnswersRightAndReportsThem() throws Exception {
        // q1 (B for B) and q3 (A for A) are right, and q2 (B against A) is wrong. That makes 2 of
        // 3 right, so the rate request must carry correctNum=2.
        questions = "[" + question("q1", "B", "B") + "," + question("q2", "A", "B") + "," + question("q3", "A", "A") + "]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassPracticeResultActivity.class)
                .putExtra("lesson_id", "L1").putExtra("course_id", "C1").putExtra("data", practice());
        AfterClassPracticeResultActivity page = Robolectric.buildActivity(AfterClassPracticeResultActivity.class, intent).setup().get();
        TextView right = page.findViewById(R.id.tv_result_text);
        waitFor(() -> right.getText().toString().startsWith("答对"));
        assertEquals("答对 2/3 题", right.getText().toString());
        assertTrue(request("/rate").contains("correctNum=2"));
        TextView finish = page.findViewById(R.id.btn_finish);
        // The finish label fills in asynchronously, so it is polled before the assertion.
        waitFor(() -> "返回训练列表".contentEquals(finish.getText()));
        assertEquals("返回训练列表", finish.getText().toString());
    }

    @Test
    public void scrollingTheResultToItsEndMakesTheTitleBarOpaque() throws Exception {
        // Ten questions, all answered right, make the result content taller than the scroll view.
        StringBuilder list = new StringBuilder("[" + question("q1", "A", "A"));
        for (int i = 2; i <= 10; i++) {
            list.append(",").append(question("q" + i, "A", "A"));
        }
        questions = list + "]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassPracticeResultActivity.class)
                .putExtra("lesson_id", "L1").putExtra("course_id", "C1").putExtra("data", practice());
        AfterClassPracticeResultActivity page = Robolectric.buildActivity(AfterClassPracticeResultActivity.class, intent).setup().get();
        NestedScrollView scroll = page.findViewById(R.id.scroll_view);
        waitFor(() -> scroll.getHeight() > 0 && scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // end is the full scroll range, content height minus view height. The test requires it to
        // lie between 1 and 254 px. Scrolling to that end and idling must then leave the title bar
        // background alpha at 255, its maximum.
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertTrue("scrolls by less than 255 px: " + end, end > 0 && end < 255);

        scroll.scrollTo(0, end);
        shadowOf(Looper.getMainLooper()).idle();
        View titleBar = page.findViewById(R.id.bank_galtabex_template_title_bar_rl);
        assertEquals(255, titleBar.getBackground().getAlpha());
    }
}
