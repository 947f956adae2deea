/*
 * Opens two account web routes with no network stub and reads, from each screen's WebView shadow,
 * the last URL it was asked to load. Each URL must begin with the www host and the expected page
 * path, followed by an app parameter.
 */
package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiHosts;

/**
 * The account's web pages, opened by their routes: the account-destroy page and the privacy-consent revoke page are
 * each loaded from the app's www host into the web view the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DestroyAccountWebRouteTest {

    @Test
    public void destroyAccountPageIsLoaded() throws Exception {
        // An empty second argument, as in the other route tests.
        Activity shown = MainAppSupport.start("/account/destroy", "");
        assertTrue(String.valueOf(shown), shown instanceof DestroyAccountWebActivity);
        DestroyAccountWebActivity page = (DestroyAccountWebActivity) shown;
        // The shadow records the requested URL, so no page has to load. If nothing was loaded it
        // is null, which the check covers.
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // Only the prefix up to "app=" is fixed, so any value after it passes. The web view must
        // sit directly in the page's container.
        assertTrue(loaded, loaded != null && loaded.startsWith(ApiHosts.wwwHost + "/fpr/acc-center/main-comm?app=")
                && page.webView.getParent() == page.webViewContainer);
    }

    @Test
    public void revokePrivacyPageIsLoaded() throws Exception {
        Activity shown = MainAppSupport.start("/account/revoke/privacy", "");
        assertTrue(String.valueOf(shown), shown instanceof RevokePrivacyActivity);
        RevokePrivacyActivity page = (RevokePrivacyActivity) shown;
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // Only attachment to some parent is checked here, not to a particular container.
        assertTrue(loaded + " " + MainAppSupport.describe(shown), loaded != null
                && loaded.startsWith(ApiHosts.wwwHost + "/fpr/acc-center/revoke?app=") && page.webView.getParent() != null);
    }
}
