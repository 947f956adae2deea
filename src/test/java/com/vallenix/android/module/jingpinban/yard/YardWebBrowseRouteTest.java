/*
 * Opens the yard web browser route with a page URL and checks that exactly that URL is loaded. It
 * then sends a local broadcast with the increase_yard_water_drop action and expects the web view
 * to reload once in response.
 */
package com.vallenix.android.module.jingpinban.yard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LocalBroadcastHelper;

/**
 * The class yard's web page, opened by its route: the given page is loaded, and a water-drop broadcast
 * (the yard's reward) reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class YardWebBrowseRouteTest {

    @Test
    public void givenPageIsLoadedAndReloadedOnReward() throws Exception {
        String page = "http://127.0.0.1:8780/h5/jpb/yard?id=4";
        Activity shown = MainAppSupport.start("/jingpinban/yard/browser?url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof YardWebBrowseActivity && !shown.isFinishing());
        YardWebBrowseActivity yard = (YardWebBrowseActivity) shown;
        assertTrue(shadowOf(yard.webView).getLastLoadedUrl(), page.equals(shadowOf(yard.webView).getLastLoadedUrl()));
        // The count is taken before the broadcast so that only the reload the broadcast causes is
        // measured, whatever start-up did.
        int reloads = shadowOf(yard.webView).getReloadInvocations();
        LocalBroadcastHelper.getInstance(shown).sendBroadcast(new Intent("increase_yard_water_drop"));
        // Runs whatever the broadcast queued on the main looper before the reload count is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(reloads), shadowOf(yard.webView).getReloadInvocations() == reloads + 1);
    }
}
