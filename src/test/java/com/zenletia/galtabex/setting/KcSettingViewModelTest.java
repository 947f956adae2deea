package com.zenletia.galtabex.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.setting.model.SettingsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The settings' view model: a switch saved through it is what the next settings screen starts from
 * and what the lesson players read (watching over mobile data); clearing the cache empties the
 * app's cache folder and then asks for the toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcSettingViewModelTest {

    @Test
    public void savesSwitchesAndClearsTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // utilcode keeps the first test's application; the cache to clear is this test's
        Utils.init((Application) context);
        context.getSharedPreferences("kc_settings", Context.MODE_PRIVATE).edit().clear().commit();

        SettingViewModel settings = new SettingViewModel();
        assertEquals(Boolean.FALSE, settings.getPlayWithoutWifiLiveData().getValue());
        settings.enableOnlinePlayWithoutWifi(true);
        assertTrue(SettingsModel.getInstance().isMobileDataAllowed());
        assertEquals(Boolean.TRUE, new SettingViewModel().getPlayWithoutWifiLiveData().getValue());

        File cached = new File(context.getCacheDir(), "lesson.part");
        new FileOutputStream(cached).close();
        AtomicInteger toasts = new AtomicInteger();
        settings.getClearCacheToastLiveData().observeForever(v -> toasts.incrementAndGet());
        settings.clearCache();
        assertFalse(cached.exists());
        assertEquals(1, toasts.get());
        context.getSharedPreferences("kc_settings", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
