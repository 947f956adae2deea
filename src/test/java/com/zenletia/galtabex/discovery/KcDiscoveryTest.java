/*
 * Starts a local HttpServer on the backend's port that serves one discovery entry, then hosts
 * DiscoveryFragment in a bare AppCompatActivity. It waits until the list holds that entry and lays
 * the list out. It then checks the row's title, and that tapping the row starts MainActivity with
 * the entry's action value as an extra. The server is created inside the test and stopped in the
 * @After method.
 */
package com.zenletia.galtabex.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.home.ui.MainActivity;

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
 * The discovery page lists the served entries; tapping one opens its galtabex:// action on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDiscoveryTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void servedEntriesAreListedAndATapOpensItsAction() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        // Binds loopback at the port of the configured backend URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            // Only paths ending in /discovery/items get the one-entry array; any other path gets
            // {} inside the same code-0 envelope.
            String data = exchange.getRequestURI().getPath().endsWith("/discovery/items")
                    ? "[{\"title\":\"每日打卡\",\"actionUrl\":\"galtabex://galtabex?action=2\"}]" : "{}";
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network to any code that checks connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscoveryFragment page = new DiscoveryFragment();
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Polls up to 50 times at 100 ms each until the adapter exists and has items, idling the
        // main looper so the response callback runs. On timeout it falls through to the count
        // assertion.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows exist only after layout, so the list is measured and laid out at 1080 by 1920
        // before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView cell = list.getChildAt(0).findViewById(R.id.discovery_item_title);
        assertEquals("每日打卡", cell.getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The value action=2 in the entry's actionUrl arrives as the string "2" under the extra
        // key "extra".
        assertEquals("2", next.getStringExtra("extra"));
    }
}
