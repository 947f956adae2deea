package com.vallenix.android.im.chat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat screen, opened by its route with the group in the path while signed out: the backend refuses
 * the IM signature to a request with no session, so the IM sign-in fails and the screen closes under its
 * loading dialog; nobody is logged in to IM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatRouteTest {
    private BackendServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signedOutChatIsRefusedAndCloses() throws Exception {
        server = MainAppSupport.useBackend();
        Activity shown = MainAppSupport.start("/im/chat/" + Seed.IM_GROUP_ID + "?type=1", "");
        assertTrue(String.valueOf(shown), shown instanceof ChatActivity);
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(MainAppSupport.describe(shown), shown.isFinishing());
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }
}
