/*
 * Checks that the common analysis route for analysis 12 opens JamAnalysisForCommonActivity and
 * builds its page from three served answers. The analysis list names analysis 12. Its lessons,
 * asked only with jam_analysis_id=12, give lesson 44 with a teacher and a subject. The lesson
 * detail supplies the page title, the exam's title and the report tip. The test expects all of
 * these texts together on screen.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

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
 * The mock-exam lecture page, opened by its route as the bought analyses open it: the chosen analysis's lessons
 * put their teacher on top, and the first lesson's detail titles the page with its exam's state and its report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamAnalysisRouteTest {
    /**
     * Every requested URL, printed with a failing assertion; a copy-on-write list keeps concurrent
     * appends and reads apart.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jamanalysis/android/jam_analysis/list")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":12,\"title\":\"Spring analysis\"}]}";
            }
            // The lessons are answered only for the id the route passes as jamAnalysisId. A lookup
            // with any other id gets null data, and no teacher is shown.
            if (path.endsWith("/jamanalysis/android/jam_analysis/lessons") && "12".equals(url.queryParameter("jam_analysis_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"userJamAnalysisLessonId\":44,\"jamAnalysisId\":12,\"lessonType\":1,"
                        + "\"subject\":{\"id\":1,\"title\":\"Verbal\"},\"teacher\":{\"id\":1,\"name\":\"Teacher Zhao\"}}]}";
            }
            if (path.endsWith("/jamanalysis/android/jam_analysis/lesson/detail")) {
                // hasOnlineReport is true and a tip is given. The tip is the text tv_report_tip is
                // expected to show, and the jamInfo title is what exam_status_title should read.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"userJamAnalysisLessonId\":44,\"title\":\"Spring mock analysis\","
                        + "\"hasOnlineReport\":true,\"tip\":\"Your report is ready\",\"jamInfo\":{\"jamId\":9,\"title\":\"Spring mock\","
                        + "\"jamStartTime\":1000,\"jamEndTime\":2000,\"tikuPrefix\":\"xingce\",\"jamAnalysisId\":12}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lessonTeacherExamStateAndReportAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/jamAnalysis?jamAnalysisId=12", "");
        assertTrue(String.valueOf(shown), shown instanceof JamAnalysisForCommonActivity);
        // The wait covers texts from both the lessons answer and the detail answer, since either
        // may be rendered last.
        String tree = MainAppSupport.waitForText(shown, "#tv_report_tip \"Your report is ready\"",
                "#teacher_name \"Teacher Zhao\"", "#teacher_tag \"Verbal\"");
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Spring mock analysis\"")
                && tree.contains("#teacher_name \"Teacher Zhao\"") && tree.contains("#teacher_tag \"Verbal\"")
                && tree.contains("#exam_status_title \"Spring mock\"") && tree.contains("#tv_report_tip \"Your report is ready\""));
    }
}
