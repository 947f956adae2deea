/*
 * Drives the course-group flow under Robolectric against a local HTTP server on the app's backend
 * port. The server records each request URI and answers the home tabs, home courses and group
 * courses paths with fixed JSON inside a code-0 envelope. The test hosts HomeFragment in a bare
 * activity and clicks adapter position 1 of the first tab's cards. It builds CourseGroupActivity
 * from the intent that click started, waits for the list to fill from the group request, checks
 * the first row, then clicks it and checks the intent for the course detail. The test method
 * creates the server, and stopServer stops it after each test.
 */
package com.zenletia.galtabex.group.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.main.view.HomeFragment;
import com.zenletia.galtabex.main.view.HomeTabFragment;

import org.junit.After;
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
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * A home tab's course-group card opens the course group page, which lists the group's served courses;
 * a course of it opens the course detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcCourseGroupTest {
    /**
     * Set by the test method before anything runs against it, and stopped by stopServer after each
     * test.
     */
    private HttpServer server;
    /**
     * The server's handler thread writes to this queue and the test thread reads it, so a
     * thread-safe queue is used; offer silently drops new entries once 64 are held, so the handler
     * never blocks.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(64);

    @After
    public void stopServer() {
        // A delay of 0 closes the listener without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Polls up to 50 times: each round sleeps 100 ms, then runs the tasks queued on the main
     * looper, so answers posted from network threads reach the views. After about 5 seconds it
     * returns without failing, and the assertions that follow report the problem.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Searches the view tree depth first, checking a view before its children and children in
     * index order. It returns the first ListView found, or null when there is none, which the
     * caller turns into the "no course list" failure.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void groupCardOpensGroupPageListingItsCourses() throws Exception {
        // Takes only the port from the app's configured backend URL, so requests the app sends to
        // that port on the loopback address reach this handler.
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Records the path with its query string, which the later assertion needs in order to
            // see groupId=G9.
            requests.offer(exchange.getRequestURI().toString());
            // Chooses the payload by path suffix: one tab, one home course carrying groupId G9 and
            // groupType 1, and one group course with id 31 and 12 lessons. Any other path gets an
            // empty object.
            String data = path.endsWith("/home/tabs")
                    ? "[{\"id\":0,\"name\":\"推荐\",\"type\":3,\"status\":0}]"
                    : path.endsWith("/home/courses")
                    ? "{\"list\":[{\"id\":8,\"title\":\"公考套餐\",\"price\":\"299\",\"groupId\":\"G9\",\"groupType\":1}],"
                            + "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1}}"
                    : path.endsWith("/courses/group")
                    ? "{\"list\":[{\"id\":31,\"courseId\":\"31\",\"title\":\"行测精讲\",\"teacherName\":\"王老师\",\"lessonCount\":12}],"
                            + "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1}}"
                    : "{}";
            // The length sent in the headers is the UTF-8 byte count of the whole envelope, not
            // its character count, because the payloads hold multi-byte characters.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Gives the shadowed ConnectivityManager an active, connected Wi-Fi network, so any
        // connectivity check in the app sees the device online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // A plain AppCompatActivity hosts the fragment, so HomeFragment is exercised on its own.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its child fragment manager can be
        // polled straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The tab fragments appear only after the tabs answer is applied, so the test waits for a
        // child fragment before casting the first one.
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        HomeTabFragment tab = (HomeTabFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView cards = tab.getRecyclerView();
        waitFor(() -> cards.getAdapter().getItemCount() >= 2);
        // An explicit 1080x1920 measure and layout makes the RecyclerView create holders for its
        // items now; findViewHolderForAdapterPosition returns null for a position that has no
        // laid-out holder.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records started activities instead of launching them. This intent is reused
        // below, so the group page gets exactly the extras the card passed.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CourseGroupActivity.class.getName(), next.getComponent().getClassName());

        CourseGroupActivity group = Robolectric.buildActivity(CourseGroupActivity.class, next).setup().get();
        ListView list = findList(group.getWindow().getDecorView());
        assertNotNull("no course list", list);
        // The adapter count includes header and footer views, so the list counts as filled only
        // when it holds more items than those.
        waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The group request must carry the groupId served with the home course, which ties the
        // clicked card to the page it opened. On failure, the message prints every recorded
        // request.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/courses/group?groupId=G9")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 0 is the first row laid out, which the next assertions expect to hold the served
        // course.
        View row = list.getChildAt(0);
        assertEquals("行测精讲", ((TextView) row.findViewById(R.id.course_title)).getText().toString());
        // The description joins the teacher name and the lesson count with two spaces, then adds
        // the count 12 with its unit.
        assertEquals("王老师  12课时", ((TextView) row.findViewById(R.id.course_desc)).getText().toString());

        // performItemClick calls the list's item click listener directly with position 0 and id 0;
        // no touch event is involved.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(group).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the group course's courseId string, not its numeric id, as
        // course_id.
        assertEquals("31", detail.getStringExtra("course_id"));
    }
}
