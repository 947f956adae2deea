/*
 * Checks that the SPU detail route opens LectureSPUDetailActivity and shows the served SPU's
 * title. Only the detail path for SPU 12 under gwy gets data; every other call gets null data.
 */
package com.vallenix.android.ke.sale.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A course SPU's sale page, opened by "/{kePrefix}/lecturespus/detail/{lectureSPUId}": the SPU the server offers,
 * with no spec chosen yet, is shown by its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureSPUDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSpuIsShownForSale() throws Exception {
        // The matched path holds the same kePrefix and id as the started route, so the title
        // appears only if both were carried into the request.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/gwy/v3/lecturespus/12/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":12,\"title\":\"申论系统班（多班次）\",\"floorPrice\":199.0,"
                + "\"topPrice\":599.0,\"hasChosenLecture\":false}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/gwy/lecturespus/detail/12", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureSPUDetailActivity);
        // The wait only finds the text somewhere in the tree; the next line checks that it sits in
        // the #title view.
        String tree = MainAppSupport.waitForText(shown, "申论系统班（多班次）");
        assertTrue(tree, tree.contains("#title \"申论系统班（多班次）\""));
    }
}
