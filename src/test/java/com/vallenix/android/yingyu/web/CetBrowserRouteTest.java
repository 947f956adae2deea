/*
 * Checks the browser route: the page link goes into the route's url parameter,
 * CetWebBrowseActivity opens and shows the title taken from that link, and its WebView loads the
 * link unchanged. A second case checks that a title containing a percent sign is shown as given.
 */
package com.vallenix.android.yingyu.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.vallenix.android.sundries.browser.WebBrowseActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The _app table's browser route (the cet browser, over the sundries one) opens the web page it is
 * given, titled by the page link's own title parameter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetBrowserRouteTest {

    @Test
    public void givenPageIsLoadedUnderItsTitle() throws Exception {
        String page = "http://127.0.0.1:8780/h5/guide?title=" + Uri.encode("备考指南");
        // Encoding the whole link keeps its own title query inside the url parameter instead of
        // splitting it into the route's query.
        Activity shown = MainAppSupport.start("/browser?url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof CetWebBrowseActivity && !shown.isFinishing());
        String tree = MainAppSupport.waitForText(shown, "备考指南");
        assertTrue(tree, tree.contains("\"备考指南\""));
        String loaded = shadowOf(((WebBrowseActivity) shown).webView).getLastLoadedUrl();
        // The WebView must load exactly the link given, so the route passes the link on as it was
        // encoded.
        assertTrue(loaded, page.equals(loaded));
    }

    @Test
    public void titleWithPercentSignIsShownAsGiven() throws Exception {
        // Uri.encode turns % into %25, so 100%完成 is shown as typed only if the text is decoded
        // exactly once along the way.
        String page = "http://127.0.0.1:8780/h5/guide?title=" + Uri.encode("100%完成");
        Activity shown = MainAppSupport.start("/browser?url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof CetWebBrowseActivity && !shown.isFinishing());
        String tree = MainAppSupport.waitForText(shown, "100%完成");
        assertTrue(tree, tree.contains("\"100%完成\""));
    }
}
