/*
 * Checks the service account list opened by its route. The @Before handler records each URL and
 * answers the notices/entries path with two accounts. The second account omits updatedTime and
 * unreadCount. The test waits for the second account's latest notice. It then checks that both
 * titles and both notices are shown.
 */
package com.vallenix.android.module.notification.serviceaccount;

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
 * The notification centre's service accounts (/notice/serviceAccountList): the accounts the server
 * serves from notices/entries are listed, each with its title and latest notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceAccountListRouteTest {
    /**
     * Records every URL requested, so a failure shows whether entries was asked for.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/im/android/notices/entries")) {
                // The first entry has every field; the second has no time or unread count, so the
                // list must still show a row with those fields absent.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"location\":3,\"locationId\":\"55\",\"title\":\"Course Office\","
                        + "\"latestNotice\":\"Your class starts at eight\",\"updatedTime\":0,\"unreadCount\":2},"
                        + "{\"location\":4,\"locationId\":\"56\",\"title\":\"Exam News\",\"latestNotice\":\"Results are out\"}]}";
            }
            // Other paths get code 1 with null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedAccountsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/notice/serviceAccountList", "");
        assertTrue(String.valueOf(shown), shown instanceof ServiceAccountListActivity);
        // Waits for the second entry's text, the one lacking the optional fields.
        String tree = MainAppSupport.waitForText(shown, "Results are out");
        // Titles and notices are matched in quotes as whole texts in the view tree.
        assertTrue(tree + asked, tree.contains("\"Course Office\"") && tree.contains("\"Your class starts at eight\"")
                && tree.contains("\"Exam News\"") && tree.contains("\"Results are out\""));
    }
}
