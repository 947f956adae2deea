package com.vallenix.android.yingyu.scan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cet QR scan (/scan/capture): the scan page says what a code is good for, and asks for the given course's
 * banners under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetQRCodeScanRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void scanPageShowsItsTipsAndAsksForTheCoursesBanners() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath() + "?" + url.encodedQuery());
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity shown = MainAppSupport.start("/scan/capture?tiCourse=cet6", "");
        assertTrue(String.valueOf(shown), shown instanceof CetQRCodeScanActivity);
        String tree = MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(tree + asked, tree.contains("#scan_tips \"对答案/听听力/领取课程\"")
                && asked.contains("/tiku/android/cet6/cet/common/banners/v2?type=5"));
    }
}
