/*
 * Opens NoticeDetailActivity for the system type against a local HttpServer on the backend port.
 * The server answers the notices path with one notice and every other path with an empty object.
 * The test checks the title bar and waits for the list's adapter to fill. It then checks the first
 * request's path and query and lays the list out so its first row exists to read its title.
 * Requests are queued as they arrive, so the first one is taken in order.
 */
package com.zenletia.galtabex.account.notice.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The notice page of a type asks the server for that type's notices, titles itself by the type and
 * lists them in its list fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcNoticeDetailTest {
    private HttpServer server;
    /**
     * Full request URIs with their query, at most 16; offer drops any beyond that instead of
     * blocking the server thread.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.offer(exchange.getRequestURI().toString());
            String data = "{}";
            if (exchange.getRequestURI().getPath().endsWith("/notices")) {
                data = "[{\"title\":\"系统维护\",\"content\":\"今晚十点维护\",\"ctime\":1600000000000}]";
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
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Up to 50 rounds of a 100 ms sleep and a main looper idle, stopping early once done holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void systemNoticesAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class)
                .putExtra(NoticeDetailActivity.keyNoticeType, NoticeDetailActivity.TYPE_SYSTEM);
        NoticeDetailActivity page = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        // Idled so work posted during start has run before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("系统通知", ((TextView) page.findViewById(R.id.bar_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The reply comes on a server thread, so the list is polled until its adapter holds an
        // item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The first request must be the notices one with type=5 for TYPE_SYSTEM; replaceFirst cuts
        // everything before the first /android, so only path and query are compared.
        assertEquals("/android/v1/notices?type=5", requests.poll().replaceFirst("^.*?/android", "/android"));
        // A RecyclerView makes no row views until measured and laid out; the 1080 by 1920 area
        // leaves room for its single row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.notice_title);
        assertEquals("系统维护", title.getText().toString());
    }
}
