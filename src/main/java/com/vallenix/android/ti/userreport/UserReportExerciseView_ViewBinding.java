/*
 * Binds UserReportExerciseView: the constructor finds the five number views by id inside source
 * and stores them in the target's fields, and unbind clears those fields. Each id must exist in
 * source and be a MagicIntView.
 */
package com.vallenix.android.ti.userreport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class UserReportExerciseView_ViewBinding implements Unbinder {
    public UserReportExerciseView target;

    @UiThread
    public UserReportExerciseView_ViewBinding(UserReportExerciseView target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view is not a MagicIntView, so a layout missing any of the five ids fails at bind time
        // rather than later.
        target.answerCountView = Utils.findRequiredViewAsType(source, R.id.text_answer_count, "field 'answerCountView'", MagicIntView.class);
        target.maxAnswerCountView = Utils.findRequiredViewAsType(source, R.id.text_max_answer_count, "field 'maxAnswerCountView'", MagicIntView.class);
        target.myRankView = Utils.findRequiredViewAsType(source, R.id.text_my_rank, "field 'myRankView'", MagicIntView.class);
        target.totalCountView = Utils.findRequiredViewAsType(source, R.id.text_total_count, "field 'totalCountView'", MagicIntView.class);
        target.correctRateView = Utils.findRequiredViewAsType(source, R.id.text_correct_rate, "field 'correctRateView'", MagicIntView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserReportExerciseView target = this.target;
        // Guards against a second unbind; the first one nulls target, so calling again throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the view references the target held, so a later use of any of
        // them on the target sees null.
        target.answerCountView = null;
        target.maxAnswerCountView = null;
        target.myRankView = null;
        target.totalCountView = null;
        target.correctRateView = null;
    }
}
