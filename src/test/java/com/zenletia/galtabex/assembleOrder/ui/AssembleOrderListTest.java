/*
 * A local server answers any path ending in "/orders" with one order on a single page and records
 * that request's URI in a queue. Every other path gets an empty data object. The test waits for
 * the list fragment's adapter to fill and checks the rendered row. It then fakes a detail screen
 * returning RESULT_OK for the list's request code, and expects a second orders request to reach
 * the server.
 */
package com.zenletia.galtabex.assembleOrder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;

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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ApiHostProvider;

/**
 * The group-buy list shows the served orders in its fragment, and a detail screen answering RESULT_OK
 * makes it ask the server for the first page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class AssembleOrderListTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void listShowsServedOrdersAndReloadsAfterDetailResult() throws Exception {
        // Only "/orders" requests are queued, so each entry marks one list load.
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(8);
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "{}";
            // Other paths still get code 0 with an empty "{}" for data.
            if (path.endsWith("/orders")) {
                // toString keeps the query string, so the recorded entry shows any paging
                // parameters the app sent.
                requests.offer(exchange.getRequestURI().toString());
                data = "{\"list\":[{\"orderId\":\"A1\",\"status\":3,\"payAmount\":99}],"
                        + "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1},\"stime\":0}";
            }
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

        ActivityController<AssembleOrderListActivity> controller =
                Robolectric.buildActivity(AssembleOrderListActivity.class).setup();
        AssembleOrderListActivity activity = controller.get();
        // The fragment in content_view has a ListView as its root view.
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.content_view).requireView();
        // Waits up to about 5 s for the reply to fill the adapter, pumping the main looper between
        // sleeps.
        for (int i = 0; i < 50 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        // The row's toString is built from the order. Status 3 and payAmount 99 in the reply
        // render as this text.
        assertEquals("已完成  实付 ¥99", list.getAdapter().getItem(0).toString());
        // Takes the first load off the queue, so the next poll can only see a reload.
        assertNotNull(requests.poll(1, TimeUnit.SECONDS));

        // The target class does not matter. The request code and the same intent are what
        // receiveResult matches.
        Intent detail = new Intent(activity, Activity.class);
        activity.startActivityForResult(detail, AssembleOrderListActivity.MY_ORDER_LIST_ORDER_DETAIL_REQUESTCODE);
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 10 s for the reload. null means RESULT_OK did not trigger a new request.
        String again = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("the list was not reloaded", again);
    }
}
