/*
 * Drives the order list, order detail and refund screens under Robolectric against a local HTTP
 * server that answers the app's backend calls with canned JSON. Before each test the server binds
 * the backend's port and the connectivity shadow reports a connected Wi-Fi network, and after each
 * test the server stops. The server queues every request it sees as method plus URI, so tests can
 * check what the screens sent. waitFor lets answers from the server's thread reach the paused main
 * looper before assertions run.
 */
package com.zenletia.galtabex.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;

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
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * A my-orders row opens the order's detail page with the served order, whose refund button opens the
 * refund page; an unpaid order's cancel button cancels it on the server and shows it cancelled; on the
 * refund page a picked reason is sent with the refund request and the page closes with the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcOrderDetailTest {
    /**
     * Order A1 in status 1 with refundable true. The B2 answer is built from this text by
     * replacement, so the "\"A1\",\"status\":1" and "\"closeTime\":0" fragments must stay exactly
     * as written.
     */
    private static final String ORDER = "{\"orderId\":\"A1\",\"status\":1,\"payAmount\":99,\"totalAmount\":99,"
            + "\"couponAmount\":0,\"goodsCount\":1,\"payType\":7,\"payTime\":1600000000000,\"ctime\":1600000000000,"
            + "\"closeTime\":0,\"cutOffTime\":4000000000000,\"refundable\":true,\"needAddress\":false,\"cancelReason\":0,"
            + "\"payFailedReason\":\"\",\"tradeNo\":\"\",\"isRmb\":true,\"payTypeDesc\":\"支付宝\",\"refundTime\":0,\"plusUrl\":\"\","
            + "\"details\":[{\"goodsId\":5,\"type\":1,\"goodsName\":\"行测系统班\",\"sellCount\":1}],"
            + "\"courseChangeHistory\":[],\"couponList\":[],\"discountList\":[]}";

    private HttpServer server;
    /**
     * Holds at most 16 entries. When it is full, offer drops the request rather than blocking the
     * server thread, so a long test can lose later entries.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        // Binding to the backend URI's port on loopback makes the app's own requests land here.
        // Each test creates a new server on that same port.
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Records the full request URI, query included, which the refund assertion relies on.
            requests.offer(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            String data = "{}";
            // The branch order does not matter: endsWith "/orders" matches only the list path, and
            // "/orders/A1/refund" does not end with "/orders/A1". Any other path, such as
            // "/orders/B2/cancel" or a POST to the refund path, gets the empty object.
            if (path.endsWith("/orders")) {
                data = "{\"list\":[" + ORDER + "],\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1},\"stime\":0}";
            } else if (path.endsWith("/orders/A1")) {
                data = ORDER;
            } else if (path.endsWith("/orders/B2")) {
                // Trace: the first replace changes the id to B2 and the status to 0, and the
                // second sets closeTime to 4000000000000. Every other field of A1, refundable
                // included, is left as it is.
                data = ORDER.replace("\"A1\",\"status\":1", "\"B2\",\"status\":0").replace("\"closeTime\":0", "\"closeTime\":4000000000000");
            } else if (path.endsWith("/orders/A1/refund") && "GET".equals(exchange.getRequestMethod())) {
                // Served only for GET. The refundAmount 9900 must show on the refund page as 99.0,
                // and the second reason is the one the refund test picks.
                data = "{\"refundAmount\":9900,\"details\":[{\"goodsName\":\"行测系统班\",\"sellCount\":1}],"
                        + "\"refundReason\":[{\"reason\":\"不想学了\"},{\"reason\":\"买错了\"}]}";
            }
            // Every answer uses the same envelope with code 0, so a screen also treats the {}
            // fallback as success.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, because the Chinese
            // text takes several bytes per character. A wrong length would cut off or stall the
            // response.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Reports a connected Wi-Fi network, so code that checks connectivity before a request
        // goes ahead.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port before the next test's setup binds it again.
        server.stop(0);
    }

    /**
     * Polls up to 50 times, 100 ms apart, which is about five seconds. Each pass idles the main
     * looper so that results posted from network threads get handled. On timeout it returns
     * quietly, so each caller asserts afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void orderRowOpensDetailWhoseRefundButtonOpensRefund() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The list lives in the fragment hosted in orderFrameContainer. requireView throws if that
        // fragment has no view yet.
        ListView list = (ListView) orders.getSupportFragmentManager().findFragmentById(R.id.orderFrameContainer).requireView();
        waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list, 0, 0);
        // getNextStartedActivity pops the most recently started intent. That intent is then fed to
        // the detail activity, so the detail page requests order A1.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A1", detail.getStringExtra("order_id"));

        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView status = page.findViewById(R.id.order_detail_status_tv);
        // Status 1 of the served order is expected to read as "待发货".
        waitFor(() -> "待发货".contentEquals(status.getText()));
        assertEquals("待发货", status.getText().toString());
        LinearLayout buttons = page.findViewById(R.id.ll_bottom);
        View refund = null;
        // Each child of ll_bottom is cast to TextView, and the last one reading "我要退款" is kept. A
        // child that is not a TextView would throw ClassCastException.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if ("我要退款".contentEquals(((TextView) buttons.getChildAt(i)).getText())) refund = buttons.getChildAt(i);
        }
        assertNotNull("no refund button", refund);
        refund.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("order_id"));
    }

    @Test
    public void cancelOfUnpaidOrderShowsItCancelled() throws Exception {
        // Order B2 is served with status 0, which the page shows as "待支付" and for which it offers
        // a cancel button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "B2");
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView status = page.findViewById(R.id.order_detail_status_tv);
        waitFor(() -> "待支付".contentEquals(status.getText()));
        LinearLayout buttons = page.findViewById(R.id.ll_bottom);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Clicks every child whose text matches. If none matches, the wait below times out and
            // the status assertion fails.
            if ("取消订单".contentEquals(((TextView) buttons.getChildAt(i)).getText())) buttons.getChildAt(i).performClick();
        }
        waitFor(() -> "已取消".contentEquals(status.getText()));
        assertEquals("已取消", status.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Because the check uses endsWith on the recorded URI, the cancel request must carry no
        // query string.
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("/orders/B2/cancel")));
    }

    @Test
    public void refundSendsPickedReasonAndReturnsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("order_id", "A1");
        RefundActivity page = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        TextView amount = page.findViewById(R.id.refund_amount);
        // The amount starts with this prefix only once the page has applied the GET refund answer.
        waitFor(() -> amount.getText().toString().startsWith("退款总金额"));
        assertEquals("退款总金额:99.0", amount.getText().toString());

        // the page's buttons drop taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opens the reason picker. The idle that follows lets the dialog show before
        // getLatestDialog reads it.
        page.findViewById(R.id.refund_detail_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second served reason, "买错了".
        reasons.getListView().performItemClick(reasons.getListView(), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("买错了", ((TextView) page.findViewById(R.id.refund_detail_reason_tv)).getText().toString());

        // Clearing drops the earlier GET, so the poll below returns the commit request.
        requests.clear();
        page.findViewById(R.id.commit_refund_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The commit opens a confirmation dialog, and its confirm_button sends the refund.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitFor(page::isFinishing);
        // Waits up to one second. The assertion message carries the recorded request, so a
        // mismatch shows what was actually sent.
        String post = requests.poll(1, TimeUnit.SECONDS);
        // The expected URI is matched exactly, the reason's percent-encoding included, so any
        // change in how the reason is encoded fails here.
        assertTrue(post, post != null && post.startsWith("POST ") && post.endsWith("/orders/A1/refund?reason=%E4%B9%B0%E9%94%99%E4%BA%86"));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The answer comes back in the result intent as a Serializable under "extra".
        assertNotNull(shadowOf(page).getResultIntent().getSerializableExtra("extra"));
    }
}
