package com.vallenix.android.im.chat.subpage.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/**
 * The chat table's long-text viewer, opened by its route with a message's text: the text shows in full, and
 * its copy button puts that text on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewLongTextRouteTest {

    @Test
    public void longTextIsShownAndCopied() throws Exception {
        String text = "同学们注意：本周六上午九点模考，请提前十分钟进入考场，带好身份证和2B铅笔。";
        Activity shown = MainAppSupport.start("/im/viewLongText?content=" + URLEncoder.encode(text, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ViewLongTextActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains(text));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "copy_long_text").performClick();
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
