/*
 * The constructor looks up the required bar view in source and stores it in the dialog's field.
 * unbind clears that field and may run only once.
 */
package com.vallenix.android.business.question.scratch;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.question.R;
import butterknife.internal.Utils;


/**
 * Binds barView to R.id.scratch_bar, and ScratchDialog.onCreate triggers it through
 * ButterKnife.bind.
 */
public class ScratchDialog_ViewBinding implements Unbinder {
    public ScratchDialog target;

    @UiThread
    public ScratchDialog_ViewBinding(ScratchDialog target, View source) {
        this.target = target;
        // If the view is missing, the lookup throws an error that names the barView field.
        target.barView = Utils.findRequiredView(source, R.id.scratch_bar, "field 'barView'");
    }

    @Override
    public void unbind() {
        ScratchDialog target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
    }
}
