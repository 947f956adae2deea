/*
 * ButterKnife binding for PenNameActivity. The constructor looks up the edit box and confirm view
 * in the source view and assigns them to the target's fields, failing with the named field if
 * either id is missing. unbind clears the reference and both fields.
 */
package com.vallenix.android.smartpen.config;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.smartpen.R;
import butterknife.internal.Utils;


public class PenNameActivity_ViewBinding implements Unbinder {
    public PenNameActivity target;

    @UiThread
    public PenNameActivity_ViewBinding(PenNameActivity target, View source) {
        this.target = target;
        target.editTextView = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editTextView'", EditText.class);
        target.confirmView = Utils.findRequiredView(source, R.id.confirm, "field 'confirmView'");
    }

    @Override
    public void unbind() {
        PenNameActivity target = this.target;
        // Clearing the target first makes a second unbind call fail instead of touching a released
        // activity.
        this.target = null;

        target.editTextView = null;
        target.confirmView = null;
    }
}
