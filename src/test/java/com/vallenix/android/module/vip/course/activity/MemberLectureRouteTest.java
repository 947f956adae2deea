/*
 * Checks the member lecture screen opened for course 1 against responses picked by path and query.
 * The tab request gives one tab, id 12. The lecture-set request for that tab gives one set with
 * one lecture and qualified false. The assertions then find the set, its lecture count and the
 * join hint in the view tree.
 */
package com.vallenix.android.module.vip.course.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member lectures, opened by "/{kePrefix}/member/lecture/{courseId}": the course's tabs are asked
 * for, then the tab's lecture sets; each set's title and its lecture cards are shown, and a
 * non-member sees the join hint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberLectureRouteTest {

    /**
     * Runs after every test, pass or fail, so these responses stay within this class.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureSetsAreShown() throws Exception {
        // Any request that does not carry course_id=1 gets null data, so the route must pass
        // course 1 as that parameter to both requests.
        MainAppSupport.serve(url -> !"1".equals(url.queryParameter("course_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : url.encodedPath().endsWith("/member_lectures/cat_labels")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":12,\"courseId\":1,\"name\":\"行测\"}]}"
                : url.encodedPath().endsWith("/member_lectures") && "12".equals(url.queryParameter("label_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"qualified\":false,\"tikuPrefix\":\"xingce\",\"memberLectureSets\":"
                + "[{\"title\":\"言语理解专题\",\"brief\":\"会员专享\",\"memberLectures\":[{\"id\":5,\"title\":\"逻辑填空精讲\",\"episodeNum\":6}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The gwy prefix is the kePrefix segment; course 1 is the id the responder checks for.
        Activity shown = MainAppSupport.start("/gwy/member/lecture/1", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberLectureActivity);
        String tree = MainAppSupport.waitForText(shown, "逻辑填空精讲");
        // "6课程" comes from the lecture's episodeNum of 6, and the join hint from qualified being
        // false.
        assertTrue(tree, tree.contains("言语理解专题") && tree.contains("6课程")
                && tree.contains("开通会员观看相应会员课程"));
    }
}
