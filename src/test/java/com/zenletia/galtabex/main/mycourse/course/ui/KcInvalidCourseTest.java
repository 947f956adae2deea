/*
 * A Robolectric test opens the expired-courses screen with a title and a status extra. A local
 * HTTP server records each request URI and serves one course for paths ending in /courses/my. The
 * test waits until the course title is visible, checks the shown course, teacher line and screen
 * title, and checks that the first recorded request carries status=1 and pageNum=1.
 */
package com.zenletia.galtabex.main.mycourse.course.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import unnamed.ApiHostProvider;

/**
 * The expired-courses screen asks the server for the courses of the status its intent names and
 * lists them under the given title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcInvalidCourseTest {
    private HttpServer server;
    /**
     * Holds request URIs with their queries. The server thread writes them and the test reads
     * them, and offer drops entries beyond 16 without blocking.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.offer(exchange.getRequestURI().toString());
            // Only the course list path gets data; every other path gets null.
            String data = exchange.getRequestURI().getPath().endsWith("/courses/my")
                    ? "{\"list\":[{\"id\":7,\"title\":\"行测系统班\",\"teacherName\":\"张老师\",\"lessonCount\":30,\"type\":1}],"
                    + "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1},\"stime\":0}"
                    : "null";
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

    @Test
    public void expiredCoursesOfTheIntentsStatusAreListed() throws Exception {
        // The extra value "1" is expected to reach the server as status=1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvalidCourseActivity.class)
                .putExtra("title", "已过期课程").putExtra("extra", "1");
        InvalidCourseActivity page = Robolectric.buildActivity(InvalidCourseActivity.class, intent).setup().get();
        // Polls up to 50 times at 100 ms, idling the main looper each round, until the course
        // title appears among the visible texts.
        for (int i = 0; i < 50 && !texts(page.getWindow().getDecorView()).contains("行测系统班"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = texts(page.getWindow().getDecorView());
        // The teacher line is expected to join teacherName and lessonCount with two spaces, as
        // asserted.
        assertTrue(shown, shown.contains("行测系统班") && shown.contains("张老师  30课时") && shown.contains("已过期课程"));
        // poll takes the earliest recorded request, which must be the course list request for page
        // 1.
        String request = requests.poll();
        assertTrue(request, request.contains("status=1") && request.contains("pageNum=1"));
    }

    /**
     * Depth-first walk that appends the text of each TextView for which isShown holds, one per
     * line. Views that are hidden or under a hidden ancestor are skipped.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
