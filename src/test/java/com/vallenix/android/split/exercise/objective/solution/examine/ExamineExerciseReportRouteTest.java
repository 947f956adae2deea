/*
 * Opens the examine report route for exercise 77 against stubbed responses and checks what
 * ExamineExerciseReportActivity shows and how its reference rows are laid out. The handler serves
 * the exercise, its report with score 2 of 4, and one solution whose correct answer lists a single
 * examine point worth 2, with a deduction of 1. The first test checks the rendered texts. The
 * second measures the window at 1080 by 1920 and compares the positions of the last rows in the
 * reference part.
 */
package com.vallenix.android.split.exercise.objective.solution.examine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.gwy.question.R;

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
 * The split table's examine exercise report, opened by its route: the served report's score, the question
 * material as the user's answer, the served examine points as reference answer, and the solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExamineExerciseReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // endsWith keeps the exercise and report paths apart: '/exercises/77/report' does not
            // end in '/exercises/77', so the order of these two checks does not matter.
            if (path.endsWith("/android/xingce/exercises/77")) {
                return "{\"id\":77,\"status\":1,\"sheet\":{\"id\":9,\"name\":\"Unit examine\",\"type\":1,"
                        + "\"questionCount\":1,\"questionIds\":[101]},\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/xingce/exercises/77/report")) {
                return "{\"exerciseId\":77,\"name\":\"Unit examine\",\"score\":2,\"fullMark\":4}";
            }
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Rivers rise in the west.[/p]\","
                        + "\"correctAnswer\":{\"type\":226,\"examines\":[{\"startIndex\":0,\"endIndex\":5,\"value\":\"Rivers\",\"score\":2}],"
                        + "\"deduct\":1},\"solution\":\"[p]Mark the subject first.[/p]\"}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/examine/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ExamineExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "UbbView #solution \"Mark the subject first.\"");
        // fullMark 4 is expected as '/4.0' while score 2 shows as '2', and the examine point's
        // value 'Rivers' is expected inside the first point label.
        assertTrue(tree + asked, tree.contains("#score \"2\"") && tree.contains("#total_score \"/4.0\"")
                && tree.contains("UbbView #user_answer \"Rivers rise in the west.\"") && tree.contains("\"审题点1：Rivers\"")
                && tree.contains("UbbView #solution \"Mark the subject first.\""));
    }

    @Test
    public void referenceRowsLieInRows() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/examine/77/report", "");
        MainAppSupport.waitForText(shown, "\"审题点1：Rivers\"");
        View decor = shown.getWindow().getDecorView();
        // Exact measure specs and a layout at 0,0 give each view real bounds for getLeft and
        // getTop; without this pass the positions compared below may all read zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ViewGroup part = shown.findViewById(R.id.ref_answer_part);
        // Rows are added after the Flow: point label, its score, the deduction label, its score.
        View pointLabel = part.getChildAt(part.getChildCount() - 4);
        View pointScore = part.getChildAt(part.getChildCount() - 3);
        View deductLabel = part.getChildAt(part.getChildCount() - 2);
        // Same row: the score starts to the right of its label. Next row: the deduction label sits
        // lower than the point label.
        assertTrue(pointLabel.getLeft() + " / " + pointScore.getLeft(), pointScore.getLeft() > pointLabel.getLeft());
        assertTrue(pointLabel.getTop() + " / " + deductLabel.getTop(), deductLabel.getTop() > pointLabel.getTop());
    }
}
