/*
 * Checks the study-target round trip under Robolectric against a local HTTP server that is set up
 * before each test. The server logs the method, path and URL-decoded body of each request. It
 * answers the check-in home path with a served target and an otherwise empty page, and answers
 * every other path with an empty object. The test opens DaySignMainActivity and taps the bar
 * action, which starts StudyTargetActivity for a result. It edits and submits the target, then
 * hands RESULT_OK back to the check-in page and expects that page to request its home data again.
 */
package com.zenletia.galtabex.hole.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.daysign.DaySignMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The check-in page's "修改目标" opens the study target page with the served target; the page posts the
 * new target, closes with RESULT_OK, and the check-in page loads again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcStudyTargetTest {
    private HttpServer server;
    /**
     * The handler thread writes here and the test thread reads, and offer discards new entries
     * once 64 are held. The test clears the queue before each step, so later checks see only that
     * step's requests.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(64);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        // Binds the loopback address on the port of the app's configured backend URL, so the app's
        // requests to that port reach this handler.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole request body before answering, so form posts are logged with their
            // fields.
            exchange.getRequestBody().transferTo(body);
            // URL-decoding the body lets the assertions match the submitted target as plain
            // characters rather than percent escapes.
            requests.offer(exchange.getRequestMethod() + " " + path + " " + URLDecoder.decode(body.toString(StandardCharsets.UTF_8), "UTF-8"));
            String data = "{}";
            // Only the check-in home path gets a payload: a study target, the check-in button
            // shown, and empty week, resource and list. Its studyTarget is the text the edit page
            // must start with.
            if (path.endsWith("/checkin/home")) {
                data = "{\"checkInInfo\":{\"studyTarget\":\"考上研\",\"default\":\"写下你的目标\",\"totalCheckInDay\":5,"
                        + "\"totalUser\":12,\"showCheckInButton\":true},\"checkInWeek\":[],\"resource\":null,"
                        + "\"content\":\"\",\"sharePicUrl\":\"\",\"list\":[],\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":0}}";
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
     * Polls up to 50 times, sleeping 100 ms and then running the main looper's queued tasks each
     * round. After about 5 seconds it returns without failing and leaves the result to the
     * assertions.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void editTargetPostsItAndCheckInPageReloads() throws Exception {
        DaySignMainActivity checkIn = Robolectric.buildActivity(DaySignMainActivity.class).setup().get();
        // The served page is applied when the check-in button shows (the edit action waits for it).
        waitFor(() -> checkIn.findViewById(R.id.sign).getVisibility() == View.VISIBLE);
        TextView edit = checkIn.findViewById(R.id.bar_text);
        assertEquals("修改目标", edit.getText().toString());
        edit.performClick();
        // The edit page is started for a result, so the shadow keeps the intent and request code
        // for the later receiveResult call.
        ShadowActivity.IntentForResult next = shadowOf(checkIn).getNextStartedActivityForResult();
        assertEquals(StudyTargetActivity.class.getName(), next.intent.getComponent().getClassName());

        StudyTargetActivity page = Robolectric.buildActivity(StudyTargetActivity.class, next.intent).setup().get();
        EditText target = page.findViewById(R.id.studyTargetContentTv);
        assertEquals("考上研", target.getText().toString());
        // The counter shows the text length over 18, so the served three-character target gives
        // 3/18.
        assertEquals("3/18", ((TextView) page.findViewById(R.id.studyTargetTxtTv)).getText().toString());
        target.setText("上岸国考 ");
        // The counter includes the trailing space: four characters plus one space give 5/18. It
        // updates on setText, with no wait needed.
        assertEquals("5/18", ((TextView) page.findViewById(R.id.studyTargetTxtTv)).getText().toString());

        requests.clear();
        // Advances the main looper's clock by one second, running any tasks the page delayed,
        // before the submit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.studyTargetSubmitTv).performClick();
        // The page finishes only after its post is answered, so the test polls isFinishing; the
        // next assertion fails if about 5 seconds pass first.
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The posted field ends without the trailing space that was typed, so the page must trim
        // the text before sending it.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("studyTarget=上岸国考")));

        requests.clear();
        // Delivers RESULT_OK to the check-in page with the intent it started. The queue was
        // cleared just before, so only a request made after the result counts as a reload.
        shadowOf(checkIn).receiveResult(next.intent, Activity.RESULT_OK, null);
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("/checkin/home")));
        // Requiring GET separates the page's own reload from any post to the same path.
        assertTrue("no reload after the target changed", requests.stream().anyMatch(r -> r.startsWith("GET ") && r.contains("/checkin/home")));
    }
}
