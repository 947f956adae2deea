/*
 * Builds a page address on the app's www host, passes it as the encoded url parameter of the
 * route, then reads the last URL loaded into the web view through Robolectric's shadow. No server
 * is stubbed, since the shadow only records the load without fetching it.
 */
package com.vallenix.android.home.ti.secondfloor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiHosts;

/**
 * The ti home's second-floor page, opened by its route with a page address: that page is loaded into the web view
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SecondFloorWebRouteTest {

    @Test
    public void givenPageIsLoaded() throws Exception {
        String page = ApiHosts.wwwHost + "/activity/second-floor.html";
        // Uri.encode escapes the colon and slashes, so the whole page address stays one query
        // value instead of breaking up the route.
        Activity shown = MainAppSupport.start("/browser/second/floor?url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof SecondFloorWebActivity);
        ViewGroup container = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "web_view_container");
        // The web view is taken as the container's first child; when the container is empty or
        // that child is not a WebView this is null and the assertion fails showing "null".
        WebView webView = container.getChildCount() > 0 && container.getChildAt(0) instanceof WebView ? (WebView) container.getChildAt(0) : null;
        String loaded = webView == null ? null : shadowOf(webView).getLastLoadedUrl();
        // A prefix check rather than equality lets the loaded address carry extra text after the
        // given page.
        assertTrue(loaded + " " + MainAppSupport.describe(shown), loaded != null && loaded.startsWith(page));
    }
}
