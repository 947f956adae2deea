package com.vallenix.android.setting.about;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * The setting table's about page, opened by its route as the settings open it: the app's version is
 * shown, the copyright line carries the year, and the fifth tap on it opens the hidden article-review page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AboutRouteTest {

    @Test
    public void versionShownAndFifthTapOpensReview() throws Exception {
        Activity shown = MainAppSupport.start("/about", "");
        assertTrue(String.valueOf(shown), shown instanceof AboutActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#app_version \"v" + FbAppConfig.getInstance().getVersionName() + "\""));
        assertTrue(tree, tree.contains("#about_copyright \"Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " "));
        View version = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "app_version");
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity leaves the queue untouched, so this shows that nothing has
        // started after four taps. getNextStartedActivity after the fifth tap then takes the one
        // started intent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        version.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("ArticleReviewActivity"));
    }
}
