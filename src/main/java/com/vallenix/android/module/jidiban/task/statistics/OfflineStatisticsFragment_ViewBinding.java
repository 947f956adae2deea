package com.vallenix.android.module.jidiban.task.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;

import unnamed.ViewFinder;

public class OfflineStatisticsFragment_ViewBinding implements Unbinder {
    public OfflineStatisticsFragment target;

    @UiThread
    public OfflineStatisticsFragment_ViewBinding(OfflineStatisticsFragment target, View source) {
        this.target = target;

        target.container = ViewFinder.findRequiredView(source, R.id.container, "field 'container'");
        target.itemList = ViewFinder.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", RecyclerView.class);
        target.chartTitle = ViewFinder.findRequiredViewAsType(source, R.id.score_chart_title, "field 'chartTitle'", TextView.class);
        target.scoreMax = ViewFinder.findRequiredViewAsType(source, R.id.max_score, "field 'scoreMax'", TextView.class);
        target.scoreMiddle = ViewFinder.findRequiredViewAsType(source, R.id.middle_score, "field 'scoreMiddle'", TextView.class);
        target.scoreMin = ViewFinder.findRequiredViewAsType(source, R.id.min_score, "field 'scoreMin'", TextView.class);
        target.scoreZero = ViewFinder.findRequiredViewAsType(source, R.id.zero_score, "field 'scoreZero'", TextView.class);
        target.scoreListView = ViewFinder.findRequiredViewAsType(source, R.id.score_list, "field 'scoreListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineStatisticsFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding on to views after they are gone.
        target.container = null;
        target.itemList = null;
        target.chartTitle = null;
        target.scoreMax = null;
        target.scoreMiddle = null;
        target.scoreMin = null;
        target.scoreZero = null;
        target.scoreListView = null;
    }
}
