package com.vallenix.android.module.pay.payagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A small class's purchase agreement, opened by "/{kePrefix}/lecture/{lectureId}/smallclass/agreement":
 * the agreement's address is asked for that lecture and the served page is loaded for signing, the
 * submit button waiting until the user ticks the agreement box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PayAgreementRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureAgreementIsLoaded() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/gwy/v3/lectures/5/agreementurl")
                ? "{\"code\":1,\"msg\":\"\",\"data\":\"https://agreement.test/lecture/5\"}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/gwy/lecture/5/smallclass/agreement", "");
        assertTrue(String.valueOf(shown), shown instanceof PayAgreementActivity);
        PayAgreementActivity page = (PayAgreementActivity) shown;
        LiveTestSupport.idleUntil(() -> shadowOf(page.webView).getLastLoadedUrl() != null, 5000);
        assertEquals("https://agreement.test/lecture/5", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(!page.submitView.isEnabled());
        page.agreementBox.setChecked(true);
        assertTrue(page.submitView.isEnabled());
    }
}
