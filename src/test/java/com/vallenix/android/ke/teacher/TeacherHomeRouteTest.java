/*
 * Checks that the teacher home route for teacher 12 fills its head from the served teacher and
 * shows its tabs. The teacher path gets a name, a brief and one tag; every other call gets an
 * empty list as data, so the tabs come up with nothing in them.
 */
package com.vallenix.android.ke.teacher;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's teacher home, opened by its route: the teacher from the server fills the head
 * (name, tag) and the four tabs come up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TeacherHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void teacherFromServerFillsHeadAndTabs() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The match is on the path's end only, so any prefix before /v3/teachers/12 is
            // answered.
            String body = path.endsWith("/v3/teachers/12")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":12,\"userId\":7,\"name\":\"王老师\","
                    + "\"brief\":\"十年教龄\",\"tags\":[{\"id\":1,\"title\":\"申论\"}]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return body;
        });

        Activity shown = MainAppSupport.start("/ke/teacher/home/12", "");
        assertTrue(String.valueOf(shown), shown instanceof TeacherHomeActivity);
        // The tab label is not in any served answer, so finding it shows the page's own tabs came
        // up along with the served name and tag.
        String tree = MainAppSupport.waitForText(shown, "简介", "王老师", "申论");
        assertTrue(tree, tree.contains("王老师") && tree.contains("申论") && tree.contains("简介"));
    }
}
