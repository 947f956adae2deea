/*
 * Runs the today's-lesson and course-calendar screens against a local HTTP server that serves one
 * lesson starting at 23:30 today, wrapped in a response envelope with code 0. Setup starts the
 * server on the backend's port and reports a connected Wi-Fi network. Teardown stops the server so
 * the next test can bind the port again. Each test builds an activity, then waitForText idles the
 * main looper until the lesson title shows. The checks read all the visible text that texts
 * collects from the view tree.
 */
package com.zenletia.galtabex.lesson.daylesson.ui;

import static org.junit.Assert.assertEquals;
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
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.main.mycourse.calendar.ui.CourseCalendarActivity;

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
import java.util.Calendar;

import unnamed.ApiHostProvider;

/**
 * Today's lessons, opened from the main screen's head panel, show the served lessons under their
 * start-time tabs; its calendar entry opens the course calendar, which shows today's lessons of
 * the served month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcTodayLessonTest {
    /**
     * Created in each setup and stopped in each teardown, so no two tests hold the port at once.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Only the hour and minute are fixed; seconds and milliseconds keep their current values.
        // The lesson still reads as 23:30, and finish is 1,800,000 ms, half an hour, later.
        Calendar evening = Calendar.getInstance();
        evening.set(Calendar.HOUR_OF_DAY, 23);
        evening.set(Calendar.MINUTE, 30);
        long begin = evening.getTimeInMillis();
        String lesson = "{\"lessonId\":\"11\",\"courseId\":\"7\",\"title\":\"第三讲 数量关系\",\"courseTitle\":\"行测系统班\","
                + "\"teacherName\":\"张老师\",\"liveType\":1,\"begin\":" + begin + ",\"finish\":" + (begin + 1_800_000) + "}";
        // Only the port of ApiHostProvider.backend is reused, and the server binds to loopback, so
        // the backend URL must point at this machine with an explicit port. A URL without a port
        // gives -1, and creating the address fails.
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The today endpoint keys the lesson list by its begin timestamp, as in
            // {"<begin>":[lesson]}. The calendar endpoint wraps the lesson as the single day of
            // monthList. Any other path gets data null.
            String data = path.endsWith("/lessons/today") ? "{\"" + begin + "\":[" + lesson + "]}"
                    : path.endsWith("/lessons/calendar") ? "{\"monthList\":[{\"day\":" + begin + ",\"dayLessonList\":[" + lesson + "]}]}"
                    : "null";
            // The declared length counts UTF-8 bytes, not characters, so the Chinese titles, at
            // three bytes per character, are not cut short.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Marks a connected Wi-Fi network as active, so connectivity queries under Robolectric
        // report the device as online.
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
    public void todaysLessonsShowUnderTheirStartTime() throws Exception {
        DayLessonActivity today = Robolectric.buildActivity(DayLessonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DayLessonActivity.class)).setup().get();
        // The title only appears after the asynchronous fetch returns, so the looper has to be
        // pumped rather than checked once.
        waitForText(today, "第三讲 数量关系");
        String shown = texts(today.getWindow().getDecorView());
        // The failure message is the whole visible text, which shows what the screen did render.
        assertTrue(shown, shown.contains("23:30") && shown.contains("张老师"));

        // Robolectric records the started intent instead of launching it, so the calendar entry is
        // checked by the target class name.
        today.findViewById(R.id.today_lesson_calendar_tv).performClick();
        Intent next = shadowOf(today).getNextStartedActivity();
        assertEquals(CourseCalendarActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void calendarShowsTodaysLessonsOfTheMonth() throws Exception {
        CourseCalendarActivity calendar = Robolectric.buildActivity(CourseCalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseCalendarActivity.class)).setup().get();
        waitForText(calendar, "第三讲 数量关系");
        String shown = texts(calendar.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行测系统班") && shown.contains("张老师") && shown.contains("23:30"));
    }

    /**
     * Polls at most 50 times with 100 ms sleeps, about five seconds, and idles the main looper
     * each round so callbacks posted from the network thread can run. A final assert fails with
     * the visible text if the wait ran out.
     */
    private static void waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50 && !texts(activity.getWindow().getDecorView()).contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(text));
    }

    /**
     * Walks the tree depth-first and appends the text of each TextView that isShown reports
     * visible through all its ancestors, one per line. Subclasses such as buttons count as
     * TextViews here.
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
