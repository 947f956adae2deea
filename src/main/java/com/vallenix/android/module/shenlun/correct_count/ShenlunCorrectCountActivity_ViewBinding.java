/*
 * Binds the activity's three TextView fields to views found by id in the source view, and clears
 * them again. The constructor fails if any id is missing or of the wrong type. unbind nulls the
 * fields and the target reference, so it can succeed only once.
 */
package com.vallenix.android.module.shenlun.correct_count;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import butterknife.internal.Utils;

public class ShenlunCorrectCountActivity_ViewBinding implements Unbinder {
    public ShenlunCorrectCountActivity target;

    @UiThread
    public ShenlunCorrectCountActivity_ViewBinding(ShenlunCorrectCountActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when the view is missing or
        // has the wrong type.
        target.singleCorrectCountView = Utils.findRequiredViewAsType(source, R.id.single_correct_count_view, "field 'singleCorrectCountView'", TextView.class);
        target.paperCorrectCountView = Utils.findRequiredViewAsType(source, R.id.paper_correct_count_view, "field 'paperCorrectCountView'", TextView.class);
        target.buyView = Utils.findRequiredViewAsType(source, R.id.buy_view, "field 'buyView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShenlunCorrectCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind call throw instead of running
        // silently.
        this.target = null;

        target.singleCorrectCountView = null;
        target.paperCorrectCountView = null;
        target.buyView = null;
    }
}
