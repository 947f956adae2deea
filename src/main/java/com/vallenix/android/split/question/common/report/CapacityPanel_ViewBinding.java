/*
 * Connects the panel's description text and capacity list fields to views found by id in the
 * source view, and clears them on unbind. Both lookups are required and typed, so a missing or
 * mismatched view throws during construction.
 */
package com.vallenix.android.split.question.common.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class CapacityPanel_ViewBinding implements Unbinder {
    public com.vallenix.android.split.question.common.report.CapacityPanel target;

    @UiThread
    public CapacityPanel_ViewBinding(com.vallenix.android.split.question.common.report.CapacityPanel target, View source) {
        this.target = target;
        target.capacityDescView = Utils.findRequiredViewAsType(source, R.id.report_capacity_desc_view, "field 'capacityDescView'", TextView.class);
        target.capacityListView = Utils.findRequiredViewAsType(source, R.id.capacity_list, "field 'capacityListView'", com.vallenix.android.split.question.common.report.CapacityListView.class);
    }

    @Override
    public void unbind() {
        com.vallenix.android.split.question.common.report.CapacityPanel target = this.target;
        // Clearing target before the fields makes a repeat unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.capacityDescView = null;
        target.capacityListView = null;
    }
}
