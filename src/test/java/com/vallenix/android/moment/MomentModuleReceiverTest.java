package com.vallenix.android.moment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.business.moment.auido.AudioPlayService;
import com.vallenix.android.common.AppRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment module's receiver, which the app's start registers: logging out (the app's own "user.logout"
 * action) resets the article player, which ends the article audio service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MomentModuleReceiverTest {

    @Test
    public void logoutEndsTheArticleAudio() {
        Application app = RuntimeEnvironment.getApplication();
        AppRuntime.getInstance().onLogout();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> stopped = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            stopped.add(intent.getComponent().getClassName());
        }
        assertTrue(stopped.toString(), stopped.contains(AudioPlayService.class.getName()));
    }
}
