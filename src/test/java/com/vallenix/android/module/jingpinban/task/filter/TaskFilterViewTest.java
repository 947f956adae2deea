/*
 * Unit test of the task filter bar on its own: it builds TaskFilterView on the Robolectric
 * application, finds its two buttons by id, and checks their text, their color and the listener
 * calls after setFilterStatus and after clicks.
 */
package com.vallenix.android.module.jingpinban.task.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Subject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskFilterStatus;

/**
 * The jingpinban task list's filter bar: "未完成" toggles finishStatus between 5 and -1 (unset),
 * tells the listener the new status and shows it active only while set; the subject button reads
 * "科目" while no subject (id -1) is chosen, else the subject's name, active only then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskFilterViewTest {

    /**
     * The two text colors the buttons are compared against: orange for an active filter, grey for
     * an inactive one.
     */
    private static final int ACTIVE = Color.parseColor("#FF9800");
    private static final int INACTIVE = Color.parseColor("#8D9092");

    @Test
    public void finishButtonTogglesAndSubjectShowsChoice() {
        TaskFilterView view = new TaskFilterView(RuntimeEnvironment.getApplication());
        TextView finish = view.findViewById(R.id.finish_status);
        TextView subject = view.findViewById(R.id.subject_filter);
        List<TaskFilterStatus> changes = new ArrayList<>();

        // Lecture 7, finish status -1 and subject id -1 make the unfiltered state, even though the
        // subject is named 全部.
        TaskFilterStatus start = new TaskFilterStatus(7L, -1, new Subject(-1L, "全部"));
        assertTrue(TaskFilterStatus.isUnfiltered(start));
        view.setFilterStatus(start, (v, status) -> changes.add(status));
        assertEquals(INACTIVE, finish.getCurrentTextColor());
        // With no subject chosen the button reads 科目, not the subject's name 全部.
        assertEquals("科目", subject.getText().toString());
        assertEquals(INACTIVE, subject.getCurrentTextColor());

        finish.performClick();
        // Each click reports a new status to the listener; the first click sets finish status 5
        // and keeps lecture id 7.
        assertEquals(5, changes.get(0).getFinishStatus());
        assertEquals(7L, changes.get(0).getLectureId());
        assertFalse(TaskFilterStatus.isUnfiltered(changes.get(0)));
        assertEquals(ACTIVE, finish.getCurrentTextColor());
        finish.performClick();
        assertEquals(-1, changes.get(1).getFinishStatus());
        assertEquals(INACTIVE, finish.getCurrentTextColor());

        // A status with both filters set, subject 3 named 行测 and finish status 5, turns both
        // buttons active at once; the new listener also records into changes.
        view.setFilterStatus(new TaskFilterStatus(7L, 5, new Subject(3L, "行测")), (v, status) -> changes.add(status));
        assertEquals("行测", subject.getText().toString());
        assertEquals(ACTIVE, subject.getCurrentTextColor());
        assertEquals(ACTIVE, finish.getCurrentTextColor());
    }
}
