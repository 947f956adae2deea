/*
 * Drives the sign-in screen end to end against canned replies. A request handler records each
 * method and path it sees and answers the check-in call. It also makes the page-info reply depend
 * on whether that check-in has already arrived. The test then waits until the coin count reaches
 * the value served after check-in.
 */
package com.vallenix.android.moment.home.feed.signin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The moment table's sign-in page, opened by its route with today not yet signed: it shows the served points,
 * signs in by itself (POST /android/checkin) and then shows the points the reloaded page gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignInRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unsignedDayIsSignedAndPointsRefresh() throws Exception {
        // A thread-safe list, because the handler may run on another thread while the test reads
        // the list.
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path);
            if (path.endsWith("/android/checkin")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":5}";
            }
            // Page info reports 120 points until a POST to /android/checkin has been recorded, and
            // 125 after it. Seeing 125 therefore proves the screen reloaded its info after signing
            // in. Any other path gets an empty data list.
            return path.endsWith("/checkin/page/info")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"totalPoints\":" + (sent.contains("POST /android/checkin") ? 125 : 120)
                    + ",\"totalCheckInDate\":3,\"consecutiveDate\":2,\"checkInDetails\":[],\"bannerList\":[],\"taskAwardList\":[]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/moment/signin", "");
        assertTrue(String.valueOf(shown), shown instanceof SignInActivity);
        String tree = MainAppSupport.waitForText(shown, "#coin_num \"125\"");
        // Checked after the wait, so the list holds every request made before 125 appeared. The
        // list itself is the failure message.
        assertTrue(sent.toString(), sent.contains("POST /android/checkin"));
        assertTrue(tree, tree.contains("#coin_num \"125\""));
    }
}
