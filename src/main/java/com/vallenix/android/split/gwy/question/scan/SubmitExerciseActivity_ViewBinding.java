/*
 * Looks up the answer card's list view and submit button by resource id in the given view and
 * assigns them to the activity's fields; unbind clears both fields and the stored target.
 */
package com.vallenix.android.split.gwy.question.scan;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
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
        // The target is nulled below, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.submitBtn = null;
    }
}
