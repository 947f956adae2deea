/*
 * Stubs the server with two courses, cet6 first and cet4 second, and one lecture sent only for the
 * cet4 contents request whose start parameter is 0. It then starts the cet4 lecture list route and
 * waits for that lecture's title in the view tree.
 */
package com.vallenix.android.module.yingyu.ke;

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
 * The cetke table's lecture list, opened by its route: of the served courses, the one of the path's
 * prefix gets its goods list, whose served lecture is shown by title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LecturesRouteTest {
    /**
     * A copy-on-write list, so the stub can add to it while the test reads it for the failure
     * message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // cet6 comes before cet4, so the page must pick its course by the path's prefix;
            // taking the first course would ask for cet6 contents and never see the lecture.
            if (path.endsWith("/android/v3/courses")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":4,\"name\":\"六级\",\"shortName\":\"六级\",\"prefix\":\"cet6\","
                        + "\"status\":\"\",\"targetExamTypes\":[]},{\"id\":3,\"name\":\"四级\",\"shortName\":\"四级\",\"prefix\":\"cet4\","
                        + "\"status\":\"\",\"targetExamTypes\":[]}]}";
            }
            // The lecture is returned only for start=0. A request for any later page falls through
            // to the empty contents answer below.
            if (path.endsWith("/android/cet4/v3/contents") && "0".equals(url.queryParameter("start"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"contentType\":0,\"lectureSummary\":{\"id\":5,"
                        + "\"title\":\"四级全程班\",\"floorPrice\":99,\"topPrice\":99}}]}";
            }
            // Other contents requests get an empty array, and every other path gets a null data
            // field.
            return path.endsWith("/contents") ? "{\"code\":1,\"msg\":\"\",\"data\":[]}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLectureIsListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/lecture/list", "");
        assertTrue(String.valueOf(shown), shown instanceof LecturesActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"四级全程班\"");
        assertTrue(tree + asked, tree.contains("#title \"四级全程班\""));
    }
}
