/*
 * Opens an exercise report whose answer-time sub-report has three items, holding 3, 2 and 0
 * questions. The test taps the chart and checks that AnswerTimeTypeDialog2 is showing with exactly
 * two tabs, labelled 标准 and 过慢, and that both pager and tabs sit on index 1. Apart from the
 * report, unmatched requests get an empty array for /collects or a null-data envelope.
 */
package com.vallenix.android.gwy.question.exercise.report.items;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AnswerTimeTypeDialog2;

/**
 * The exercise report's answer-time card: a tap on its chart opens AnswerTimeTypeDialog2 with one tab per
 * time item that has questions ("标准", "过慢"; the empty "过快" item gets none), opened on the slow page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TimeAnalysisDialogTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chartTapOpensTimeTypeDialogOnSlowPage() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Sub-report type 6 lists items of type 1 (3 questions, indexes 0–2), type 2 (2
            // questions, indexes 3–4) and type 3 (0 questions, empty list).
            if (path.endsWith("/combine/exercise/getReport")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K55\",\"ancientExerciseId\":{\"id\":55,\"tikuPrefix\":\"xingce\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":6,\"desc\":\"Time spent by speed\",\"answerTimeItems\":["
                        + "{\"type\":1,\"count\":3,\"questionIndexes\":[0,1,2]},{\"type\":2,\"count\":2,\"questionIndexes\":[3,4]},"
                        + "{\"type\":3,\"count\":0,\"questionIndexes\":[]}]}]}}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/report/exercise/xingce/K55?tiCourse=xingce", "");
        // Waits for the answer_time_desc view id to appear, which means the time card has been
        // built.
        String tree = MainAppSupport.waitForText(shown, "#answer_time_desc");
        View chart = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "chart_view");
        // The tree is printed if the chart cannot be found.
        assertTrue(tree, chart != null);
        chart.performClick();
        // Running the main looper's pending work lets the tap's effects happen before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof AnswerTimeTypeDialog2 && dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        TabLayout tabs = (TabLayout) LiveTestSupport.findByIdName(root, "type_tab_layout");
        ViewPager2 pager = (ViewPager2) LiveTestSupport.findByIdName(root, "question_view_pager");
        String dialogTree = LiveTestSupport.tree(root);
        // Three items give two tabs because the zero-count item gets none. Index 1 is the second
        // tab, 过慢, and both pager and tab selection must agree on it.
        assertTrue(dialogTree, tabs.getTabCount() == 2
                && "标准".contentEquals(((TextView) tabs.getTabAt(0).getCustomView()).getText())
                && "过慢".contentEquals(((TextView) tabs.getTabAt(1).getCustomView()).getText())
                && pager.getCurrentItem() == 1 && tabs.getSelectedTabPosition() == 1);
    }
}
