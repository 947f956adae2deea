/*
 * Lays out a vertical list of capacity rows built from keypoint reports. setReports groups the
 * reports, clears the existing rows and adds every increased group followed by every decreased
 * group, with one CapacityListItem per report. updateOldProgress later pushes a single level to
 * every row, which CapacityPanel uses to step the old bars.
 */
package com.vallenix.android.split.question.common.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.KeypointReportGrouper;

public class CapacityListView extends FbLinearLayout {

    public CapacityListView(Context context) {
        super(context);
    }

    public CapacityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapacityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * add reports to capacity list view.
     * @param reports list of ExerciseKeypointReport
     * @return true if list is not empty
     */
    public boolean setReports(ExerciseKeypointReport[] reports) {
        KeypointReportGrouper grouper = new KeypointReportGrouper(reports).compute();
        // Views are removed before the emptiness check, so an input with no groups leaves the list
        // empty and returns false.
        removeAllViews();
        List<List<ExerciseKeypointReport>> increasedGroups = grouper.getIncreasedGroups();
        List<List<ExerciseKeypointReport>> decreasedGroups = grouper.getDecreasedGroups();

        if (CollectionUtils2.isEmpty(increasedGroups) &&
                CollectionUtils2.isEmpty(decreasedGroups)) {
            return false;
        }

        addSection(increasedGroups, true);
        addSection(decreasedGroups, false);
        return true;
    }

    public final void addItem(ExerciseKeypointReport report, boolean increased, boolean first, boolean last) {
        // Each row is added with match-parent width and height, and it is bound after it is
        // attached.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        CapacityListItem capacityListItem = new CapacityListItem(getContext());
        addView(capacityListItem, layoutParams);
        capacityListItem.bind(report, increased, first, last);
    }

    public final void addSection(List<List<ExerciseKeypointReport>> groups, boolean increased) {
        for (int i = 0; i < groups.size(); i++) {
            List<ExerciseKeypointReport> group = groups.get(i);
            for (int j = 0; j < group.size(); j++) {
                ExerciseKeypointReport report = group.get(j);
                // first and last mark a report's position within its own group. In a group of
                // three the flags are (true, false), (false, false) and (false, true), and a
                // single report gets both true.
                addItem(report, increased, j == 0, j == group.size() - 1);
            }
        }
    }

    public void updateOldProgress(int x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only CapacityListItem children are updated, and any other child is skipped.
            if (child != null && child instanceof CapacityListItem) {
                ((CapacityListItem) child).setOldProgress(x);

            }
        }
    }
}
