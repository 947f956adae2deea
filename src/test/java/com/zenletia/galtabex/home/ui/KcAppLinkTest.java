package com.zenletia.galtabex.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A kc web page's app link "galtabex://galtabex?action=4": the page hands it to the system as a
 * VIEW intent, which the manifest resolves to the home screen, and the home screen opens the tab
 * the link names (4, the user centre).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAppLinkTest {

    @Test
    public void appLinkInAWebPageOpensItsTab() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/intro.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "galtabex://galtabex?action=4"));

        Intent link = shadowOf(page).getNextStartedActivity();
        ResolveInfo target = page.getPackageManager().resolveActivity(link, 0);
        assertNotNull("nothing registers " + link.getData(), target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MainActivity4"));
    }
}
