/*
 * Assigns the row's title, both progress bars and the arrow from the inflated source view by id,
 * and clears those fields on unbind. Each lookup is required and typed, so a missing id or a view
 * of another class fails in the constructor rather than later.
 */
package com.vallenix.android.split.question.common.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class CapacityListItem_ViewBinding implements Unbinder {
    public com.vallenix.android.split.question.common.report.CapacityListItem target;

    @UiThread
    public CapacityListItem_ViewBinding(com.vallenix.android.split.question.common.report.CapacityListItem target, View source) {
        this.target = target;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.progressOld = Utils.findRequiredViewAsType(source, R.id.capacity_old, "field 'progressOld'", com.vallenix.android.split.question.common.report.CapacityProgress.class);
        target.progressNew = Utils.findRequiredViewAsType(source, R.id.capacity_new, "field 'progressNew'", com.vallenix.android.split.question.common.report.CapacityProgress.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        com.vallenix.android.split.question.common.report.CapacityListItem target = this.target;
        // unbind may run only once. The target is nulled here, so a later call finds it gone and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.progressOld = null;
        target.progressNew = null;
        target.imageArrow = null;
    }
}
