/*
 * Starts the immersive web browser by its route with a page URL and checks the activity that
 * results. A URL carrying hasTitleBar=false must be loaded unchanged with the back icon gone. A
 * URL without it must leave the back icon visible, and a tap on that icon finishes the activity.
 */
package com.vallenix.android.module.jingpinban.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The class's full-screen web page, opened by its route: the given page is loaded, its hasTitleBar=false
 * hides the back button, and the back button (when shown) closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbImmersiveWebBrowseRouteTest {

    @Test
    public void givenPageIsLoadedFullScreen() throws Exception {
        String page = "http://127.0.0.1:8780/h5/jpb/plan?hasTitleBar=false";
        // Uri.encode escapes the page's ':', '/', '?' and '=', so the whole page URL travels as
        // the route's single url parameter instead of splitting into parameters of its own.
        Activity shown = MainAppSupport.start("/jingpinban/browser?url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof JpbImmersiveWebBrowseActivity && !shown.isFinishing());
        JpbImmersiveWebBrowseActivity web = (JpbImmersiveWebBrowseActivity) shown;
        String loaded = shadowOf(web.webView).getLastLoadedUrl();
        // The check is exact equality, so the route must decode the parameter and load it with its
        // query intact.
        assertTrue(loaded, page.equals(loaded));
        assertTrue(MainAppSupport.describe(shown), web.backIcon.getVisibility() == View.GONE);
    }

    @Test
    public void backButtonClosesThePage() throws Exception {
        String page = "http://127.0.0.1:8780/h5/jpb/plan";
        JpbImmersiveWebBrowseActivity web = (JpbImmersiveWebBrowseActivity) MainAppSupport.start("/jingpinban/browser?url=" + Uri.encode(page), "");
        assertTrue(page.equals(shadowOf(web.webView).getLastLoadedUrl()) && web.backIcon.getVisibility() == View.VISIBLE);
        web.backIcon.performClick();
        assertTrue(web.isFinishing());
    }
}
