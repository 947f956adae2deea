/*
 * Drives three screens that a course page opens, against a local server that records course and
 * verify-code requests as "METHOD path decoded-body" in a queue the tests poll. The comments path
 * gets two comments, the first marked as the user's own, with totalCount 2; every other path gets
 * a plain ok message. The subscribe tests fill the form, step the looper's fake clock past the
 * button guard and tap; the code-button test also runs out the resend countdown. The pending-order
 * test needs no server. Helpers tap through touch events, collect visible text and find a view by
 * its text.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonComment;
import com.zenletia.galtabex.lesson.lessondetail.presenter.DetailCommentPresenter;
import com.zenletia.galtabex.lesson.order.OrderLessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ApiHostProvider;

/**
 * Screens a kc course page leads to: the free subscription form posts the phone and code and
 * confirms with the course's QQ group, the course evaluation list takes the served comments (the
 * user's own first) and shows their count, and the pending-order notice names the goods and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcCourseEntryScreensTest {
    /**
     * Bounded at 8: offer drops any request beyond that instead of blocking the server thread, and
     * each poll removes the oldest entry.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(8);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The form body is URL-decoded before recording, so expected strings read as plain
            // text. A plus sign in a value would decode to a space.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The app's start fetches its settings from the same server: only the course and code requests count.
            if (path.contains("/courses/") || path.endsWith("/verifycode")) requests.offer(exchange.getRequestMethod() + " " + path + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
            // The ok message is what the subscribe and code requests get back; the tests expect
            // the screens to treat it as success.
            String data = path.endsWith("/courses/my/7/comments")
                    ? "{\"page\":{\"pageNum\":1,\"pageSize\":20,\"pageCount\":1,\"totalCount\":2},\"list\":["
                    + "{\"name\":\"小王\",\"content\":\"讲得很清楚\",\"ctime\":1700000000000,\"mycomment\":true},"
                    + "{\"name\":\"小李\",\"content\":\"不错\",\"ctime\":1700000000000}]}"
                    : "{\"message\":\"ok\"}";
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
    public void freeSubscribePostsPhoneAndCodeAndConfirmsWithQqGroup() throws Exception {
        // Course id 7 builds the subscribe path, and the subscribe_qq extra is the text the
        // success dialog must show.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FreeSubscribeActivity.class)
                .putExtra("course_id", "7").putExtra("subscribe_qq", "备考群 123456");
        FreeSubscribeActivity subscribe = Robolectric.buildActivity(FreeSubscribeActivity.class, start).setup().get();
        ((EditText) subscribe.findViewById(R.id.phone_input)).setText("13800000000");
        ((EditText) subscribe.findViewById(R.id.code_input)).setText("246810");
        // The button drops taps within half a second of the last one, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        subscribe.findViewById(R.id.subscribe_button).performClick();

        // The request is sent from another thread, so the test waits up to 10 seconds. poll
        // returns null on timeout, which the next assert catches.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The body carries phone before verifyCode, so a change in field order fails this exact
        // match.
        assertEquals("POST /android/v1/courses/7/subscribe phone=13800000000&verifyCode=246810", request);
        Dialog dialog = null;
        // getLatestDialog stays null until a dialog is shown. The loop idles the looper up to 50
        // times, about five seconds, so the response callback can show the dialog.
        for (int i = 0; i < 50 && (dialog = ShadowDialog.getLatestDialog()) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no success dialog", dialog);
        assertEquals("备考群 123456", ((TextView) dialog.findViewById(R.id.tip_text)).getText().toString());
        // Confirming must close the form with RESULT_OK, which is the result its caller receives.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(subscribe.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(subscribe).getResultCode());
    }

    @Test
    public void codeButtonRequestsAgainAfterCountdownEvenIfPhoneWasFixedMeanwhile() throws Exception {
        // No subscribe_qq extra here, since this test ends before any dialog.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FreeSubscribeActivity.class).putExtra("course_id", "7");
        FreeSubscribeActivity subscribe = Robolectric.buildActivity(FreeSubscribeActivity.class, start).setup().get();
        EditText phone = subscribe.findViewById(R.id.phone_input);
        TextView codeButton = subscribe.findViewById(R.id.code_button);
        phone.setText("13800000001");
        // The same one-second step as in the subscribe test, so the first tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A touch tap rather than performClick, so a disabled button ignores it and no request
        // would arrive.
        tap(codeButton);
        assertEquals("POST /android/v1/account/verifycode phone=13800000001", requests.poll(10, TimeUnit.SECONDS));
        // A label ending in the resend suffix shows the countdown has begun. If it never does, the
        // assertions after the wait report it.
        for (int i = 0; i < 50 && !codeButton.getText().toString().endsWith("S后重发"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The user fixes a typo in the phone while the countdown runs, then waits it out.
        phone.setText("13800000000");
        // idleFor moves the looper's fake clock forward and runs every task that falls due, so the
        // countdown finishes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After the countdown, the label must be back to its request text and the button enabled
        // again.
        assertEquals(subscribe.getString(R.string.acty_register_verify_code_request_txt), codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        tap(codeButton);
        // The second request must carry the phone as it reads at tap time, not the number the
        // countdown started with.
        String again = requests.poll(10, TimeUnit.SECONDS);
        assertEquals("the code button ignored the tap after the countdown",
                "POST /android/v1/account/verifycode phone=13800000000", again);
    }

    @Test
    public void evaluationListShowsCountAndOwnComment() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DetailCommentActivity.class)
                .putExtra("course_id", "7").putExtra("lesson_id", "11");
        DetailCommentActivity comments = Robolectric.buildActivity(DetailCommentActivity.class, start).setup().get();
        // The count stays 0 until the served page arrives, which ends the wait below.
        ListAdapter list = ((DetailCommentPresenter) comments.getPresenter()).getListAdapter();
        for (int i = 0; i < 50 && list.getCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The header count is 2 whether it comes from totalCount or from the list size, since both
        // are 2 here.
        assertTrue(texts(comments.getWindow().getDecorView()).contains("课程评价（2）"));
        assertEquals(2, list.getCount());
        // The user's own comment is served first, so this holds whether the list keeps served
        // order or moves own comments to the top.
        LessonComment own = (LessonComment) list.getItem(0);
        assertTrue(own.isMycomment());
        assertEquals("讲得很清楚", own.getContent());
        // The request was queued before the list filled, so a one-second poll is enough. The space
        // after the path, before the body, pins the path exactly.
        String request = requests.poll(1, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("GET /android/v1/courses/my/7/comments "));
    }

    @Test
    public void pendingOrderNoticeNamesTheGoodsAndCloses() {
        // The notice is started from a plain AppCompatActivity, and Robolectric records the intent
        // instead of launching it.
        AppCompatActivity course = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderLessonActivity.start(course, 42);
        OrderLessonActivity notice = Robolectric.buildActivity(OrderLessonActivity.class,
                shadowOf(course).getNextStartedActivity()).setup().get();
        String shown = texts(notice.getWindow().getDecorView());
        // The goods number 42 passed to start must appear in the notice text.
        assertTrue(shown, shown.contains("商品 42 有一笔待支付的订单"));
        // find returns null when no view shows the label, so a missing button throws here.
        find(notice.getWindow().getDecorView(), "知道了").performClick();
        assertTrue(notice.isFinishing());
    }

    /** A finger tap: unlike performClick it goes through the button's clickable state. */
    private static void tap(View view) {
        // A down and an up at the same point, 50 ms apart, form a click that the view posts to the
        // looper; idle then runs it.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same depth-first collection of visible TextView text, one per line, used by the
     * evaluation and notice checks.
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

    /**
     * Returns the first view, depth-first, whose text exactly equals the given label, or null if
     * there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
