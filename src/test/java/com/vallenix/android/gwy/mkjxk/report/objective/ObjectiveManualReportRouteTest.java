/*
 * Checks the objective report for two lessons, opened through JamRouter.buildObjectiveReport
 * rather than a route string, with an extra naming the exam and course. The handler matches the
 * exact online_report/entry path and picks its answer by user_lesson_id. Lesson 44 gets one
 * level-1 keypoint with a remark and one level-2 point with a suggestion. Lesson 45 gets two
 * level-1 keypoints with names only. The first test expects the exam name, the keypoint, the
 * remark and the sub-point title; the second expects both keypoint names on the page.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.JamRouter;
import unnamed.Router;

/**
 * The mock-exam lecture's objective report, opened as the lecture page opens it: the served online report
 * of the lecture, asked of the backend's jam analysis service, is shown under the exam's name with its keypoint,
 * the teacher's remark and the keypoint's sub-points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ObjectiveManualReportRouteTest {
    /**
     * Every requested URL, printed with failing assertions.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Unlike the other handlers, this one uses equals rather than endsWith, so the request
            // must have exactly this path with no prefix.
            if (url.encodedPath().equals("/jamanalysis/android/jam_analysis/online_report/entry")
                    && "44".equals(url.queryParameter("user_lesson_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"keypointLevel1\":{\"keypointId\":3,\"keypointName\":\"Logic\","
                        + "\"remark\":\"Keep practising\",\"userAve\":0.6,\"totalAve\":0.5,\"targetAve\":0.8,\"userTime\":600,"
                        + "\"suggestAnswerTime\":540},\"keyPointLevel2s\":[{\"keypointId\":31,\"keypointName\":\"Syllogism\","
                        + "\"suggestion\":\"Review the rules\",\"userAve\":0.5,\"targetAve\":0.7}]}]}";
            }
            if (url.encodedPath().equals("/jamanalysis/android/jam_analysis/online_report/entry")
                    && "45".equals(url.queryParameter("user_lesson_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"keypointLevel1\":{\"keypointId\":3,\"keypointName\":\"Logic\"}},"
                        + "{\"keypointLevel1\":{\"keypointId\":4,\"keypointName\":\"Numbers\"}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        JamReportExtra extra = new JamReportExtra();
        extra.jamName = "Spring mock";
        extra.tiCourse = "xingce";
        // Cleared before opening, so that follow only sees what this open starts.
        MainAppSupport.started.clear();
        // The route is opened on the application rather than an activity, as the lecture page
        // hands over only the lesson id and the extra.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), JamRouter.buildObjectiveReport(44, extra));
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ObjectiveManualReportActivity);
        String tree = MainAppSupport.waitForText(shown, "Syllogism");
        // "Spring mock" can only come from extra.jamName, since the served report holds no exam
        // name.
        assertTrue(tree + asked, tree.contains("Spring mock") && tree.contains("Logic")
                && tree.contains("\"Keep practising\"") && tree.contains("#title \"Syllogism\""));
    }

    @Test
    public void twoReportsShowTheirTabs() throws Exception {
        JamReportExtra extra = new JamReportExtra();
        extra.jamName = "Spring mock";
        extra.tiCourse = "xingce";
        MainAppSupport.started.clear();
        // Lesson 45 selects the answer with two level-1 keypoints.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), JamRouter.buildObjectiveReport(45, extra));
        Activity shown = MainAppSupport.follow("");
        String tree = MainAppSupport.waitForText(shown, "Numbers");
        assertTrue(tree + asked, tree.contains("\"Logic\"") && tree.contains("\"Numbers\""));
    }
}
