/*
 * ButterKnife view binding for ScratchDialog. The constructor finds the required scratch_bar view
 * in the source and assigns it to barView. unbind clears both barView and the stored target, and a
 * second unbind throws IllegalStateException instead of running again.
 */
package com.vallenix.android.business.split.question.scratch;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.split.question.R;
import butterknife.internal.Utils;


public class ScratchDialog_ViewBinding implements Unbinder {
    public ScratchDialog target;

    @UiThread
    public ScratchDialog_ViewBinding(ScratchDialog target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredView(source, R.id.scratch_bar, "field 'barView'");
    }

    @Override
    public void unbind() {
        ScratchDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
    }
}
