/*
 * Builds one scanned answer-sheet row inside a bare activity and binds it to a fresh choice
 * answer. It then forces a measure and layout pass at 1080 px wide so the row's Flow positions its
 * option buttons. The test checks that the second button sits to the right of the first. Clicking
 * that button must call the delegate exactly once and store choice index 1 in the bound answer.
 */
package com.vallenix.android.gwy.question.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AnswerItem;

/**
 * One row of the scanned answer sheet: its option buttons are laid out by the row's Flow as a grid
 * (side by side, not piled on one spot), and a tap on one records the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanAnswerItemTest {

    /**
     * An empty BaseActivity subclass gives the row a real activity context.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void optionButtonsLieSideBySideAndRecordTheChoice() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A one-element array lets the anonymous delegate count calls to onAnswerChanged.
        int[] changed = {0};
        ScanAnswerItem item = new ScanAnswerItem(host);
        item.setDelegate(new ScanAnswerItem.Delegate() {
            @Override
            public void onAnswerChanged() {
                changed[0]++;
            }

            @Override
            public boolean isSolutionMode() {
                return false;
            }
        });
        ChoiceAnswer answer = new ChoiceAnswer();
        // The same ChoiceAnswer instance is kept so that the click's effect can be read from it
        // afterwards.
        item.bind(new AnswerItem(0, 1, 4, answer));
        // The row is never attached to the activity's window, so its children get positions only
        // from this explicit measure and layout.
        item.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        item.layout(0, 0, 1080, item.getMeasuredHeight());

        // The Flow's referenced ids identify the option buttons; the first two are compared.
        int[] ids = item.flow.getReferencedIds();
        View first = item.contentContainer.findViewById(ids[0]);
        View second = item.contentContainer.findViewById(ids[1]);
        // A strictly greater left edge rules out buttons stacked at the same x.
        assertTrue(first.getLeft() + " / " + second.getLeft(), second.getLeft() > first.getLeft());
        second.performClick();
        assertEquals(1, changed[0]);
        // The second button stands for index 1, so the answer must equal a ChoiceAnswer built from
        // {1}.
        assertEquals(new ChoiceAnswer(new int[]{1}).getChoice(), answer.getChoice());
    }
}
