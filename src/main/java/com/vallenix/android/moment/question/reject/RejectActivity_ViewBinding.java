/*
 * Wires RejectActivity's three annotated view fields to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.vallenix.android.moment.question.reject;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;
import butterknife.internal.Utils;


public class RejectActivity_ViewBinding implements Unbinder {
    public RejectActivity target;

    @UiThread
    public RejectActivity_ViewBinding(RejectActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the error
        // message names the field.
        target.rejectReasonGroup = Utils.findRequiredViewAsType(source, R.id.reject_reason_group, "field 'rejectReasonGroup'", SelectableGroup.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.submitView = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitView'", TextView.class);
    }

    @Override
    public void unbind() {
        RejectActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rejectReasonGroup = null;
        target.editText = null;
        target.submitView = null;
    }
}
