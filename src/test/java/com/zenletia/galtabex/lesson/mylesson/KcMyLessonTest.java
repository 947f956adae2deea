/*
 * Follows one course from the my-courses list to its lesson screen and on to the lesson cache. The
 * test starts a local server for the live lesson list and the course header. It hosts
 * MyCourseFragment in a plain activity, adds a course with id 7 to the presenter's data and fires
 * the item click listener for it. It then builds the lesson screen from the captured intent and
 * pumps the looper until both responses are shown. Finally it clicks the header's right image and
 * checks that the cache intent carries the served wsType.
 */
package com.zenletia.galtabex.lesson.mylesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheActivity;
import com.zenletia.galtabex.lesson.mylesson.presenter.LiveLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonActivity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.course.presenter.MyCoursePresenter;
import com.zenletia.galtabex.lesson.course.ui.MyCourseFragment;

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

import unnamed.ApiHostProvider;

/**
 * A course tapped in the my-courses tab opens its lesson screen, which shows the course's title and
 * live lessons from the server; its download button opens the lesson cache (with the course's wsType).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcMyLessonTest {
    /**
     * Created inside the test rather than in a setup method; teardown stops it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void courseTapShowsLessonsAndCache() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The live list path is checked first, and the header branch matches only paths ending
            // in /courses/my/7, so the two do not overlap. Any other path gets data null.
            String data = path.endsWith("/7/lessons/live")
                    ? "{\"stime\":1,\"list\":[{\"lessonId\":\"11\",\"courseId\":\"7\",\"title\":\"第一讲\",\"liveType\":1,"
                    + "\"begin\":1900000000000,\"finish\":1900003600000}]}"
                    : path.endsWith("/courses/my/7") ? "{\"title\":\"行测系统班\",\"type\":1,\"wsType\":2}" : "null";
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

        // commitNow attaches the fragment synchronously, so its presenter exists when it is read
        // on the next lines.
        MyCourseFragment courses = new MyCourseFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, courses).commitNow();
        MyCoursePresenter presenter = (MyCoursePresenter) courses.getPresenter();
        // Course id 7 is what the server paths above match; only the id and title are set.
        presenter.getDatas().add(new Gson().fromJson("{\"id\":7,\"title\":\"行测系统班\"}", Course.class));
        // The listener is called directly with a fresh ListView, no item view, position 0 and id
        // 0, so no list layout has to be run.
        presenter.getOnItemClickListener().onItemClick(new ListView(host), null, 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyLessonActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent passes on whatever extras the tap set.
        MyLessonActivity lessons = Robolectric.buildActivity(MyLessonActivity.class, next).setup().get();
        // The loop ends only when both responses are reflected: the live adapter holds an item and
        // the action bar shows the served title.
        for (int i = 0; i < 50 && (((LiveLessonPresenter) lessons.getLiveFragment().getPresenter()).getAdapter().getItemCount() == 0
                || !"行测系统班".equals(lessons.getBinding().actionBar.titleText.getText().toString())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ((LiveLessonPresenter) lessons.getLiveFragment().getPresenter()).getAdapter().getItemCount());
        assertEquals("行测系统班", lessons.getBinding().actionBar.titleText.getText().toString());
        // The action bar's right image is the download button that opens the lesson cache.
        lessons.getBinding().actionBar.rightImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cache = shadowOf(lessons).getNextStartedActivity();
        // getNextStartedActivity returns null if nothing was started, so the null check sits
        // inside the assertion, with the intent as its message.
        assertTrue(String.valueOf(cache), cache != null
                && LessonCacheActivity.class.getName().equals(cache.getComponent().getClassName()));
        // The cache gets the course's wsType from the header, for the lessons it caches.
        assertEquals(2, cache.getSerializableExtra("ws_type"));
    }
}
