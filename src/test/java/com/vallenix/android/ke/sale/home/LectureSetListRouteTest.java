/*
 * Checks that the lecture set route for set 5 opens LectureSetListActivity, takes its title from
 * the brief call and lists the lecture from the contents call. The server answers these two paths
 * and gives null data otherwise; the test waits for both texts before asserting.
 */
package com.vallenix.android.ke.sale.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's lecture set list, opened by its route: the set's served banner titles the page and
 * its served lectures are listed as cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureSetListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSetIsListed() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The brief answer holds the set title and an empty jumpPath.
            if (path.endsWith("/android/gwy/v3/lecturesets/5/brief")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"title\":\"Spring set\",\"jumpPath\":\"\"}}";
            }
            // The contents answer carries total 1 and one item of contentType 0 whose
            // lectureSummary holds the title the card shows.
            if (path.endsWith("/android/gwy/v3/lecturesets/5/contents")) {
                return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":[{\"id\":31,\"contentType\":0,"
                        + "\"lectureSummary\":{\"id\":31,\"title\":\"Essay basics\"}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/gwy/lecture/set/5/list", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureSetListActivity);
        // Both texts are passed because they come from two separate calls; the assertion then
        // checks each on its own.
        String tree = MainAppSupport.waitForText(shown, "\"Essay basics\"", "\"Spring set\"");
        assertTrue(tree, tree.contains("\"Spring set\"") && tree.contains("#title \"Essay basics\""));
    }
}
