/*
 * Checks the pay flow from an unpaid order's detail page to the payment screen under Robolectric.
 * A local HTTP server on the backend's port answers the order and Alipay-order calls with canned
 * JSON. Setup also makes the connectivity shadow report Wi-Fi, and teardown stops the server so
 * the next test can bind the same port. Requests are queued as method plus path, and waitFor idles
 * the main looper while it polls so answers from network threads reach the screens.
 */
package com.zenletia.galtabex.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.order.ui.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * An unpaid order's pay button opens the payment page with the amount due; paying asks the server
 * for the order's Alipay order, and Alipay (a stand-in that answers unpaid) leaves the page open
 * saying the payment is not done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcPaymentTest {
    /**
     * Order B2 in status 0 with payAmount 99 and refundable false, the state in which the detail
     * page offers a pay button.
     */
    private static final String ORDER = "{\"orderId\":\"B2\",\"status\":0,\"payAmount\":99,\"totalAmount\":99,"
            + "\"couponAmount\":0,\"goodsCount\":1,\"payType\":7,\"payTime\":0,\"ctime\":1600000000000,"
            + "\"closeTime\":4000000000000,\"cutOffTime\":4000000000000,\"refundable\":false,\"needAddress\":false,\"cancelReason\":0,"
            + "\"payFailedReason\":\"\",\"tradeNo\":\"\",\"isRmb\":true,\"payTypeDesc\":\"支付宝\",\"refundTime\":0,\"plusUrl\":\"\","
            + "\"details\":[{\"goodsId\":5,\"type\":1,\"goodsName\":\"行测系统班\",\"sellCount\":1}],"
            + "\"courseChangeHistory\":[],\"couponList\":[],\"discountList\":[]}";

    private HttpServer server;
    /**
     * Holds at most 16 entries; offer drops any beyond that rather than blocking the server
     * thread.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the path is recorded, without the query, so the contains check below must match
            // the bare path.
            requests.offer(exchange.getRequestMethod() + " " + path);
            String data = "{}";
            // Any other path gets {} inside the success envelope.
            if (path.endsWith("/orders/B2")) {
                data = ORDER;
            } else if (path.endsWith("/orders/B2/alipay")) {
                // The payInfo text is handed over as served; this test never checks its content.
                data = "{\"orderNo\":\"B2\",\"payInfo\":\"app_id=1&biz_content=x\"}";
            }
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count of the body, which differs from its character
            // count because the order holds Chinese text.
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

    /**
     * Polls up to 50 times, 100 ms apart, which is about five seconds. On timeout it returns, and
     * the assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unpaidOrderOpensPaymentWhosePayDoesNotComeBackPaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "B2");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.order_detail_status_tv);
        // The page has loaded the order once the status reads "待支付".
        waitFor(() -> "待支付".contentEquals(status.getText()));
        LinearLayout buttons = detail.findViewById(R.id.ll_bottom);
        View pay = null;
        // Each child is cast to TextView, and the last one reading "立即支付" is taken as the pay
        // button.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if ("立即支付".contentEquals(((TextView) buttons.getChildAt(i)).getText())) pay = buttons.getChildAt(i);
        }
        assertNotNull("no pay button", pay);
        pay.performClick();
        // The pay button starts the payment page for a result, so the request code is checked
        // along with the target class.
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(PaymentActivity.REQUEST_CODE_PAY, next.requestCode);

        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, next.intent).setup().get();
        // The served payAmount of 99 shows unchanged as "应付 ¥99".
        assertEquals("应付 ¥99", ((TextView) page.findViewById(R.id.payment_amount_tv)).getText().toString());

        page.findViewById(R.id.payment_alipay_btn).performClick();
        // The test expects the Alipay step to end unpaid and show this toast.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // If the Alipay-order POST is missing, the message lists every recorded request.
        assertTrue(requests.toString(), requests.contains("POST /android/v1/orders/B2/alipay"));
        assertFalse(page.isFinishing());
        // RESULT_CANCELED is an activity's default result, so this holds as long as the page never
        // sets a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
