/*
 * Opens the service-account detail route against a canned server and checks that the account's
 * notices appear under its title. The serving callback records every URL it receives. It answers
 * only the notices request for location 3 and id 55, with two notices: one with userStatus 0 and
 * one with userStatus 1. The network is restored after each test.
 */
package com.vallenix.android.module.notification.serviceaccount.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One service account's notices (/notice/serviceAccountDetail?location=&locationId=&title=): asked by
 * the account's location and id, listed with title, brief and read state under the account's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceAccountDetailRouteTest {
    /**
     * Every URL the serving callback receives, in order. A copy-on-write list lets the callback
     * add entries and the failure message read them without locking.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only this exact request gets data. A different path, location or id falls through to
            // the empty list, and then none of the texts asserted below appear.
            if (url.encodedPath().endsWith("/im/android/notices") && "3".equals(url.queryParameter("location"))
                    && "55".equals(url.queryParameter("locationId"))) {
                return "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"data\":[{\"id\":901,\"title\":\"Class moved\",\"brief\":\"Now at nine\","
                        + "\"createdTime\":1700000000000,\"userStatus\":0},{\"id\":902,\"title\":\"Book arrived\",\"brief\":\"Pick it up\","
                        + "\"createdTime\":1700000000000,\"userStatus\":1}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void noticesOfTheAccountAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/notice/serviceAccountDetail?location=3&locationId=55&title=Course%20Office", "");
        assertTrue(String.valueOf(shown), shown instanceof ServiceAccountDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "Pick it up");
        // userStatus 0 and 1 must show as two different state labels. Each text is matched with
        // its quotes, so only a whole text value counts, not part of a longer one.
        assertTrue(tree + asked, tree.contains("\"Course Office\"") && tree.contains("\"Class moved\"") && tree.contains("\"Now at nine\"")
                && tree.contains("\"查看\"") && tree.contains("\"Book arrived\"") && tree.contains("\"已看\""));
    }
}
