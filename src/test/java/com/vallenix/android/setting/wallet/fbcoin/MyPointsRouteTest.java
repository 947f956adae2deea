package com.vallenix.android.setting.wallet.fbcoin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The setting table's points page (/my/points): the points web page is loaded for the app and the
 * current course set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyPointsRouteTest {

    @Test
    public void pointsPageIsLoaded() throws Exception {
        Activity shown = MainAppSupport.start("/my/points", "");
        assertTrue(String.valueOf(shown), shown instanceof MyPointsActivity && !shown.isFinishing());
        String loaded = shadowOf(((MyPointsActivity) shown).webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains("/vallenix-score-my/index.html?app=") && loaded.contains("&courseSetId="));
    }
}
