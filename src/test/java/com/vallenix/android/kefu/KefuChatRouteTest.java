/*
 * Checks that the kefu chat route first shows a notice dialog and starts KefuWebActivity only
 * after the dialog's positive button is tapped. Consent and a signed-in User are set before the
 * route is opened from a page started at /scan/help, and the session user is reset after the test.
 */
package com.vallenix.android.kefu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Router;
import unnamed.Tracker;
import unnamed.UserSession;

/**
 * The kefu table's chat route, opened from a page by a signed-in user who agreed to the privacy
 * terms: once the information notice is accepted, the chat web page opens with the route's group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KefuChatRouteTest {

    @After
    public void signOut() {
        // The session is shared by every test, so the user set here is removed.
        UserSession.getInstance().setUser(null);
    }

    @Test
    public void acceptedNoticeOpensChatPage() throws Exception {
        Tracker.recordConsent();
        UserSession.getInstance().setUser(new User());
        Activity page = MainAppSupport.start("/scan/help", "");
        // The started page serves as the context the route is opened from.
        Router.getInstance().open(page, "/kefu/chat?groupId=3");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(notice), notice != null && notice.isShowing());
        // peekNextStartedActivity leaves the queue untouched, so nothing started before the tap
        // shows the notice holds the chat back.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        LiveTestSupport.findByIdName(notice.getWindow().getDecorView(), "dialog_positive_btn").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent started by the tap; groupId is compared through
        // String.valueOf, so the extra passes whether it is held as text or as a number.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(chat), chat != null
                && chat.getComponent().getClassName().equals(KefuWebActivity.class.getName())
                && "3".equals(String.valueOf(chat.getExtras().get("groupId"))));
    }
}
