/*
 * Runs the purchase path by hand against a plain HttpServer on the port of
 * ApiHostProvider.backend. The server answers the course detail and the address version requests,
 * and null for any other path. The test sets a connected Wi-Fi network and a stored token, opens
 * the course detail, waits for its price, taps buy and builds the purchase screen from the started
 * intent. It then picks the AddressUpgradeService intent out of the started services and runs that
 * service. Finally it drives the dialogs that follow: the upgrade prompt, then the address tip
 * after refusing. Replies come off the main thread, so each wait sleeps and idles the looper.
 */
package com.zenletia.galtabex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.lesson.address.ui.AddressTipDialog;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;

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
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiHostProvider;

/**
 * The purchase screen's address step starts the address book upgrade service; it finds a newer
 * address book on the server and asks over the screen; refusing it fails the update, and the
 * address step then offers the version check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAddressUpgradeTest {
    private HttpServer server;
    /**
     * Paths requested, in order, written from server threads; printed when the upgrade prompt
     * fails to appear.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 50 times, 100 ms apart, idling the main looper each round so posted replies run;
     * after about five seconds it returns whether or not done holds, and the caller's assertion
     * reports the failure.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refusedAddressUpgradeFailsTheUpdate() throws Exception {
        // Listens on the backend url's port, so the app's requests land here.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // Course 7's detail carries needAddress 1, which sends the purchase through the
            // address step; the version answer offers version 2 with a download url on this same
            // server.
            String data = path.endsWith("/courses/7/detail") ? "{\"courseId\":\"7\",\"goodsNo\":\"G7\",\"goodsId\":70,\"title\":\"行测系统班\","
                    + "\"price\":99.0,\"needAddress\":1,\"sellStart\":0,\"sellEnd\":4102444800000,\"quota\":100,\"usedQuota\":1}"
                    : path.endsWith("/address/version") ? "{\"version\":\"2\",\"url\":\"" + ApiHostProvider.backend + "/db/kcaddress.zip\",\"md5\":\"0\"}"
                    : "null";
            // Each reply wraps its data in code 0 and msg ok with status 200 and an exact length.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A token in the kc_account preferences; commit writes it before the activity is built.
        app.getSharedPreferences("kc_account", Context.MODE_PRIVATE).edit().putString("token", "t").commit();

        // Course 7 is the id the server answers for.
        Intent intent = new Intent(app, CourseDetailActivity.class).putExtra("course_id", "7").putExtra("page_from", "0");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView price = detail.findViewById(R.id.sell_lesson_header_price);
        // A filled price text shows the detail reply has been applied, so the buy button acts on
        // loaded data.
        idleUntil(() -> price.getText().length() > 0);
        detail.findViewById(R.id.sell_lesson_buy).performClick();
        // Idled so the buy click's posted work has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyLessonActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BuyLessonActivity.class, next).setup();

        Intent started = null;
        // Drains every started service and keeps the last AddressUpgradeService intent, skipping
        // any others.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (AddressUpgradeService.class.getName().equals(i.getComponent().getClassName())) started = i;
        }
        assertNotNull("the address step started no address upgrade", started);
        // Runs the service with that intent and start id 1; the wait then idles until the upgrade
        // prompt is the latest dialog.
        Robolectric.buildService(AddressUpgradeService.class, started).create().startCommand(0, 1);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonConfirmTipDialog);
        assertTrue(requests.toString(), ShadowDialog.getLatestDialog() instanceof CommonConfirmTipDialog);

        // Refusing the upgrade; the address step must then show its tip dialog and keep it
        // showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AddressTipDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddressTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
