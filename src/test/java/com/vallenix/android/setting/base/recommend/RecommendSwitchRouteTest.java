/*
 * Starts the recommendation switch route and checks two things: the routed activity finishes at
 * once, and a web browser activity stays open on the switch's detail page.
 */
package com.vallenix.android.setting.base.recommend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.yingyu.web.CetWebBrowseActivity;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The personalised-recommendation switch (/settings/recommend/switch): the route closes itself and
 * opens the browser on the switch's web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecommendSwitchRouteTest {

    @Test
    public void switchPageIsOpenedInTheBrowser() throws Exception {
        Activity shown = MainAppSupport.start("/settings/recommend/switch", "");
        // started.get(0) is the first activity the route launched, and it must be the switch
        // activity, already finishing. shown is the activity left in front.
        assertTrue(MainAppSupport.started.toString(), MainAppSupport.started.get(0) instanceof RecommendSwitchActivity
                && MainAppSupport.started.get(0).isFinishing());
        assertTrue(String.valueOf(shown), shown instanceof CetWebBrowseActivity && !shown.isFinishing());
        // The URL is read from the shadow of the browser's WebView. Only the path ending is
        // compared, so the host part does not matter.
        String loaded = shadowOf(((WebBrowseActivity) shown).webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.endsWith("/fpr/personalizedService/detail"));
    }
}
