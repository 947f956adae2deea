/*
 * Checks that the key point detail route opens KpDetailActivity for lesson 44, handed one level-1
 * key point (id 1) that holds two level-2 points (ids 11 and 12). The detail is served only when
 * the request carries lesson 44, level-1 id 1 and level-2 id 11, which is the first of the two
 * points. So the suggestion shows only if the page asks for the first tab's detail with both ids.
 * The names of both tabs must also be in the tree.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.gwy.mkjxk.data.KeyPoint;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiRequest;
import unnamed.KeyPointState;
import unnamed.Router;

/**
 * A mock exam report's key point detail, opened by "/jam_analysis/online_report/kp_detail" with the report's key
 * points: the level-1 key point's level-2 points are tabs, and the first one's detail is asked for by lesson and
 * both key point ids and shows the teacher's suggestion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KpDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void keyPointDetailIsShown() throws Exception {
        // Every requested URL, added to the failure message.
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // All three parameters must match. Reordering state.keyPoints or changing any id makes
            // the request fall through to null data, and the wait below times out.
            return url.encodedPath().endsWith("/jam_analysis/online_report/detail") && "44".equals(url.queryParameter("user_lesson_id"))
                    && "1".equals(url.queryParameter("keypoint_level1_id")) && "11".equals(url.queryParameter("keypoint_level2_id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"keyPointLevel2\":{\"keypointId\":11,\"keypointName\":\"片段阅读\","
                    + "\"suggestion\":\"多练转折关系的主旨题\",\"userAve\":0.6,\"targetAve\":0.8},\"keyPointLevel3s\":[]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        KeyPointState state = new KeyPointState();
        state.keyPoint = keyPoint(1, "言语理解");
        // The order matters here: the first entry, id 11, is the one whose detail the served
        // answer expects.
        state.keyPoints = Arrays.asList(keyPoint(11, "片段阅读"), keyPoint(12, "逻辑填空"));
        JamReportExtra extra = new JamReportExtra();
        extra.jamId = 9;
        extra.tiCourse = "xingce";

        MainAppSupport.started.clear();
        // The lesson id, the extra and a one-element list of key point states are passed as route
        // parameters, as the report home hands them.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/jam_analysis/online_report/kp_detail").putParam("jamAnalysisLessonId", 44)
                .putParam("jamReportExtra", extra).putParam("reportHomeKeyPoints", Arrays.asList(state)).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof KpDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "多练转折关系的主旨题");
        assertTrue(tree + asked, tree.contains("\"片段阅读\"") && tree.contains("\"逻辑填空\"") && tree.contains("多练转折关系的主旨题"));
    }

    /**
     * Builds a KeyPoint with only its id and name set; all other fields keep their defaults.
     */
    private static KeyPoint keyPoint(int id, String name) {
        KeyPoint keyPoint = new KeyPoint();
        keyPoint.keypointId = id;
        keyPoint.keypointName = name;
        return keyPoint;
    }
}
