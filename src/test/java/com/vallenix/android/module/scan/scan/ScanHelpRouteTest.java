/*
 * Opens the scan help route with showEnterView=true and finds the scan_enter view by its id name.
 * It checks that the view is visible, using the screen's description as the failure message. It
 * then clicks the view, idles the main looper and checks that the next started intent targets
 * QRCodeScanActivity. No server reply is set up.
 */
package com.vallenix.android.module.scan.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scan table's help page, opened by its route with the scanner entry shown: the entry opens the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanHelpRouteTest {

    @Test
    public void enterOpensScanner() throws Exception {
        Activity shown = MainAppSupport.start("/scan/help?showEnterView=true", "");
        assertTrue(String.valueOf(shown), shown instanceof ScanHelpActivity);
        View enter = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "scan_enter");
        assertEquals(MainAppSupport.describe(shown), View.VISIBLE, enter.getVisibility());

        enter.performClick();
        // Idling runs any work the click posted to the main looper before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The null check comes first, because the click might start nothing and getComponent would
        // then fail.
        assertTrue(String.valueOf(next), next != null
                && next.getComponent().getClassName().equals(QRCodeScanActivity.class.getName()));
    }
}
