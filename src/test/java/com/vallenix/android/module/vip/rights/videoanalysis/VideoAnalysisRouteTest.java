/*
 * Opens the video analysis route twice and checks what the screen shows. The handler given to
 * MainAppSupport.serve records each URL in asked. It serves one video only to the first-page
 * request for subject 0, banks "3,7" and start 0, and answers every other request with a null data
 * envelope. Each test starts the activity from a route whose JSON parameters are URL-encoded, then
 * checks the returned view tree text. restoreNetwork puts the server back after each test.
 */
package com.vallenix.android.module.vip.rights.videoanalysis;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.AlwaysVisibleViewHolder;

/**
 * The member's analysis videos, opened by their route as the rights page opens it: an "all" tab before the
 * given subjects, and the first page asks for every subject of the given question banks and shows each
 * served video's score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoAnalysisRouteTest {
    /**
     * Every requested URL, appended on the serving side and read by the test, so it is a
     * copy-on-write list; it is joined to assertion messages so a failure shows what was asked.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The route's tikuCourseIds "[3,7]" must arrive as "3,7", and subject_id 0 is the
            // "all" tab, so a request for one subject such as 5 falls through to the null answer.
            if (url.encodedPath().endsWith("/android/v3/member_centers/user_episode_tikus") && "0".equals(url.queryParameter("subject_id"))
                    && "3,7".equals(url.queryParameter("tiku_course_ids")) && "0".equals(url.queryParameter("start"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"tikuPrefix\":\"xingce\",\"tikuId\":11,\"episodeId\":21,"
                        + "\"userEpisode\":{\"id\":21,\"title\":\"Graph questions\",\"episodeStat\":{\"fiveGradeAvgScore\":4.56}}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedVideosAreShown() throws Exception {
        // pageType=1 is the case whose first page asks for every subject; the subjects parameter
        // adds the "Numbers" tab after the "all" tab.
        Activity shown = MainAppSupport.start("/vip/video/analysis?pageType=1&tikuType=1&tikuCourseIds=" + URLEncoder.encode("[3,7]", "UTF-8")
                + "&subjects=" + URLEncoder.encode("[{\"id\":5,\"title\":\"Numbers\"}]", "UTF-8")
                + "&userMemberState=" + URLEncoder.encode("{\"memberType\":2,\"member\":true}", "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof VideoAnalysisActivity);
        // The served fiveGradeAvgScore of 4.56 is expected on screen as "4.6分", with one decimal
        // place.
        String tree = MainAppSupport.waitForText(shown, "4.6分");
        assertTrue(tree + asked, tree.contains("\"全部\"") && tree.contains("\"Numbers\"") && tree.contains("#score_text \"4.6分\""));
    }

    /** Any other page type lists its videos in the always-visible rows of the analysis item, which show each title. */
    @Test
    public void otherPageTypesShowTitledRows() throws Exception {
        // There is no subjects parameter here, so the score can only appear if the first page
        // again asks for subject 0 with banks 3,7.
        Activity shown = MainAppSupport.start("/vip/video/analysis?pageType=2&tikuType=1&tikuCourseIds=" + URLEncoder.encode("[3,7]", "UTF-8")
                + "&userMemberState=" + URLEncoder.encode("{\"memberType\":2,\"member\":true}", "UTF-8"), "");
        String tree = MainAppSupport.waitForText(shown, "4.6分");
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "score_text");
        // Climbs from the score text to the view whose parent is the RecyclerView, which is the
        // item row; if none is found, row ends as null and the assertion fails.
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(tree, row != null && ((RecyclerView) row.getParent()).getChildViewHolder(row) instanceof AlwaysVisibleViewHolder);
        assertTrue(tree, tree.contains("#title \"Graph questions\" visible"));
    }
}
