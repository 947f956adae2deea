/*
 * Robolectric tests cover the bought-course flow. A logged-in user's course detail page leads to
 * the lessons page, which shows the live lessons and title served for course 7. An empty live list
 * makes that page switch to its playback tab. A local HTTP server answers the detail, live and
 * playback paths with fixed JSON, taking the live entries from a field each test sets first. Pages
 * are checked through the combined text of their visible text views.
 */
package com.zenletia.galtabex.lesson.purchased.ui;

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

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.model.bean.LoginInfo;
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
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * A bought course's detail page enters its lessons page, which lists the course's live lessons
 * served for its course id; the lessons page turns to the playback tab, which shows the served
 * playback groups, when the live list is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcPurchasedLessonTest {
    private HttpServer server;
    /**
     * Written by the test thread and read by the server thread, hence volatile. It is inserted
     * verbatim between the brackets of the live list, so an empty string yields an empty array.
     */
    private volatile String liveList;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths that match none of the branches get null as data.
            String data = "null";
            if (path.endsWith("/courses/7/detail")) {
                data = "{\"courseId\":\"7\",\"goodsNo\":\"G7\",\"title\":\"行测系统班\",\"price\":99.0,\"orderNo\":\"A1\","
                        + "\"needAddress\":0,\"sellStart\":0,\"sellEnd\":4102444800000,\"quota\":100,\"usedQuota\":1,\"lessonCount\":3,"
                        + "\"expirationDate\":0,\"stime\":1,\"courseBegin\":0,\"courseFinish\":0}";
            } else if (path.endsWith("/courses/my/7/lessons/live")) {
                data = "{\"list\":[" + liveList + "],\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1},\"stime\":0}";
            } else if (path.endsWith("/courses/my/7/lessons/playback")) {
                data = "{\"stime\":0,\"list\":[{\"groupIndex\":1,\"groupName\":\"第一阶段 言语理解\",\"lessons\":[]}]}";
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
        // Logging out after each test keeps a login made by one test from carrying into the next.
        AccountManager.getInstance().logout();
    }

    /**
     * Opens the lessons page directly with course id 7, the id the server paths match, plus a
     * course title.
     */
    private PurchasedLessonActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasedLessonActivity.class)
                .putExtra("course_id", "7").putExtra("course_title", "行测系统班");
        return Robolectric.buildActivity(PurchasedLessonActivity.class, intent).setup().get();
    }

    @Test
    public void boughtCourseEntersItsLiveLessons() throws Exception {
        // The lesson begins three days from now (86,400,000 ms is one day) and lasts one hour
        // (3,600,000 ms), so it has not started yet. The final assertion expects the status label
        // shown for that case.
        long begin = System.currentTimeMillis() + 86_400_000L * 3;
        liveList = "{\"lessonId\":\"11\",\"courseId\":\"7\",\"index\":3,\"title\":\"第三讲 数量关系\",\"teacherName\":\"张老师\","
                + "\"begin\":" + begin + ",\"finish\":" + (begin + 3_600_000L) + ",\"commentCount\":0}";
        // A login with a token is made before the detail page opens. The test then waits for the
        // buy button to show the asserted label before tapping it.
        AccountManager.getInstance().login("13800000000", new Gson().fromJson("{\"token\":\"tk9\",\"uid\":9}", LoginInfo.class));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", "7")).setup().get();
        TextView buy = detail.findViewById(R.id.sell_lesson_buy);
        waitFor(() -> "进入教室".contentEquals(buy.getText()));
        buy.performClick();
        // The detail page may start other activities. The loop drains started intents until one
        // targets the lessons page, or none remain and the assertion fails.
        Intent next = shadowOf(detail).getNextStartedActivity();
        while (next != null && !PurchasedLessonActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(detail).getNextStartedActivity();
        }
        assertTrue(next != null && "7".equals(next.getStringExtra("course_id")));

        PurchasedLessonActivity page = Robolectric.buildActivity(PurchasedLessonActivity.class, next).setup().get();
        // The lessons and the course's title come from two requests: wait for both.
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("第三讲 数量关系")
                && texts(page.getWindow().getDecorView()).contains("行测系统班"));
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行测系统班") && shown.contains("第三讲 数量关系") && shown.contains("张老师")
                && shown.contains("未开课"));
    }

    @Test
    public void anEmptyLiveListTurnsToThePlaybackTab() throws Exception {
        // An empty string makes the served live list an empty array.
        liveList = "";
        PurchasedLessonActivity page = open();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Pager item 1 is expected to become current and to show the served playback group name.
        waitFor(() -> pager.getCurrentItem() == 1 && texts(page.getWindow().getDecorView()).contains("第一阶段 言语理解"));
        assertEquals(1, pager.getCurrentItem());
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第一阶段 言语理解"));
    }

    /**
     * Polls up to 50 times at 100 ms, idling the main looper each round. It returns silently on
     * timeout, leaving the assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Walks the view tree depth first, appending the text of each TextView that isShown, one per
     * line. isShown is false when the view or any ancestor is not visible, so text on hidden tabs
     * is left out.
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
