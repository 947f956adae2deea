/*
 * Runs the spread centre screen against a local HTTP server and reads back what its list shows.
 * The server answers the courses path with one course and every other path with an empty data
 * object, inside a code/msg/data envelope. The waitFor helper repeatedly lays out the RecyclerView
 * with list and collects its text with texts until the course title appears. The test then clicks
 * the row and checks which course screen is started.
 */
package com.zenletia.galtabex.spread.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/** The spread centre lists the served courses with their buyers and reward; a row opens the course. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcSpreadTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            // Any path other than the courses one gets an empty object, so other calls the screen
            // makes still receive a well-formed envelope.
            String data = "{}";
            if (exchange.getRequestURI().getPath().endsWith("/spread/courses")) {
                data = "{\"list\":[{\"spreadCourseId\":42,\"title\":\"申论冲刺班\",\"picSquare\":\"\",\"price\":199.0,"
                        + "\"quota\":50,\"usedQuota\":12,\"returnMoney\":\"20\"}],"
                        + "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1}}";
            }
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // out.length counts UTF-8 bytes, which is what Content-Length needs when the body
            // contains multi-byte characters.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Makes the shadowed ConnectivityManager report an active, connected Wi-Fi network to any
        // code that asks it.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, which frees the shared port before the next test
        // binds it.
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries at most 50 times with 100 ms between tries, about 5 s, idling the main looper so
        // posted results are applied; it returns quietly on timeout, and the asserts that follow
        // catch that.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Walks the tree depth-first and collects text from every visible TextView, subclasses
     * included. Visibility is checked only on the TextView itself, so text inside a hidden parent
     * is still collected.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static RecyclerView list(SpreadActivity activity) {
        RecyclerView list = activity.findViewById(com.galtabex.library.base.kc.R.id.common_recyclerview);
        // RecyclerView creates and binds rows only during layout, so measuring and laying it out
        // at a fixed 1080 by 3000 turns the served data into child views that texts can read; each
        // call lays it out again.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    @Test
    public void listsServedCoursesAndRowOpensCourse() throws Exception {
        SpreadActivity page = Robolectric.buildActivity(SpreadActivity.class).setup().get();
        waitFor(() -> list(page) != null && texts(list(page)).contains("申论冲刺班"));
        List<String> shown = texts(list(page));
        assertTrue(shown.toString(), shown.contains("申论冲刺班"));
        // The expected line is built from quota 50 and usedQuota 12; the one below comes from
        // returnMoney 20. The price is not checked.
        assertTrue(shown.toString(), shown.contains("限购50人  已有12人购买"));
        assertTrue(shown.toString(), shown.contains("赚20元"));

        // findViewById returns the first match, which is the first and only row's name view.
        View row = list(page).findViewById(R.id.spread_course_name_tv);
        ((View) row.getParent()).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The served spreadCourseId is the number 42, but the extra is read as the string "42".
        assertEquals("42", next.getStringExtra("course_id"));
    }
}
