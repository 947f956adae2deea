/*
 * Butter Knife binding for OfflineStatisticsFragment. The constructor looks up each view id in the
 * source view and stores the result in the matching public field of the fragment. unbind clears
 * those fields and drops the fragment reference.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class OfflineStatisticsFragment_ViewBinding implements Unbinder {
    public OfflineStatisticsFragment target;

    @UiThread
    public OfflineStatisticsFragment_ViewBinding(OfflineStatisticsFragment target, View source) {
        this.target = target;

        // A missing view fails here, with a message naming the field; the AsType variants also
        // fail when the view has the wrong type.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", RecyclerView.class);
        target.chartTitle = Utils.findRequiredViewAsType(source, R.id.score_chart_title, "field 'chartTitle'", TextView.class);
        target.scoreMax = Utils.findRequiredViewAsType(source, R.id.max_score, "field 'scoreMax'", TextView.class);
        target.scoreMiddle = Utils.findRequiredViewAsType(source, R.id.middle_score, "field 'scoreMiddle'", TextView.class);
        target.scoreMin = Utils.findRequiredViewAsType(source, R.id.min_score, "field 'scoreMin'", TextView.class);
        target.scoreZero = Utils.findRequiredViewAsType(source, R.id.zero_score, "field 'scoreZero'", TextView.class);
        target.scoreListView = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'scoreListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineStatisticsFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null and must not be used until a new binding
        // is created.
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
