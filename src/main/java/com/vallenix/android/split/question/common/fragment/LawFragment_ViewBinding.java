/*
 * Connects LawFragment's mask, its two law containers and the second heading to their views by id,
 * as a Butter Knife Unbinder; unbind nulls these fields again.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class LawFragment_ViewBinding implements Unbinder {
    public LawFragment target;

    @UiThread
    public LawFragment_ViewBinding(LawFragment target, View source) {
        this.target = target;

        // A lookup fails when its id is missing from source, and the quoted text names the field
        // in that error.
        target.maskBg = Utils.findRequiredView(source, R.id.mask_bg, "field 'maskBg'");
        target.firstLayout = Utils.findRequiredViewAsType(source, R.id.container_first, "field 'firstLayout'", LinearLayout.class);
        target.secondLabelView = Utils.findRequiredViewAsType(source, R.id.label_second, "field 'secondLabelView'", TextView.class);
        target.secondLayout = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'secondLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LawFragment target = this.target;
        // A second unbind fails here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maskBg = null;
        target.firstLayout = null;
        target.secondLabelView = null;
        target.secondLayout = null;
    }
}
