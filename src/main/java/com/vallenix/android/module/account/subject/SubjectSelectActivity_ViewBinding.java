/*
 * Butter Knife binding for SubjectSelectActivity. The constructor looks up the four views by id in
 * the source view and assigns them to the activity's public fields. A missing view or one of the
 * wrong type makes the lookup throw. unbind releases the target and nulls those fields, and may
 * run only once.
 */
package com.vallenix.android.module.account.subject;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;


public class SubjectSelectActivity_ViewBinding implements Unbinder {
    public SubjectSelectActivity target;

    @UiThread
    public SubjectSelectActivity_ViewBinding(SubjectSelectActivity target, View source) {
        this.target = target;

        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
        target.stepIndex = Utils.findRequiredViewAsType(source, R.id.step_index, "field 'stepIndex'", TextView.class);
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'stepTitle'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SubjectSelectActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first is what makes the check above fail on any later call.
        this.target = null;

        target.skip = null;
        target.stepIndex = null;
        target.stepTitle = null;
        target.submit = null;
    }
}
