/*
 * Looks up the list view and the submit button in the source view and assigns them to the
 * activity's fields; unbind clears them again.
 */
package com.vallenix.android.gwy.question.scan;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class SubmitExerciseActivity_ViewBinding implements Unbinder {
    public SubmitExerciseActivity target;

    @UiThread
    public SubmitExerciseActivity_ViewBinding(SubmitExerciseActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);

        target.submitBtn = Utils.findRequiredView(source, R.id.btn_commit, "field 'submitBtn'");
    }

    @Override
    public void unbind() {
        SubmitExerciseActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        target.submitBtn = null;

    }
}
