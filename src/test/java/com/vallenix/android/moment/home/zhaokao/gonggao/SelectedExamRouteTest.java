/*
 * Opens the selected exams list by route and checks the first-page row, which must show the title
 * and the recruit count.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's selected exams: the first page is asked from offset 0 and the served exam listed with its recruit count. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectedExamRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExamsAreListed() throws Exception {
        // Only offset 0 returns the single exam, with recruitNum 6500. Later pages and other paths
        // get an empty list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/selected/exam") && "0".equals(url.queryParameter("offset"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":91,\"title\":\"2027年浙江省考\",\"recruitNum\":6500,"
                + "\"enrollStartTime\":1760000000000,\"enrollEndTime\":1760600000000}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/selected/exam", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectedExamActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年浙江省考");
        // The count is expected as text built from recruitNum 6500, so the raw number alone would
        // not satisfy this check.
        assertTrue(tree, tree.contains("2027年浙江省考") && tree.contains("招6500人"));
    }
}
