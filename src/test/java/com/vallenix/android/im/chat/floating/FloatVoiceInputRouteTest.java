package com.vallenix.android.im.chat.floating;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Router;

/**
 * The chat table's floating voice input route, opened over a screen of the app: it shows the voice input
 * popup, and a tap on it (the microphone allowed) starts recording, offering to send and to cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FloatVoiceInputRouteTest {

    @Test
    public void popupRecordsOnTap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = MainAppSupport.start("/im/searchChat/u7", "");
        assertTrue(Router.getInstance().open(host, "/float/voice/input/u7"));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(popup), popup != null && popup.isShowing());
        LiveTestSupport.findByIdName(popup.getContentView(), "voice_input_text").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String tree = LiveTestSupport.tree(popup.getContentView());
        assertTrue(tree, tree.contains("#voice_input_text \"发送\"") && tree.contains("#cancel_icon visible"));
    }
}
