/*
 * Drives SplashActivity by hand through Robolectric instead of following activities. The splash is
 * set up and the main looper clock advanced one second at a time, which bounds when the splash
 * moves on. The intent it starts is then built into MainActivity to check that screen's opening
 * tab.
 */
package com.zenletia.galtabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenletia.galtabex.common.ui.SplashActivity;
import com.zenletia.galtabex.home.ui.HomeFragment;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the kc app as it starts: KcApplication, then SplashActivity with the storage permission
 * granted. The splash hides the title bar, waits its two seconds and then opens the home screen
 * and closes; the home screen starts on its home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcSplashTest {

    @Test
    public void splashOpensHomeScreenAfterItsTime() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, the permission the splash asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(View.GONE, splash.get().getBinding().actionBar.getRoot().getVisibility());
        // After one second nothing has been started yet, so the splash must not move on early.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // A second more, two in all, and the splash has started MainActivity and is finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals("com.zenletia.galtabex.home.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The started intent itself builds MainActivity; its home tab fragment is looked up by the
        // tag MainActivity followed by TAB_HOME.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainActivity" + MainActivity.TAB_HOME) instanceof HomeFragment);
    }
}
