/*
 * Tests the course sales screen against a local server that logs every request as method and path
 * and serves course detail only for course 7. Setup also stores a token in the kc_account
 * preferences, which the test relies on for a logged-in buy. Teardown stops the server and clears
 * the preferences. The test waits for the title, checks the detail request and the shown title,
 * price and buy label. It then clicks buy and reads the goods number from the started purchase
 * intent.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The course sales screen loads the served course on sale and shows its title, price and buy
 * button; a logged-in buy of a paid course opens the purchase screen with that course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class SellLessonTest {
    private HttpServer server;
    /**
     * A copy-on-write list, because the server thread adds to it while the test thread reads it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            // Every other path, such as requests made as the app starts, gets data null.
            String data = path.endsWith("/courses/7/detail") ? "{\"courseId\":\"7\",\"goodsNo\":\"G7\",\"title\":\"行测系统班\","
                    + "\"intro\":\"/intro/7\",\"price\":99.0,\"needAddress\":1,\"sellStart\":0,\"sellEnd\":4102444800000,"
                    + "\"quota\":100,\"usedQuota\":1,\"teacherIds\":\"3\"}" : "null";
            // The code 0 envelope wraps whichever data was chosen, and the declared length counts
            // UTF-8 bytes.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // commit writes synchronously, so the token is stored before the activity starts.
        app.getSharedPreferences("kc_account", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the file keeps the logged-in state from leaking into other tests that share the
        // application's preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("kc_account", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Polls up to 50 times, sleeping 100 ms and idling the main looper each round. It never fails
     * on its own, so callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsServedCourseAndBuyOpensPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SellLessonActivity.class).putExtra("course_id", "7");
        SellLessonActivity page = Robolectric.buildActivity(SellLessonActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        // The title stays empty until the detail response is bound.
        idleUntil(() -> title.getText().length() > 0);
        // On failure, the message lists every request the server saw.
        assertTrue(requests.toString(), requests.contains("GET /android/v1/courses/7/detail"));
        assertEquals("行测系统班", title.getText().toString());
        // The served price 99.0 must show as "¥ 99", with a space after the sign and no decimals.
        assertEquals("¥ 99", ((TextView) page.findViewById(R.id.sell_lesson_header_price)).getText().toString());
        TextView buy = page.findViewById(R.id.sell_lesson_buy);
        assertEquals("立即抢购", buy.getText().toString());

        // Buying needs the stored token and a price above zero; with both, the click starts the
        // purchase screen.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BuyLessonActivity.class.getName(), next.getComponent().getClassName());
        // The purchase intent carries the whole SellLessonInfo as a serializable extra, and its
        // goodsNo must match the served G7.
        assertEquals("G7", ((SellLessonInfo) next.getSerializableExtra(BuyLessonActivity.SELL_LESSON_KEY)).getGoodsNo());
    }
}
