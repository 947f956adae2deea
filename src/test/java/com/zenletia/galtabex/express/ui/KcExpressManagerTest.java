/*
 * Exercises the delivery list that an order opens and the two address screens it leads to, against
 * a local HTTP server that stands in for the backend. The server logs each request as method, full
 * URI and URL-decoded body into a queue. Any path ending in /express gets one group holding the
 * EXPRESS delivery, and every other path gets an empty data object. The same EXPRESS JSON is also
 * parsed with Gson to hand a delivery straight to the edit screen. The address switch on
 * LiveEventBus decides which screen a row's modify button opens, so tests set it before clicking
 * and stopServer clears it.
 */
package com.zenletia.galtabex.express.ui;

import static org.junit.Assert.assertEquals;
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.WebViewActivity;
import com.zenletia.galtabex.express.bean.ExpressManagerEntity;
import com.zenletia.galtabex.lesson.address.ui.ModifyAddressActivity;
import com.zenletia.galtabex.lesson.order.address.EditAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import com.zenletia.common.util.LiveEventBus;

import unnamed.ApiHostProvider;

/**
 * The express screen an order opens lists the order's deliveries from the server, and a delivery's
 * tracking button opens its tracking page; the address change screen uploads the delivery's edited
 * address and closes with it; with the switch off, the registered ModifyAddressActivity opens on the delivery instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcExpressManagerTest {
    /**
     * A single delivery for order A1. expressProgress 3 is shown as the shipped label the first
     * test checks, expressNo becomes the tracking page's postid, and the names, codes and street
     * fill the address forms. The close time lies far in the future.
     */
    private static final String EXPRESS = "{\"orderId\":\"A1\",\"goodsId\":5,\"index\":1,\"expressName\":\"顺丰速运\","
            + "\"expressNo\":\"SF100\",\"expressProgress\":3,\"close\":4000000000000,\"realName\":\"张三\","
            + "\"contactTel\":\"13800000000\",\"provinceName\":\"北京\",\"cityName\":\"北京市\",\"areaName\":\"海淀区\","
            + "\"provinceCode\":\"11\",\"cityCode\":\"1101\",\"areaCode\":\"110108\",\"address\":\"中关村1号\"}";

    private HttpServer server;
    /**
     * Holds every request, not only posts, so the tests filter it afterwards; once sixteen are
     * queued, offer drops further ones.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(16);

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is drained for every request, including GETs where it is empty, so
                // every log line has the same method, URI and body shape.
                in.transferTo(body);
            }
            // The URI here keeps its query string, which is how the first test finds orderId=A1 in
            // a GET.
            requests.offer(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + URLDecoder.decode(body.toString(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
            String data = "{}";
            // /express/address does not end with /express, so the address upload gets the empty
            // data object rather than the list.
            if (path.endsWith("/express")) {
                // The list is grouped: each group has a title and its own list of deliveries, and
                // stime sits beside the groups at the top.
                data = "{\"stime\":1600000000000,\"list\":[{\"title\":\"行测系统班\",\"list\":[" + EXPRESS + "]}]}";
            }
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count of the body, not its character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so the screens' requests go out.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Reset after each test, so a switch value set by one test is not seen by the next.
        LiveEventBus.getAddressSwitch().setValue(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for about five seconds; the caller asserts afterwards.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            // the list lays out its rows on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly; a
     * partial match does not count. It returns null when nothing matches, which the polling
     * conditions read as not yet shown.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void orderExpressScreenListsDeliveriesAndOpensTracking() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressManagerActivity.class)
                .putExtra("order_id", "A1").putExtra("from_order", true);
        ExpressManagerActivity page = Robolectric.buildActivity(ExpressManagerActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.common_recyclerview);
        // Waits until the row with the served carrier name has been bound into the list.
        waitFor(() -> findText(list, "顺丰速运") != null);

        // The list's GET carries the order id in its query; filtering on /express? skips any other
        // request the app sent.
        String get = requests.stream().filter(r -> r.contains("/express?")).findFirst().orElse(null);
        assertTrue(get, get != null && get.startsWith("GET ") && get.contains("orderId=A1"));
        assertNotNull("group title", findText(list, "行测系统班"));
        TextView name = findText(list, "顺丰速运");
        assertNotNull("delivery", name);
        // The row is taken to be the name's direct parent, and the row's other views are found
        // from there.
        View row = (View) name.getParent();
        // Traced from EXPRESS: expressProgress 3 is shown as this shipped label.
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tv_item_1)).getText().toString());

        row.findViewById(R.id.btn_see_express_detail).performClick();
        Intent tracking = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), tracking.getComponent().getClassName());
        // The tracking URL ends with the delivery's expressNo, SF100, as its postid.
        assertEquals("https://m.kuaidi100.com/index_all.html?postid=SF100", tracking.getStringExtra("url"));

        // the switch's value comes from no file in the tree: true opens the address change screen
        LiveEventBus.getAddressSwitch().setValue(true);
        // Runs the switch's main-looper work before the click reads it.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.modify_address).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the delivery as a serializable extra; the test edits that
        // object and hands it back as the result.
        ExpressManagerEntity.ExpressLst.Express changed = (ExpressManagerEntity.ExpressLst.Express)
                edit.getSerializableExtra("order_address_express");
        changed.setAddress("中关村2号");
        // Delivers the result to the page as if the edit screen had returned it, with the changed
        // delivery under the extra key.
        shadowOf(page).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("extra", changed));
        // The row shows the address as province, city, area and street joined by spaces, here with
        // the new street.
        waitFor(() -> findText(list, "北京 北京市 海淀区 中关村2号") != null);
        assertNotNull("changed address shown", findText(list, "北京 北京市 海淀区 中关村2号"));
    }

    @Test
    public void switchOffOpensTheModifyAddressScreenOnTheDelivery() throws Exception {
        // With activity checking on, starting an activity the manifest does not declare fails, so
        // the start below also shows that ModifyAddressActivity is registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressManagerActivity.class)
                .putExtra("order_id", "A1").putExtra("from_order", true);
        ExpressManagerActivity page = Robolectric.buildActivity(ExpressManagerActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.common_recyclerview);
        waitFor(() -> findText(list, "顺丰速运") != null);
        // False makes the modify button open the modify screen instead of the edit screen.
        LiveEventBus.getAddressSwitch().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(list, "顺丰速运").getParent()).findViewById(R.id.modify_address).performClick();

        Intent modify = shadowOf(page).getNextStartedActivity();
        assertEquals(ModifyAddressActivity.class.getName(), modify.getComponent().getClassName());
        // Building the screen from the intent the row sent shows that the delivery travels with
        // that intent.
        ModifyAddressActivity screen = Robolectric.buildActivity(ModifyAddressActivity.class, modify).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The name and street come from EXPRESS.
        assertEquals("张三", ((TextView) screen.findViewById(R.id.address_consignee_name)).getText().toString());
        assertEquals("中关村1号", ((TextView) screen.findViewById(R.id.address_consignee_detail)).getText().toString());
    }

    @Test
    public void addressChangeUploadsAndReturnsDelivery() throws Exception {
        // A bare activity serves as the caller, so startForResult has an activity to start from,
        // and its shadow captures the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExpressManagerEntity.ExpressLst.Express express = new com.google.gson.Gson()
                .fromJson(EXPRESS, ExpressManagerEntity.ExpressLst.Express.class);
        // Request code 1; the intent it builds is taken from the host's shadow and built directly
        // rather than started for real.
        EditAddressActivity.startForResult(host, express, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        EditAddressActivity page = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The form is prefilled from the delivery passed in.
        assertEquals("中关村1号", ((TextView) page.findViewById(R.id.et_address)).getText().toString());
        ((TextView) page.findViewById(R.id.et_address)).setText("中关村2号");

        // Tapping bar_text submits the form; the test then waits for the page to finish.
        page.findViewById(R.id.bar_text).performClick();
        waitFor(page::isFinishing);
        // The first POST logged is the address upload, which carries the edited street and the
        // order id as form fields.
        String post = requests.stream().filter(r -> r.startsWith("POST ")).findFirst().orElse(null);
        assertTrue(post, post != null && post.startsWith("POST ") && post.contains("/express/address")
                && post.contains("address=中关村2号") && post.contains("orderId=A1"));
        assertTrue(page.isFinishing());
        // The result carries the edited delivery back under the extra key, the same key the list
        // screen reads in the first test.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ExpressManagerEntity.ExpressLst.Express back = (ExpressManagerEntity.ExpressLst.Express)
                shadowOf(page).getResultIntent().getSerializableExtra("extra");
        assertEquals("中关村2号", back.getAddress());
    }

    @Test
    public void tooLongNameShowsTheNameWarningOnLeavingTheField() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExpressManagerEntity.ExpressLst.Express express = new com.google.gson.Gson()
                .fromJson(EXPRESS, ExpressManagerEntity.ExpressLst.Express.class);
        EditAddressActivity.startForResult(host, express, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        EditAddressActivity page = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the detail address is cleared too, so the address field has a warning of its own
        ((TextView) page.findViewById(R.id.et_address)).setText("");
        TextView name = page.findViewById(R.id.et_name);
        // Twenty characters, two over the eighteen-character limit that the warning names.
        name.setText("张三张三张三张三张三张三张三张三张三张三");
        // moving on to the phone field: the form lies at zero height here, so requestFocus is refused
        name.getOnFocusChangeListener().onFocusChange(name, false);

        TextView warn = page.findViewById(R.id.tv_name_warn);
        // The warning appears once the field loses focus while holding a name that is too long.
        assertEquals("最长18个字符哦", warn.getText().toString());
        assertEquals(View.VISIBLE, warn.getVisibility());
    }
}
