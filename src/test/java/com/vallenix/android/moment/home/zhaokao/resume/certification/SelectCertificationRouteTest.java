package com.vallenix.android.moment.home.zhaokao.resume.certification;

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

import io.reactivex.plugins.RxJavaPlugins;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The resume's certificate picker, opened by "/moment/certification/select" with the user's certificates: the
 * top-level certificates and the first one's second level are asked for and listed, the user's certificates
 * are shown with their count, and saving returns them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectCertificationRouteTest {
    private static String cert(long id, String name, long parentId, int level) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"parentId\":" + parentId + ",\"level\":" + level
                + ",\"minScore\":0,\"maxScore\":0,\"scoreDescription\":\"\",\"second_level_type\":0}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void levelsAndOwnCertificatesAreShown() throws Exception {
        MainAppSupport.serve(url -> !url.encodedPath().endsWith("/announcement/tag/certificate/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : "0".equals(url.queryParameter("parentId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[" + cert(1, "教师资格证", 0, 1) + "," + cert(2, "会计证", 0, 1) + "]}"
                : "1".equals(url.queryParameter("parentId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[" + cert(11, "高中教师资格", 1, 2) + "]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        String own = "[{\"id\":31,\"name\":\"英语六级\",\"value\":\"520\"}]";
        Activity shown = MainAppSupport.start("/moment/certification/select?certification=" + URLEncoder.encode(own, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof SelectCertificationActivity);
        String tree = MainAppSupport.waitForText(shown, "高中教师资格");
        assertTrue(tree, tree.contains("\"教师资格证\"") && tree.contains("\"会计证\"") && tree.contains("\"高中教师资格\"")
                && tree.contains("\"我的证书 1/10\"") && tree.contains("英语六级"));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit").performClick();
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertEquals(1, shadowOf(shown).getResultIntent().getParcelableArrayListExtra("certifications").size());
    }

    @Test
    public void noCategoriesStillShowsAndSavesOwnCertificates() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/tag/certificate/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        // The app's own Rx error handler only logs what a screen's callback throws: this one keeps it.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        String own = "[{\"id\":31,\"name\":\"英语六级\",\"value\":\"520\"}]";
        Activity shown = MainAppSupport.start("/moment/certification/select?certification=" + URLEncoder.encode(own, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof SelectCertificationActivity);
        String tree = MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(String.valueOf(thrown), thrown.isEmpty());
        assertTrue(tree, !shown.isFinishing() && tree.contains("\"我的证书 1/10\"") && tree.contains("英语六级"));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertEquals(1, shadowOf(shown).getResultIntent().getParcelableArrayListExtra("certifications").size());
    }
}
