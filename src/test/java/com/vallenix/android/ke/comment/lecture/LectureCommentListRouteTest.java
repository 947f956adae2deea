/*
 * Opens the lecture comment route for lecture 5 under prefix gwy and checks that the served
 * comments render. The @Before hook sets up the fake server for every test. It records each
 * requested URL so that a failing assertion prints what was asked alongside the tree.
 */
package com.vallenix.android.ke.comment.lecture;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ke table's lecture comments (/{kePrefix}/lecture/comment/{lectureId}): the lecture's served
 * comments are listed with author, place and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureCommentListRouteTest {
    /**
     * A copy-on-write list lets the serve callback append URLs while the test reads them for its
     * failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Matched with equals, not endsWith, so only this exact path gets the two comments.
            if (url.encodedPath().equals("/android/gwy/v3/lectures/5/episode_comments")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"nickName\":\"Lin\",\"ipLocation\":\"Hubei\",\"comment\":\"Clear and well paced\","
                        + "\"fiveGradeScore\":5,\"createdTime\":1700000000000},{\"nickName\":\"Wen\",\"comment\":\"Good exercises\","
                        + "\"fiveGradeScore\":4,\"createdTime\":1700000000000}]}";
            }
            // Any other request gets an empty array rather than null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCommentsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/lecture/comment/5", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureCommentListActivity);
        String tree = MainAppSupport.waitForText(shown, "Good exercises");
        // Only Lin's entry carries an ipLocation, so the place is checked once, as the text ending
        // in ・Hubei; Wen's entry has no place.
        assertTrue(tree + asked, tree.contains("\"课程评价\"") && tree.contains("\"Lin\"") && tree.contains("・Hubei\"")
                && tree.contains("\"Clear and well paced\"") && tree.contains("\"Wen\"") && tree.contains("\"Good exercises\""));
    }
}
