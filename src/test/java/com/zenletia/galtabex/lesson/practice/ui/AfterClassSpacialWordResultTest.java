/*
 * A Robolectric test takes a one-question word practice through to its result page. A local HTTP
 * server answers the questions, rate and word statistics paths with fixed JSON. The test answers
 * and commits the question, finishes the practice, then builds the next activity from the intent
 * the practice started. It checks that the served statistics appear there. Requests are not
 * recorded, so only the rendered views are checked.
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

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * Finishing a core-word practice opens the word training result, which shows the course's served
 * word counts and today's progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class AfterClassSpacialWordResultTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The request body is read fully before replying, even though its content is not used.
            exchange.getRequestBody().readAllBytes();
            String data = "{}";
            if (path.endsWith("/lessons/L1/exercises/7/questions")) {
                // Unlike the questions in AfterClassPracticeTest, this one carries a wordInfo
                // object. Its answer is B, the second option.
                data = "[{\"questionNo\":\"q1\",\"questionType\":1,\"answer\":\"B\",\"subjectId\":\"s\",\"wordInfo\":{},"
                        + "\"title\":{\"txt\":\"abandon\"},\"analysis\":{\"txt\":\"放弃\"},"
                        + "\"options\":[{\"key\":\"A\",\"txt\":\"拥有\"},{\"key\":\"B\",\"txt\":\"放弃\"}]}]";
            } else if (path.endsWith("/lessons/L1/exercises/7/rate")) {
                // showRate 0 gives the rate path a reply without any rate figures.
                data = "{\"showRate\":0}";
            } else if (path.endsWith("/courses/C1/words/statistics")) {
                // Counts the result page is expected to show: skilled 12, unskilled 3, grand total
                // 140, and today's 15 of 30.
                data = "{\"skilled\":12,\"unskilled\":3,\"grandTotalGrasp\":140,\"todayDone\":15,\"todayTotal\":30}";
            }
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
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
     * Polls up to 50 times at 100 ms, idling the main looper each round so posted callbacks run.
     * On timeout it returns silently and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void finishedWordPracticeOpensWordResultWithServedCounts() throws Exception {
        // Id 7 matches the exercise path the server answers.
        SubExe exe = new SubExe();
        exe.setId(7);
        exe.setStatus(0);
        exe.setShowResult(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassPracticeActivity.class)
                .putExtra("type", "2").putExtra("lesson_id", "L1").putExtra("course_id", "C1").putExtra("subExe", exe);
        AfterClassPracticeActivity practice = Robolectric.buildActivity(AfterClassPracticeActivity.class, intent).setup().get();
        RecyclerView list = practice.findViewById(R.id.rv_question);
        waitFor(() -> list.getChildCount() > 0);
        ((LinearLayout) list.getChildAt(0).findViewById(R.id.options_container)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.btn_commit).performClick();
        TextView next = list.getChildAt(0).findViewById(R.id.next_question);
        // Waits until the next button is visible and shows the finishing label before tapping it.
        // With one question, the tap is expected to open the word result page rather than the
        // general result page.
        waitFor(() -> next.getVisibility() == View.VISIBLE && "完成练习".contentEquals(next.getText()));
        next.performClick();
        waitFor(() -> shadowOf(practice).peekNextStartedActivity() != null);
        Intent opened = shadowOf(practice).getNextStartedActivity();
        assertEquals(AfterClassPracticeSpacialWordResultActivity.class.getName(), opened.getComponent().getClassName());

        // The started intent is reused unchanged to build the result page, so the page receives
        // exactly the extras the practice passed.
        AfterClassPracticeSpacialWordResultActivity page =
                Robolectric.buildActivity(AfterClassPracticeSpacialWordResultActivity.class, opened).setup().get();
        TextView today = page.findViewById(R.id.today);
        // The today line fills in asynchronously. It is expected to combine todayDone 15 and
        // todayTotal 30.
        waitFor(() -> today.getText().length() > 0);
        assertEquals("今日已练 15/30 词", today.getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.word_num_skilled)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.word_num_unskilled)).getText().toString());
        assertEquals("140", ((TextView) page.findViewById(R.id.word_num_all_skilled)).getText().toString());

        // The finish button is expected to close the page.
        page.findViewById(R.id.btn_finish).performClick();
        assertTrue(page.isFinishing());
    }
}
