/*
 * Starts the QQ help route with the group number as a query parameter, reads the shown number from
 * the described view tree, then clicks the copy button and reads the clipboard. No server is
 * stubbed, so there is no restore step after the test.
 */
package com.vallenix.android.ke.my.detail.help;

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

/**
 * The join-QQ-group help, opened by "/episode/joinGroup/help/qq" with a group number: the number is shown, and its
 * copy button puts it on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JoinQQGroupHelpRouteTest {

    @Test
    public void groupNumberIsShownAndCopied() throws Exception {
        Activity shown = MainAppSupport.start("/episode/joinGroup/help/qq?qqGroupNumber=628431957", "");
        assertTrue(String.valueOf(shown), shown instanceof JoinQQGroupHelpActivity);
        // describe, not waitForText: the number comes from the route's query, so nothing has to
        // load before it is shown.
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#qq_group_number \"628431957\""));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "qq_group_number_copy_button").performClick();
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        // contentEquals compares the clip's CharSequence text directly; only the first item of the
        // primary clip is checked.
        assertTrue(String.valueOf(clipboard.getPrimaryClip()),
                "628431957".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
