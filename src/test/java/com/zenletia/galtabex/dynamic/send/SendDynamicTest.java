/*
 * Checks that the send-dynamic screen posts its typed text with the course id from its launch
 * intent and then finishes. A local HTTP server stands in for the backend: it records the
 * URL-decoded body of each POST to the dynamic path in a queue and answers with a created dynamic.
 * Every other request gets an empty data object. The test types into the form, taps send, reads
 * the recorded body from the queue and then polls until the activity is finishing.
 */
package com.zenletia.galtabex.dynamic.send;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.util.AccountUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The send page posts what was typed, for the course it was opened for, and closes once the server
 * took the dynamic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class SendDynamicTest {
    private HttpServer server;
    /**
     * The server thread fills this queue and the test thread reads it; once eight bodies are
     * queued, offer drops further ones instead of blocking the server.
     */
    private final BlockingQueue<String> posts = new ArrayBlockingQueue<>(8);

    @Before
    public void startServer() throws Exception {
        // Removes anything stored under course 42's dynamic key before each run, so each run
        // starts without a stored value.
        AccountUtils.remove("KEY_DYNAMIC_CACHE_42");
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String data = "{}";
            if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().equals("/teaching-course/app/dynamic")) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = exchange.getRequestBody()) {
                    // The whole request body is read before the reply, because that body is what
                    // the test checks.
                    in.transferTo(body);
                }
                // Decoding the whole form body gives readable key=value pairs joined by &, which
                // the assertion below searches as plain substrings.
                posts.offer(URLDecoder.decode(body.toString(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                data = "{\"commentId\":\"D8\",\"courseId\":42,\"content\":\"今天打卡完成\"}";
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
        // Reports a connected Wi-Fi network, so the app treats the device as online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for about five seconds. The sleep lets the response arrive and the idle runs the
        // main looper's posted callbacks; the caller asserts afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendPagePostsWhatWasTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendDynamicActivity.class)
                .putExtra(SendDynamicActivity.COURSE_ID_KEY, "42");
        SendDynamicActivity page = Robolectric.buildActivity(SendDynamicActivity.class, intent).setup().get();
        // Runs whatever the page posted while starting up before the form is touched.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.feed_content)).setText("今天打卡完成");
        // The send button is checked only after text is typed; at this point the test expects it
        // to be enabled.
        assertTrue(page.findViewById(R.id.tv_right).isEnabled());
        page.findViewById(R.id.tv_right).performClick();
        // Waits up to five seconds for the server to record the post and yields null on timeout;
        // the message argument prints whatever arrived.
        String post = posts.poll(5, TimeUnit.SECONDS);
        assertTrue(post, post != null && post.contains("content=今天打卡完成") && post.contains("courseId=42"));
        // Finishing follows the handling of the server's reply on the main looper, so the test
        // polls instead of checking once.
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
