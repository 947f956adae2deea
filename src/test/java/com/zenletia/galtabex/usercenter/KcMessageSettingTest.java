/*
 * Runs the message settings screen against a local HTTP server and drives its SMS switch. The
 * server reports a bound WeChat account, answers GET on the SMS notice path with true and POST
 * with false, and queues every POST body. The test waits for both served states to appear. It then
 * taps the SMS switch, checks that a confirm dialog is shown before anything is posted, confirms
 * it, and checks the body sent and the switch state that follows.
 */
package com.zenletia.galtabex.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.KcSwitchButton;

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

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The message settings screen shows the served WeChat and SMS notice states; turning SMS notices off
 * asks first and, once confirmed, turns them off on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcMessageSettingTest {
    private HttpServer server;
    /**
     * Filled on the server's handler thread and drained on the test thread. It holds at most 16
     * bodies, and offer drops extra bodies instead of blocking the handler.
     */
    private final BlockingQueue<String> posts = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String data = "{}";
            if (path.endsWith("/account/info")) {
                data = "{\"wechatBindState\":1}";
            } else if (path.endsWith("/account/notice/sms")) {
                // The same path serves both reading and changing the SMS setting: a POST is
                // recorded and answered with false, any other method is answered with true.
                if ("POST".equals(exchange.getRequestMethod())) {
                    try (InputStream in = exchange.getRequestBody()) {
                        posts.offer(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                    data = "false";
                } else {
                    data = "true";
                }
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
        // Makes the shadowed ConnectivityManager report a connected Wi-Fi network to any code that
        // asks it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most about 5 s, 50 tries of 100 ms, idling the main looper each time; on
        // timeout it simply returns.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsServedStatesAndTurnsSmsOffAfterConfirming() throws Exception {
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        KcSwitchButton wechat = screen.findViewById(R.id.wechatNotificationSwitch);
        KcSwitchButton sms = screen.findViewById(R.id.course_sms_notification);
        // Both switches start unchecked, so seeing them checked shows that the account info and
        // the GET on the SMS path were both applied.
        waitFor(() -> wechat.isChecked() && sms.isChecked());
        assertTrue(wechat.isChecked());
        assertTrue(sms.isChecked());

        // A tap toggles the switch, then its click arrives.
        sms.toggle();
        sms.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Nothing may be posted before the user confirms.
        assertTrue(posts.isEmpty());
        confirm.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> !posts.isEmpty());
        // The body is form-encoded, and turning notices off sends 0.
        assertEquals("enable=0", posts.poll());
        // The switch turns off only after the server's false answer is applied.
        waitFor(() -> !sms.isChecked());
        assertFalse(sms.isChecked());
    }
}
