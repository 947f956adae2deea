/*
 * A vertical list of capacity rows. Each row is created and bound in addItem from a name, a new
 * capacity and an old capacity. addKeypointReports clears the list and adds rows from the
 * grouper's first groups, then its second groups. addTrends appends rows without clearing.
 * animateOldCapacity forwards a level to every row child.
 */
package com.vallenix.android.question.common.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.business.question.data.report.ReportCommonStat;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.List;

import unnamed.CapacityGrouper;
import unnamed.CollectionUtils2;

public class CapacityListView extends FbLinearLayout {
    public CapacityListView(Context context) {
        super(context);
    }

    public CapacityListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CapacityListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Deprecated
    public boolean addKeypointReports(ExerciseKeypointReport[] exerciseKeypointReportArr) {
        // Grouping runs before the old rows are removed.
        CapacityGrouper compute = new CapacityGrouper(exerciseKeypointReportArr).compute();
        removeAllViews();
        List<List<ExerciseKeypointReport>> firstGroups = compute.getFirstGroups();
        List<List<ExerciseKeypointReport>> secondGroups = compute.getSecondGroups();
        // When both group lists are empty, the view is left with no rows and the method returns
        // false.
        if (CollectionUtils2.isEmpty(firstGroups) && CollectionUtils2.isEmpty(secondGroups)) {
            return false;
        }
        addGroups(firstGroups);
        addGroups(secondGroups);
        return true;
    }

    @Deprecated
    public final void addGroups(List<List<ExerciseKeypointReport>> list) {
        // Rows are added group by group, keeping each group's order.
        for (int i = 0; i < list.size(); i++) {
            List<ExerciseKeypointReport> group = list.get(i);
            for (int j = 0; j < group.size(); j++) {
                addReport(group.get(j));
            }
        }
    }

    /**
     * Appends without clearing, so calling it twice adds every trend twice.
     */
    public void addTrends(List<ReportCommonStat.CapacityTrend> list) {
        for (ReportCommonStat.CapacityTrend next : list) {
            addItem(next.getName(), next.getCapacity(), next.getOldCapacity());
        }
    }

    public void animateOldCapacity(int i) {
        // Children that are not CapacityListItem rows are skipped.
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            View childAt = getChildAt(i2);
            if (childAt != null && (childAt instanceof CapacityListItem)) {
                ((CapacityListItem) childAt).animateOldCapacity(i);
            }
        }
    }

    @Deprecated
    public final void addReport(ExerciseKeypointReport exerciseKeypointReport) {
        // Uses the report's name, capacity and old capacity as the row's title and bar values.
        addItem(exerciseKeypointReport.getName(), exerciseKeypointReport.getCapacity(), exerciseKeypointReport.getOldCapacity());
    }

    public final void addItem(String name, int capacity, int oldCapacity) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        CapacityListItem capacityListItem = new CapacityListItem(getContext());
        addView(capacityListItem, layoutParams);
        // The row is bound after it is added, and its arrow reflects whether capacity is above
        // oldCapacity.
        capacityListItem.bind(name, capacity, oldCapacity);
    }
}
