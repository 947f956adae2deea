/*
 * Types the phone, code and new password into the retrieval page's inputs, found by id name, then
 * submits and checks the form body of the reset request. The responder records path and body only
 * for requests that carry a body, and always answers success with null data. After the click the
 * test polls until something is recorded, idling the main looper between tries.
 */
package com.vallenix.android.yingyu.account.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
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
 * The password retrieval page (/account/login/password/retrieve, the yingyulogin table's page at priority 0):
 * the phone, code and new password typed in are sent as a reset, the password not in plain text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetPasswordRetrieveRouteTest {
    /**
     * The responder writes to this list and the polling loop reads it, and a copy-on-write list
     * lets both touch it without a lock.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            if (request.body() != null) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (IOException e) {
                    // An IOException while copying the body is rethrown unchecked as
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
                sent.add(request.url().encodedPath() + " " + body.readUtf8());
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedResetIsSent() throws Exception {
        Activity shown = MainAppSupport.start("/account/login/password/retrieve", "");
        assertTrue(String.valueOf(shown), shown instanceof CetPasswordRetrieveActivity);
        View root = shown.getWindow().getDecorView();
        editIn(LiveTestSupport.findByIdName(root, "input_mobile")).setText("13800138000");
        editIn(LiveTestSupport.findByIdName(root, "input_verify_code")).setText("482913");
        editIn(LiveTestSupport.findByIdName(root, "input_password_new")).setText("newpass123");
        // Runs the tasks that the typing queued on the main looper before the submit button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // submit_btn is looked up inside the commit view only, so a submit_btn elsewhere in the
        // tree is not the one clicked.
        LiveTestSupport.findByIdName(LiveTestSupport.findByIdName(root, "commit"), "submit_btn").performClick();
        // At most 50 tries of 100 ms, about five seconds. If nothing is recorded, the assertion
        // fails and shows "[]".
        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String body = String.valueOf(sent);
        // Entries are the path, a space, then the body, so the trailing space pins the exact reset
        // path. The raw "newpass123" must not appear anywhere in the body.
        assertTrue(body, body.contains("/users/password/reset ") && body.contains("phone=13800138000")
                && body.contains("verification=482913") && body.contains("password=") && !body.contains("newpass123"));
    }

    /**
     * Depth-first search in child order that returns the first EditText found in the view or its
     * descendants, or null if there is none. For a cell holding a label and an EditText, it
     * returns the EditText.
     */
    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
