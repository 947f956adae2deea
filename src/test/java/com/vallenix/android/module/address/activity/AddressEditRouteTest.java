/*
 * Fills the new-address form against a stubbed server. The stub records every POST as its path and
 * body, and serves a version string, a one-branch district tree and the save answer. Both tests
 * wait for the county to show before typing, then submit and poll. One checks the saved fields,
 * the other checks that a refused save leaves the form open with no dialog.
 */
package com.vallenix.android.module.address.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * A new delivery address, opened by its route: the served district tree fills the province, city and
 * county pickers, and the filled-in form is sent to the server when saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddressEditRouteTest {
    /**
     * Thread-safe, since POSTs may be recorded from another thread than the test's.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Read each time a save is answered, not when the stub is installed, so a test can change it
     * after the stub is set up. JUnit makes a new instance per test, so each test starts with this
     * accepted answer.
     */
    private String saveAnswer = "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":3,\"name\":\"张三\"}}";

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Every POST is assumed to carry a body. Only POSTs are recorded, so an empty list
            // means nothing was submitted yet.
            if (request.method().equals("POST")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(path + " " + body.readUtf8());
            }
            if (path.endsWith("/districts/version")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":\"v7\"}";
            }
            // One province holding one city holding one county, whose empty children end the tree.
            if (path.endsWith("/districts")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"value\":{\"name\":\"北京市\"},\"children\":[{\"value\":{\"name\":\"北京城区\"},"
                        + "\"children\":[{\"value\":{\"name\":\"海淀区\"},\"children\":[]}]}]}]}";
            }
            return path.endsWith("/user_addresses") ? saveAnswer : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void filledFormIsSent() throws Exception {
        Activity shown = MainAppSupport.start("/user/address/edit", "");
        assertTrue(String.valueOf(shown), shown instanceof AddressEditActivity);
        // The county appears last in the tree, so its showing means all three pickers are filled.
        String tree = MainAppSupport.waitForText(shown, "海淀区");
        assertTrue(tree, tree.contains("\"北京市\"") && tree.contains("\"北京城区\"") && tree.contains("\"海淀区\""));
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_name")).setText("张三");
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_phone")).setText("13800138000");
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_street")).setText("中关村大街1号");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_submit").performClick();
        // Up to about five seconds: sleep, then idle the main looper, until the save is posted.
        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String body = String.valueOf(sent);
        // The test never touches the pickers, so province and county must come from what they
        // showed by default. The city is not checked.
        assertTrue(body, body.contains("/user_addresses ") && body.contains("\"name\":\"张三\"") && body.contains("\"phone\":\"13800138000\"")
                && body.contains("\"address\":\"中关村大街1号\"") && body.contains("\"province\":\"北京市\"") && body.contains("\"county\":\"海淀区\""));
    }

    @Test
    public void refusedSaveUncoversTheForm() throws Exception {
        // Null data stands for a save the server did not keep.
        saveAnswer = "{\"code\":1,\"msg\":\"\",\"data\":null}";
        Activity shown = MainAppSupport.start("/user/address/edit", "");
        MainAppSupport.waitForText(shown, "海淀区");
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_name")).setText("张三");
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_phone")).setText("13800138000");
        ((TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_item_street")).setText("中关村大街1号");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "address_submit").performClick();
        // Keeps polling after the POST until no dialog is shown, so a loading dialog still up at
        // the deadline fails the check below.
        for (int i = 0; i < 50 && (sent.isEmpty() || UserSteps.shownDialog() != null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server kept nothing: the form stays open for another try, with no loading dialog over it.
        assertTrue(String.valueOf(sent), !sent.isEmpty() && !shown.isFinishing() && UserSteps.shownDialog() == null);
    }
}
