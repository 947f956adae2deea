/*
 * Follows the path from the online player's more menu to the technical feedback form and checks
 * what the form posts. The test starts its own local HTTP server, which answers every request with
 * an empty success envelope and queues a line of method, path and decoded body for each POST only.
 * It launches PlayActivity through LessonPlayer.play from a bare host activity, opens the popup
 * menu and follows its first entry to FeedBackActivity. It then fills the form's fragment,
 * submits, and waits first for the post and then for the screen to finish.
 */
package com.zenletia.galtabex.feedback;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.play.onlineplay.ui.PlayActivity;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ApiHostProvider;

/**
 * The online player's more menu opens the technical feedback screen; the form's text, submitted,
 * is posted to the server's feedback path and the screen closes once the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcFeedbackTest {
    /**
     * Created inside the test rather than in a setup method, and stopped after it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void moreMenuFeedbackIsPostedAndScreenCloses() throws Exception {
        // Local to the test, with four slots; once they are full, offer drops further posts.
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            // The body is read in full before the reply, whatever the method.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The main app's start, run by other tests in this JVM, may still fetch from the same port.
            if ("POST".equals(exchange.getRequestMethod())) {
                requests.offer(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + URLDecoder.decode(body, StandardCharsets.UTF_8));
            }
            // Every request, the feedback post included, gets the same success envelope with empty
            // data.
            byte[] out = "{\"code\":0,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so the player and the form see the device online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Lesson lesson = new Lesson();
        lesson.setLessonId("11");
        lesson.setCourseId("7");
        lesson.setTitle("第一讲 资料分析");
        lesson.setLiveType(1);
        // Begins a minute ago and finishes an hour from now, so the current time falls inside the
        // lesson's span.
        lesson.setBegin(System.currentTimeMillis() - 60_000);
        lesson.setFinish(System.currentTimeMillis() + 3_600_000);
        lesson.setLessonUrl("http://localhost/lessons/11.mp4");
        // A bare host activity to launch the player from; its shadow records the intent that play
        // starts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LessonPlayer.play(host, lesson, "live");
        // The player is built from the intent play recorded, so it gets the extras play put on
        // that intent.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The action bar's right image opens the more menu as a popup window.
        player.getBinding().actionBar.rightImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the latest popup shown; the first child of its content is the entry
        // that leads to feedback, as the next assertion shows.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        ((LinearLayout) menu.getContentView()).getChildAt(0).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The form lives in a fragment inside tab_fragment_content, and requireView throws if that
        // fragment has no view; the idle just before lets the view be created.
        View form = feedback.getSupportFragmentManager().findFragmentById(R.id.tab_fragment_content).requireView();
        ((EditText) form.findViewById(R.id.feedback_content_et)).setText("视频卡顿，声音断断续续");
        ((EditText) form.findViewById(R.id.feedback_contact_et)).setText("13800000000");
        form.findViewById(R.id.feedback_submit_tv).performClick();

        // Waits up to ten seconds for the post; null means the server saw none.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The path is the feedback endpoint, and the decoded body holds both fields typed into the
        // form.
        assertTrue(request, request.startsWith("POST /api/user/feedback "));
        assertTrue(request, request.contains("content=视频卡顿，声音断断续续"));
        assertTrue(request, request.contains("contact=13800000000"));
        // About five seconds of polling: the sleep lets the reply arrive and the idle runs the
        // main looper's callbacks.
        for (int i = 0; i < 50 && !feedback.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(feedback.isFinishing());
    }
}
