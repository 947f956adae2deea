/*
 * Butter Knife binding for LawFragment: the constructor finds the mask, both law containers and
 * the second label in the inflated source view and assigns them to the fragment's fields. The
 * required-view lookups fail when an id is absent. unbind clears the fields again.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class LawFragment_ViewBinding implements Unbinder {
    public LawFragment target;

    @UiThread
    public LawFragment_ViewBinding(LawFragment target, View source) {
        this.target = target;

        target.maskBg = Utils.findRequiredView(source, R.id.mask_bg, "field 'maskBg'");
        target.firstLayout = Utils.findRequiredViewAsType(source, R.id.container_first, "field 'firstLayout'", LinearLayout.class);
        target.secondLabelView = Utils.findRequiredViewAsType(source, R.id.label_second, "field 'secondLabelView'", TextView.class);
        target.secondLayout = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'secondLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call hits the check above
        // and throws IllegalStateException.
        this.target = null;

        target.maskBg = null;
        target.firstLayout = null;
        target.secondLabelView = null;
        target.secondLayout = null;
    }
}
