/*
 * Checks the dynamic detail screen against a local HTTP server that stands in for the backend. The
 * server answers by request path: D7 gets a full dynamic and an empty comment page, D9 gets a null
 * data field, and any other path gets an empty object, always inside the same code, msg and data
 * envelope. Each test opens DynamicActivity with an id in the KEY_DYNAMIC_ID extra, polls with
 * waitFor until the served text appears, and then asserts on the views.
 */
package com.zenletia.galtabex.dynamic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The dynamic detail page asks the server for the dynamic it was opened for and shows it as the
 * card on top: the writer, the text and the follow state; a dynamic the server answers without (it
 * was deleted) shows the deleted page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class DynamicDetailTest {
    /**
     * Created for each test in startServer and stopped in stopServer, so a test holds the port
     * only while it runs.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        // Binds the loopback address at the port taken from ApiHostProvider.backend, so the app's
        // requests to that port reach the handler below; a backlog of 0 leaves the queue length to
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "{}";
            if (path.equals("/teaching-course/app/dynamic/D9")) {
                // A null data field is the case the second test expects to turn into the
                // deleted-dynamic page.
                data = "null";
            } else if (path.equals("/teaching-course/app/dynamic/D7")) {
                data = "{\"commentId\":\"D7\",\"courseId\":42,\"type\":1,\"userId\":9,\"nickName\":\"小周\","
                        + "\"content\":\"今天的申论课讲得真清楚\",\"createTime\":1600000000000,\"praiseCount\":3,"
                        + "\"praised\":false,\"subscribed\":true}";
            } else if (path.equals("/teaching-course/app/dynamic/D7/comments")) {
                // D7's comment request gets a well-formed answer: one page, no comments, a total
                // of zero.
                data = "{\"list\":[],\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":0},\"stime\":0}";
            }
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the byte count of the UTF-8 body, not its character count,
            // because each Chinese character in the body takes three bytes.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so any connectivity check in the app sees the device
        // online before it makes requests.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 50 rounds of 100 ms, about five seconds: the sleep lets the HTTP call finish on
        // its own thread, and idling the paused main looper then runs the callbacks it posted. It
        // returns quietly on timeout, and the assertions after it report the failure.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void detailPageShowsTheServedDynamic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class)
                .putExtra("KEY_DYNAMIC_ID", "D7");
        DynamicActivity page = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        // The view is looked up before the cast, because the condition can run before the card has
        // been filled.
        waitFor(() -> page.findViewById(R.id.dynamic_card_msg) != null
                && "今天的申论课讲得真清楚".contentEquals(((TextView) page.findViewById(R.id.dynamic_card_msg)).getText()));
        assertEquals("今天的申论课讲得真清楚", ((TextView) page.findViewById(R.id.dynamic_card_msg)).getText().toString());
        assertEquals("小周", ((TextView) page.findViewById(R.id.dynamic_card_name)).getText().toString());
        // The served subscribed flag is true, which the card shows as this followed label.
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_dynamicSubscribe)).getText().toString());
    }

    @Test
    public void dynamicAnsweredWithoutDataShowsDeletedPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class)
                .putExtra("KEY_DYNAMIC_ID", "D9");
        DynamicActivity page = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        // The same polling as above, but it waits for the error text that the null data field
        // leads to.
        waitFor(() -> page.findViewById(R.id.bank_error_txt) != null
                && "该动态已删除".contentEquals(((TextView) page.findViewById(R.id.bank_error_txt)).getText()));
        TextView message = page.findViewById(R.id.bank_error_txt);
        assertNotNull(message);
        assertEquals("该动态已删除", message.getText().toString());
        // isShown also requires every ancestor to be visible, so this confirms that the deleted
        // page is on screen and not just filled in.
        assertTrue(message.isShown());
    }
}
