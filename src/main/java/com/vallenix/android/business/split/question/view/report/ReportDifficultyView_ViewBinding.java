/*
 * Assigns ReportDifficultyView's difficultyView from the view with id difficulty_view under
 * source, and nulls it again on unbind. ButterKnife's findRequiredViewAsType throws if that view
 * is missing or is not a TextView.
 */
package com.vallenix.android.business.split.question.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.split.question.R;
import butterknife.internal.Utils;


public class ReportDifficultyView_ViewBinding implements Unbinder {
    public ReportDifficultyView target;

    @UiThread
    public ReportDifficultyView_ViewBinding(ReportDifficultyView target, View source) {
        this.target = target;

        target.difficultyView = Utils.findRequiredViewAsType(source, R.id.difficulty_view, "field 'difficultyView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportDifficultyView target = this.target;
        // unbind works once. Because target is nulled here, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.difficultyView = null;
    }
}
