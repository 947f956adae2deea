package com.vallenix.android.module.notification.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A notice opened by its route "/notice/{id}": the detail of that id is asked for and shown, and a
 * notice that wants a receipt not yet given offers its "已知晓" button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoticeDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void detailOfTheRouteIdIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/notices/42/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":42,\"title\":\"考场变更\",\"brief\":\"b\","
                + "\"detail\":\"改到二号楼\",\"createdTime\":1700000000000,\"needFeedback\":true,\"feedbackStatus\":0}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":true}");

        Activity shown = MainAppSupport.start("/notice/42", "");
        assertTrue(String.valueOf(shown), shown instanceof NoticeDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "考场变更");
        assertTrue(tree, tree.contains("考场变更") && tree.contains("已知晓"));
    }
}
