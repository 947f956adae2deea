/*
 * Checks that the instructor route, opened after consent, asks for the assistant info with the
 * link's courseSetId and shows the served assistant with the add action. Every asked URL is kept
 * in asked and added to the failure message.
 */
package com.vallenix.android.module.account.instructor;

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

import unnamed.Tracker;

/**
 * The account table's instructor page (/assistant/mine?...), opened once privacy is agreed (the router
 * asks for it first): asked with the link's parameters, the served assistant's name shown and, not yet
 * added, the add action offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileInstructorRouteTest {
    /**
     * A CopyOnWriteArrayList lets the server function add URLs while the test reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The path must match exactly and courseSetId must be 7; anything else gets null data,
            // so the name shows only if the route's parameter reached the request.
            if (url.encodedPath().equals("/android/v1/assistant/info") && "7".equals(url.queryParameter("courseSetId"))) {
                // bindStatus false is the not-yet-added state that makes the page offer the add
                // action.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"wechatAssistName\":\"Teacher Liu\",\"bindStatus\":false,\"wechatQRCode\":\"\","
                        + "\"contentV1\":{\"picUrl\":\"\",\"buttonUrl\":\"/notices\"}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedAssistantIsShown() throws Exception {
        // Consent is recorded first; otherwise the router asks for privacy before opening the
        // page.
        Tracker.recordConsent();
        Activity shown = MainAppSupport.start("/assistant/mine?courseSetId=7", "");
        assertTrue(String.valueOf(shown), shown instanceof ProfileInstructorActivity);
        String tree = MainAppSupport.waitForText(shown, "Teacher Liu");
        // asked is appended so a failure shows which URLs were requested.
        assertTrue(tree + asked, tree.contains("#wechat_assistname \"Teacher Liu\"") && tree.contains("#action_text \"立即添加辅导员\""));
    }
}
