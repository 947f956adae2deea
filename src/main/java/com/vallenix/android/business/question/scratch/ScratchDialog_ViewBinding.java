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
        target.barView = Utils.findRequiredView(source, R.id.scratch_bar, "field 'barView'");
    }
}
