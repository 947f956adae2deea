package com.vallenix.android.im.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat screen, opened by its route with the group in the path: it waits on the IM sign-in under
 * its loading dialog (the build links no IM SDK, so the sign-in never answers), and cancelling the
 * dialog closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatRouteTest {

    @Test
    public void cancelledLoadingClosesChat() throws Exception {
        Activity shown = MainAppSupport.start("/im/chat/g1?type=1", "");
        assertTrue(String.valueOf(shown), shown instanceof ChatActivity);
        assertTrue("g1".equals(((ChatActivity) shown).identify));
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(MainAppSupport.describe(shown), loading != null && loading.isShowing() && !shown.isFinishing());
        loading.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
    }
}
