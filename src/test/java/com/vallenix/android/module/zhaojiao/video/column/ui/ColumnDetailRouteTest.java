/*
 * Opens the column detail route for column 5, with each test installing its own server so each can
 * serve a different column. The first test reads the header and the directory row from the dumped
 * view tree. The second clicks the introduction tab and inspects the cover adapter's items. The
 * third taps a live lesson whose episode request returns an empty detail and checks that the page
 * stays open with no dialog left. The after hook restores the network after every test.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.InfoCoverAdapter;

/**
 * The zhaojiao_video table's column page, opened by its route: the served column heads the page and
 * its lessons are listed in its directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnDetailRouteTest {

    /**
     * Runs after each test so a server installed inside one test never answers the next.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedColumnListsItsLessons() throws Exception {
        MainAppSupport.serve(url -> {
            // Only the v3 product detail path gets a column; other requests get null data inside a
            // success envelope. progress 1 and periodNum 12 are the two numbers the header's 1/12
            // text is expected to show.
            String data = !url.encodedPath().endsWith("/android/product/v3/detail") ? "null"
                    : "{\"id\":5,\"title\":\"教综刷题营\",\"playNum\":1,\"periodNum\":12,\"watchNum\":1500,\"progress\":1,"
                    + "\"examDirection\":3,\"detailUrl\":[],\"lessens\":[{\"id\":61,\"name\":\"第一讲 教育学\",\"status\":3,"
                    + "\"teacherName\":\"王老师\",\"productId\":5}]}";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        // The trailing 5 is the column id, matching the served id.
        Activity shown = MainAppSupport.start("/web/columndetail/5", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "第一讲 教育学");
        assertTrue(tree, tree.contains("#tvTitle \"教综刷题营\"") && tree.contains("#tvProgress \"专栏已更新至 1/12 节\"")
                && tree.contains("#viewTitle \"第一讲 教育学\"") && tree.contains("#viewTeacherName \"王老师\""));
    }

    /** The introduction tab's cover adapter holds the served column's detail images (one cover row each). */
    @Test
    public void introductionListsTheDetailImages() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":" + (!url.encodedPath().endsWith("/android/product/v3/detail") ? "null"
                : "{\"id\":5,\"title\":\"教综刷题营\",\"periodNum\":12,\"progress\":1,\"detailUrl\":[\"a.png\",\"b.png\"],\"lessens\":[]}") + "}");
        Activity shown = MainAppSupport.start("/web/columndetail/5", "");
        MainAppSupport.waitForText(shown, "教综刷题营");
        // Clicking viewDetail switches to the introduction tab; idling the main looper runs the
        // click's posted work before the list is read.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "viewDetail").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView images = (RecyclerView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "viewImgContent");
        assertTrue(String.valueOf(images.getAdapter()), images.getAdapter() instanceof InfoCoverAdapter);
        // Both served image names must be the adapter's items, in served order.
        assertEquals(Arrays.asList("a.png", "b.png"), ((InfoCoverAdapter) images.getAdapter()).items);
    }

    /**
     * A live lesson whose episode info comes with an empty detail: tapping it opens nothing, and the page
     * stays usable (its loading dialog goes).
     */
    @Test
    public void liveLessonWithEmptyEpisodeDetailLeavesPageUsable() throws Exception {
        // The lesson has status 1, and the episode request for period_id 61 answers with liveType
        // 2 and an empty detail string; every other path returns null data.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":" + (url.encodedPath().endsWith("/android/product/v3/detail")
                ? "{\"id\":5,\"title\":\"教综刷题营\",\"periodNum\":12,\"progress\":1,\"detailUrl\":[],\"lessens\":[{\"id\":61,"
                + "\"name\":\"第一讲 教育学\",\"status\":1,\"productId\":5}]}"
                : url.encodedPath().endsWith("/android/course/v3/class/episode") && "61".equals(url.queryParameter("period_id"))
                ? "{\"status\":1,\"liveType\":2,\"detail\":\"\"}" : "null") + "}");
        Activity shown = MainAppSupport.start("/web/columndetail/5", "");
        MainAppSupport.waitForText(shown, "第一讲 教育学");
        // Taps the lesson's text, then waits 1000 ms; the returned activity is whatever is shown
        // afterwards, so the check also shows that no other screen opened.
        shown = MainAppSupport.steps("clicktext:第一讲 教育学;wait:1000", shown);
        // A null shownDialog means the loading dialog has been dismissed.
        assertTrue(UserSteps.describe(shown), shown instanceof ColumnDetailActivity && UserSteps.shownDialog() == null);
    }
}
