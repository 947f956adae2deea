/*
 * Binds the views of CapacityListItem. The constructor assigns the title, the old and new progress
 * bars and the arrow by id, and every lookup is required, so a missing view throws at bind time.
 * unbind nulls these fields and the target.
 */
package com.vallenix.android.question.common.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class CapacityListItem_ViewBinding implements Unbinder {
    public CapacityListItem target;

    @UiThread
    public CapacityListItem_ViewBinding(CapacityListItem capacityListItem, View view) {
        // Keeps the row so unbind can clear its fields.
        this.target = capacityListItem;
        capacityListItem.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        capacityListItem.progressOld = Utils.findRequiredViewAsType(view, R.id.capacity_old, "field 'progressOld'", CapacityProgress.class);
        capacityListItem.progressNew = Utils.findRequiredViewAsType(view, R.id.capacity_new, "field 'progressNew'", CapacityProgress.class);
        capacityListItem.imageArrow = Utils.findRequiredViewAsType(view, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        CapacityListItem capacityListItem = this.target;
        if (capacityListItem != null) {
            this.target = null;
            capacityListItem.textTitle = null;
            capacityListItem.progressOld = null;
            capacityListItem.progressNew = null;
            capacityListItem.imageArrow = null;
            return;
        }
        // A second unbind throws instead of passing silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
