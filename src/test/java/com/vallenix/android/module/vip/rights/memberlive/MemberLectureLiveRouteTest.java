/*
 * Serves the lecture labels and one lecture set for course 5, then starts the live lecture route
 * for that course and checks the tab and the lecture row. The lectures are answered only when
 * course_id is 5, the id in the route path, so seeing the lecture shows the id was passed on. Any
 * other path gets null data.
 */
package com.vallenix.android.module.vip.rights.memberlive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member live lectures, opened by their route with a course id: the served labels become tabs and
 * the lectures of the sets served for the course are listed with title, lesson count and teacher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberLectureLiveRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/member_lectures/cat_labels")) {
                // Two labels are served; the test looks for the second one, with id 3, among the
                // tabs.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":0,\"courseId\":5,\"name\":\"全部\"},{\"id\":3,\"courseId\":5,\"name\":\"行测\"}]}";
            }
            if (path.endsWith("/member_lectures") && "5".equals(url.queryParameter("course_id"))) {
                // The set holds one lecture with episodeNum 6 and one teacher, which the row must
                // show as a six-lesson count and the teacher's name.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"qualified\":true,\"memberLectureSets\":[{\"title\":\"本周直播\",\"memberLectures\":["
                        + "{\"id\":8,\"title\":\"资料分析速算直播课\",\"episodeNum\":6,\"startTime\":1800000000000,\"endTime\":1800600000000,"
                        + "\"teachers\":[{\"id\":2,\"name\":\"李老师\"}]}]}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLecturesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/member/liveLecture/5", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberLectureLiveActivity);
        // Waits for both texts, the lecture title and the tab label, which come from two different
        // requests.
        String tree = MainAppSupport.waitForText(shown, "资料分析速算直播课", "\"行测\"");
        assertTrue(tree, tree.contains("\"行测\"") && tree.contains("#title \"资料分析速算直播课\"") && tree.contains("\"6课时\"")
                && tree.contains("\"李老师\""));
    }
}
