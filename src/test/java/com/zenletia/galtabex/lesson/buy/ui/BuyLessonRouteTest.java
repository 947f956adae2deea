/*
 * Drives a logged-in purchase under Robolectric against a local HTTP server that payStep starts.
 * The server logs each request. It serves a course detail that needs an address and carries a
 * last-used address, serves an Alipay order, and returns null data elsewhere. When payAnswer is
 * set, it instead answers the Alipay path with that body and status 401. payStep stores a token
 * and opens CourseDetailActivity for course 7, then taps buy. It builds BuyLessonActivity from the
 * started intent, moves past the prefilled address step and returns the pay fragment. The first
 * test expects the pay-failed dialog, with no state query, no new screen and no finish. The second
 * expects the logout screen and a logged-out account.
 */
package com.zenletia.galtabex.lesson.buy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.ui.LogoutActivity;
import com.zenletia.galtabex.common.ui.widget.dialog.PayResultDialog;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.lesson.address.ui.SendAddressNewFragment;

import org.junit.After;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiHostProvider;

/**
 * A logged-in buy from the kc course detail goes through the address step (filled from the served
 * last address) to the pay step; paying asks the server for an Alipay order, the Alipay stand-in
 * answers unpaid and the "pay failed" dialog shows, with no paid check and no move on; a "signed in
 * elsewhere" answer (30017) ends the session and opens the logout notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class BuyLessonRouteTest {
    /**
     * Created in payStep, which each test calls before anything else.
     */
    private HttpServer server;
    /**
     * CopyOnWriteArrayList lets the handler thread append while the test thread streams over the
     * list without a ConcurrentModificationException.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Null means every path gets a normal answer. The second test sets it before payStep, and the
     * handler reads it again on each request.
     */
    private String payAnswer;
    /**
     * Kept in a field so that each test can inspect the activity that payStep built.
     */
    private BuyLessonActivity buyLesson;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 50 times, sleeping 100 ms and running the main looper's queued tasks each round.
     * It returns after about 5 seconds even if the condition never held.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private PayLessonFragment payStep() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Logs the method, path and URL-decoded body, so form fields such as goodsNo=G7 can be
            // matched as plain text.
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            // Course 7's detail: needAddress 1 sends the buy into the address step, preAddress
            // with isLatest fills that step, and price 99.0 later shows as RMB 99. The sale window
            // starts at 0, and the quota of 100 has 1 used.
            String data = path.endsWith("/courses/7/detail") ? "{\"courseId\":\"7\",\"goodsNo\":\"G7\",\"goodsId\":70,\"title\":\"行测系统班\","
                    + "\"price\":99.0,\"needAddress\":1,\"sellStart\":0,\"sellEnd\":4102444800000,\"quota\":100,\"usedQuota\":1,"
                    + "\"preAddress\":{\"realName\":\"张三\",\"contactTel\":\"13800000000\",\"address\":\"某街1号\",\"provinceCode\":\"110000\","
                    + "\"provinceName\":\"北京\",\"cityCode\":\"110100\",\"cityName\":\"北京\",\"areaCode\":\"110101\",\"areaName\":\"东城\",\"isLatest\":true}}"
                    : path.endsWith("/orders/alipay") ? "{\"orderNo\":\"O1\",\"payInfo\":\"alipay-order\"}" : "null";
            // Only the Alipay path is refused, so the detail and address steps still run normally
            // in the second test.
            boolean refused = payAnswer != null && path.endsWith("/orders/alipay");
            byte[] out = (refused ? payAnswer : "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A refused answer goes out with status 401 and the caller's body, and the test
            // expects the code inside that body to end the session.
            exchange.sendResponseHeaders(refused ? 401 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Stores a token in the kc_account preferences before the detail page is built.
        app.getSharedPreferences("kc_account", Context.MODE_PRIVATE).edit().putString("token", "t").commit();

        Intent intent = new Intent(app, CourseDetailActivity.class).putExtra("course_id", "7").putExtra("page_from", "0");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView buy = detail.findViewById(R.id.sell_lesson_buy);
        TextView price = detail.findViewById(R.id.sell_lesson_header_price);
        // Waits until the header price has text, the sign that the detail answer was applied,
        // before tapping buy.
        idleUntil(() -> price.getText().length() > 0);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyLessonActivity.class.getName(), next.getComponent().getClassName());

        buyLesson = Robolectric.buildActivity(BuyLessonActivity.class, next).setup().get();
        // The address step is fragment 0, and its next button must already be enabled from the
        // served address, with no typing.
        SendAddressNewFragment address = (SendAddressNewFragment) buyLesson.getSupportFragmentManager().getFragments().get(0);
        assertTrue(address.getBinding().addressNext.isEnabled());
        address.getBinding().addressNext.performClick();
        // The pay step is added alongside the address fragment rather than replacing it, so it is
        // read at index 1 once the count passes one.
        idleUntil(() -> buyLesson.getSupportFragmentManager().getFragments().size() > 1);
        PayLessonFragment pay = (PayLessonFragment) buyLesson.getSupportFragmentManager().getFragments().get(1);
        assertEquals("行测系统班", ((TextView) pay.getView().findViewById(R.id.pay_lesson_name)).getText().toString());
        // The served price 99.0 shows without decimals, as RMB 99.
        assertEquals("RMB 99", ((TextView) pay.getView().findViewById(R.id.pay_lesson_price)).getText().toString());
        return pay;
    }

    @Test
    public void buyReachesPayStepAndEndsUnpaid() throws Exception {
        PayLessonFragment pay = payStep();
        Application app = RuntimeEnvironment.getApplication();

        pay.getView().findViewById(R.id.pay_lesson_submit).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog);
        // The order post must carry the goods number from the detail, pay type 7 and the real name
        // from the served address.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /android/v1/orders/alipay ")
                && r.contains("goodsNo=G7") && r.contains("payType=7") && r.contains("realName=张三")));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(app.getString(R.string.pay_fail_title), ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        // The order number O1 came back, yet its state is never queried, so the unpaid answer does
        // not lead to a paid check.
        assertFalse(requests.toString(), requests.stream().anyMatch(r -> r.contains("/orders/O1/state")));
        // No new screen was started and the activity stays open, so the buy does not move on after
        // failing.
        assertNull(shadowOf(buyLesson).getNextStartedActivity());
        assertFalse(buyLesson.isFinishing());
    }

    @Test
    public void signedInElsewhereAnswerEndsTheSessionWithTheNotice() throws Exception {
        // A code-30017 body that the handler will send with status 401 on the Alipay call.
        payAnswer = "{\"code\":30017,\"msg\":\"elsewhere\",\"data\":null,\"stime\":1700000000000}";
        PayLessonFragment pay = payStep();
        pay.getView().findViewById(R.id.pay_lesson_submit).performClick();
        // peek leaves the started intent in place, so the next line can still take it with
        // getNextStartedActivity.
        idleUntil(() -> shadowOf(buyLesson).peekNextStartedActivity() != null);
        assertEquals(LogoutActivity.class.getName(), shadowOf(buyLesson).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }
}
