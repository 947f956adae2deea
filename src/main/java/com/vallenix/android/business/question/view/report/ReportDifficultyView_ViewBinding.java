/*
 * Wires ReportDifficultyView.difficultyView to the difficulty_view TextView found in the source
 * view, and clears that field on unbind. Utils.findRequiredViewAsType fails if the view is missing
 * or is not a TextView. unbind works only once, because target is nulled and a second call throws
 * IllegalStateException.
 */
package com.vallenix.android.business.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.question.R;
import butterknife.internal.Utils;


public class ReportDifficultyView_ViewBinding implements Unbinder {
    public ReportDifficultyView target;

    @UiThread
    public ReportDifficultyView_ViewBinding(ReportDifficultyView target, View source) {
        this.target = target;

        target.difficultyView = Utils.findRequiredViewAsType(source, R.id.difficulty_view, "field 'difficultyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDifficultyView target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.difficultyView = null;
    }
}
