/*
 * Robolectric tests host the home fragment in a bare AppCompatActivity and feed it from a local
 * HTTP server built inside each test, since the two tests serve different tab lists. The first
 * test checks the served tabs and course list, and that tapping a course starts the course detail
 * with its id. The second leaves for the objective editor, presses Back, hands the editor's result
 * to the host and resumes it, then expects the home content to be visible. Both poll the main
 * looper so the network replies arrive.
 */
package com.zenletia.galtabex.main;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.main.view.HomeFragment;
import com.zenletia.galtabex.main.view.HomeTabFragment;
import com.zenletia.galtabex.objective.view.EditObjectiveActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import unnamed.ApiHostProvider;

/**
 * The home page shows the served tabs; a tab lists its served courses and a course tap opens the course detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcHomeTabsTest {
    private HttpServer server;

    /**
     * Each test creates and starts its own server, so this stops whichever one that test built.
     */
    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void servedTabsAndCoursesAreShownAndACourseOpensItsDetail() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Two tabs are served. The course list is served only for a courses request whose
            // query has wsType=3, the type of the first tab. Any other request gets an empty
            // object.
            String data = path.endsWith("/home/tabs")
                    ? "[{\"id\":0,\"name\":\"推荐\",\"type\":3,\"status\":0},{\"id\":4,\"name\":\"公考\",\"type\":5,\"status\":1}]"
                    : path.endsWith("/home/courses") && exchange.getRequestURI().getQuery().contains("wsType=3")
                    ? "{\"list\":[{\"id\":7,\"title\":\"行测精讲\",\"price\":\"99\"}],\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1}}"
                    : "{}";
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

        // A plain activity hosts the fragment. commitNow attaches it synchronously, so requireView
        // works right after.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment page = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager pager = page.requireView().findViewById(R.id.viewPager);
        // Waits up to about 5 s for the pager adapter to exist and hold at least one page.
        for (int i = 0; i < 50 && (pager.getAdapter() == null || pager.getAdapter().getCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, pager.getAdapter().getCount());
        MagicIndicator strip = page.requireView().findViewById(R.id.magicIndicator);
        // The indicator's first child is expected to hold one title view per tab, so child 1 is
        // the second tab's title.
        TextView secondTitle = (TextView) ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(1);
        assertEquals("公考", secondTitle.getText().toString());

        // The first child fragment is taken as the first tab's page, which is the one the wsType=3
        // courses are served for.
        HomeTabFragment tab = (HomeTabFragment) page.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = tab.getRecyclerView();
        // Waits until the list holds at least two items, since the course card is expected at
        // position 1.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out at 1080×1920 gives the list a size, so it creates and binds
        // view holders. Without a layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("行测精讲", ((TextView) card.findViewById(R.id.mall_course_title_tv)).getText().toString());

        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is expected to start CourseDetailActivity with course id 7, the id of the served
        // course.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("course_id"));
    }

    @Test
    public void leavingTheObjectiveEditorWithBackShowsTheHomeContentAgain() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            // Only one tab is served here, and every other path gets an empty object.
            String data = exchange.getRequestURI().getPath().endsWith("/home/tabs")
                    ? "[{\"id\":0,\"name\":\"推荐\",\"type\":3,\"status\":0}]" : "{}";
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

        // The controller is kept so the test can drive the host's lifecycle around the editor.
        ActivityController<AppCompatActivity> hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostController.get();
        HomeFragment page = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager pager = page.requireView().findViewById(R.id.viewPager);
        for (int i = 0; i < 50 && (pager.getAdapter() == null || pager.getAdapter().getCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pager.getAdapter().getCount());
        // Captured once, then checked again after returning from the editor.
        View content = page.requireView().findViewById(R.id.homeContentViewGroup);
        assertEquals(View.VISIBLE, content.getVisibility());

        page.requireView().findViewById(R.id.editObjectiveImageView).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(EditObjectiveActivity.class.getName(), opened.getComponent().getClassName());
        // Pausing and stopping the host mimics it going to the background while the editor is in
        // front.
        hostController.pause().stop();
        EditObjectiveActivity edit = Robolectric.buildActivity(EditObjectiveActivity.class, opened).setup().get();
        // Back goes through the dispatcher, and the editor must be finishing afterwards.
        edit.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        // The editor's result code and intent are handed to the host as the reply to the intent it
        // started. The host is then restarted, started and resumed in order.
        shadowOf(host).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        hostController.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home content after Back from the objective editor", View.VISIBLE, content.getVisibility());
    }
}
