/*
 * Opens the classroom exercise route for exercise 83 of xingce. It checks that
 * KeTangQuestionActivity shows the chapter name from the sheet, plus the stem and the first option
 * of question 111. The served handler and the list of requested URLs are local to the test. The
 * exercise path supplies the sheet with its single question id and chapter, and the questions path
 * supplies that question's content.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A classroom exercise, opened by "/ketang/{tiCourse}/exercise/{exerciseId}" (taken the legacy way, no gray): the
 * classroom question page loads that exercise of the course and shows its question and options under its chapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeTangQuestionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void classroomExerciseQuestionIsShown() throws Exception {
        // Local to this test, and copy-on-write so the callback's appends and the assertion's read
        // cannot clash.
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/exercises/83")) {
                return "{\"id\":83,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":6,\"name\":\"课堂练习\",\"time\":600,"
                        + "\"questionIds\":[111],"
                        + "\"chapters\":[{\"name\":\"课堂小测\",\"questionCount\":1}]}}";
            }
            // Answered only when questionIds is exactly 111, the one id listed in the sheet above;
            // any other id gets the null-data body.
            if (path.endsWith("/android/xingce/universal/questions") && "111".equals(url.queryParameter("questionIds"))) {
                return "{\"questions\":[{\"id\":111,\"type\":1,\"content\":\"[p]Which gas do plants take in?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Carbon dioxide\",\"Oxygen\",\"Nitrogen\",\"Helium\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/ketang/xingce/exercise/83", "");
        assertTrue(String.valueOf(shown), shown instanceof KeTangQuestionActivity);
        // Both the option text and the chapter text are passed to the wait, not only one of them.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Carbon dioxide\"",
                "#chapter_name \"课堂小测\"");
        assertTrue(tree + asked, tree.contains("#chapter_name \"课堂小测\"")
                && tree.contains("UbbView \"Which gas do plants take in?\"") && tree.contains("#cet_question_option_content \"Carbon dioxide\""));
    }
}
