/*
 * Tests that build a ReportScorePanel in a bare host activity, add rows or bind scores, and check
 * the result. Layout positions are only meaningful after an explicit measure and layout pass,
 * which the first test runs itself; the second test reads only visibility.
 */
package com.vallenix.android.business.question.view.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The report's score panel: each added information row (title, value) is laid out by the panel's
 * Flow, the value beside its title and each row under the one before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportScorePanelTest {

    /**
     * An empty concrete activity that gives the panel a BaseActivity context.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void additionRowsAreLaidOutInRows() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ReportScorePanel panel = new ReportScorePanel(host);
        // addAdditionInfo returns the panel, so the two rows are added in one chain, both with 0
        // as the first argument.
        panel.addAdditionInfo(0, "击败", "80%").addAdditionInfo(0, "用时", "12分");
        // Width is exactly 1080 and height at most 3000, so the panel picks its own height for the
        // two rows.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        // Lays the panel out at the height it measured, which fixes each child's left and top.
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());

        TextView title1 = find(panel, "击败");
        TextView value1 = find(panel, "80%");
        TextView title2 = find(panel, "用时");
        // Only relative positions are compared, so text size or margins can change without
        // breaking the test.
        assertTrue(title1.getLeft() + " / " + value1.getLeft(), value1.getLeft() > title1.getLeft());
        assertTrue(title1.getTop() + " / " + title2.getTop(), title2.getTop() > title1.getTop());
    }

    @Test
    public void scoresShowAfterAnEmptyBind() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ReportScorePanel panel = new ReportScorePanel(host);
        // An empty bind comes first, so the second bind must undo whatever the first did to
        // score_group and no_score.
        panel.setScore("", "", "", 0f);
        panel.setScore("得分", "80", "/100", 0.8f);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.score_group).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.no_score).getVisibility());
    }

    /**
     * Searches only the group's direct children, comparing each TextView's text with
     * contentEquals; a missing text throws an AssertionError naming it, which fails the test.
     */
    private static TextView find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no " + text);
    }
}
