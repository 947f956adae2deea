/*
 * Writes a file into the media cache directory, opens the settings screen and checks the cache
 * row's size text before and after clicking it. The RxJava io scheduler is swapped for a
 * trampoline so the work scheduled on it runs on the calling thread. The hook is reset after each
 * test.
 */
package com.vallenix.android.setting.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.MediaCacheConfig;

/** The settings screen's cache row: it shows the size of the stored media cache, and clearing it empties the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsActivityCacheTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void cacheRowShowsStoredCacheSizeAndClearsIt() throws Exception {
        // With the trampoline, work scheduled on io runs at once, so the size text is set before
        // the assertion reads it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(MediaCacheConfig.Companion.createMediaCacheDir(app), "video.part");
        // The cache directory may not exist yet in a fresh test application, so it is created
        // first.
        cached.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // 3 * 1024 * 1024 / 2 = 1572864 bytes, which is 1.5 × 1024 × 1024 and shows as
            // "1.50M". setLength sizes the file without writing any data.
            file.setLength(3 * 1024 * 1024 / 2);
        }

        SettingsActivity shown = (SettingsActivity) MainAppSupport.start("/profile/settings", "");
        AccountItemLayout cacheRow = shown.findViewById(R.id.cell_clean_cache);
        assertEquals("1.50M", cacheRow.getDesc());

        cacheRow.performClick();
        // The main looper is idled so posted main-thread work runs before the file and the row
        // text are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0.00M", cacheRow.getDesc());
    }
}
