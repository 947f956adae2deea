/*
 * A local server plays the backend. It returns one course with id 7 for the home list and that
 * course's detail for "/courses/7/detail", with data null everywhere else, and records every path.
 * The test adds HomeFragment to a bare activity and waits for its presenter to load data. It then
 * taps the first course row and builds the started CourseDetailActivity. Finally it waits for the
 * header price to fill in and checks the detail request and the header texts drawn from the reply.
 */
package com.zenletia.galtabex.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.home.presenter.HomePresenter;
import com.zenletia.galtabex.home.ui.HomeFragment;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiHostProvider;

/** A course tapped in the kc home tab opens its detail page, whose header shows the served course. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class CourseDetailRouteTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void homeCourseTapShowsServedCourse() throws Exception {
        // Every request path is recorded, so a failed assertion can print what was asked.
        List<String> requests = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // The home list's courseId "7" is what makes the detail screen ask for
            // ".../courses/7/detail". Other paths get data null.
            String data = path.endsWith("/courses/home") ? "{\"list\":[{\"courseId\":\"7\",\"title\":\"行测系统班\",\"price\":99.0}]}"
                    : path.endsWith("/courses/7/detail") ? "{\"courseId\":\"7\",\"goodsNo\":\"G7\",\"title\":\"行测系统班\",\"price\":99.0,"
                    + "\"needAddress\":1,\"sellStart\":0,\"sellEnd\":4102444800000,\"quota\":100,\"usedQuota\":1,\"lessonCount\":3,"
                    + "\"courseGroup\":[{\"courseId\":7,\"name\":\"周末班\"}]}" : "null";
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

        HomeFragment home = new HomeFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view and presenter exist on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomePresenter presenter = (HomePresenter) home.getPresenter();
        // Waits up to about 5 s for the presenter's data list to fill from the home reply.
        for (int i = 0; i < 50 && presenter.getDatas().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = home.getBinding().listView;
        // Header views take the first list positions, so getHeaderViewsCount() is the first course
        // row. A null view and id 0 are enough for the click listener here.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, next).setup().get();
        TextView price = detail.findViewById(R.id.sell_lesson_header_price);
        // The price text is empty until the detail reply is shown. That is what this loop waits
        // for.
        for (int i = 0; i < 50 && price.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The detail path proves the tapped course's id reached the request.
        assertTrue(requests.toString(), requests.contains("/android/v1/courses/7/detail"));
        // Price 99.0 from the reply is shown as "RMB 99".
        assertEquals("RMB 99", price.getText().toString());
        // lessonCount 3 produces the lesson count line. trim drops surrounding whitespace in the
        // text.
        assertEquals("共3课时", ((TextView) detail.findViewById(R.id.sell_lesson_date)).getText().toString().trim());
        // The first courseGroup entry's name fills the first course type label.
        assertEquals("周末班", ((TextView) detail.findViewById(R.id.course_type1)).getText().toString());
        // The buy button shows this label for the served course.
        assertEquals("立即抢购", ((TextView) detail.findViewById(R.id.sell_lesson_buy)).getText().toString());
    }
}
