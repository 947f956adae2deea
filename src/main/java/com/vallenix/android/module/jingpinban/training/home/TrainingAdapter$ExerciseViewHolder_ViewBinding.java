/*
 * Wires the views of an exercise step row into the public fields of
 * TrainingAdapter.ExerciseViewHolder, and clears them again on unbind. The constructor runs once
 * on the UI thread with the row's inflated layout. After that, unbind may be called once; it
 * leaves every bound field null, and a second call fails.
 */
package com.vallenix.android.module.jingpinban.training.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class TrainingAdapter$ExerciseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. Unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public TrainingAdapter.ExerciseViewHolder target;

    /**
     * Looks up each id under source and casts it to TextView. A missing id or a view of another
     * type throws at once, naming the field in the message, so the layout and the holder must stay
     * in step.
     */
    @UiThread
    public TrainingAdapter$ExerciseViewHolder_ViewBinding(TrainingAdapter.ExerciseViewHolder target, View source) {
        this.target = target;

        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'stepTitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.stepDesc = Utils.findRequiredViewAsType(source, R.id.step_desc, "field 'stepDesc'", TextView.class);
        target.statisticsTitle = Utils.findRequiredViewAsType(source, R.id.statistics_title, "field 'statisticsTitle'", TextView.class);
        target.trainingRecordEntry = Utils.findRequiredViewAsType(source, R.id.training_record, "field 'trainingRecordEntry'", TextView.class);
        target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNum'", TextView.class);
        target.rightRateTitle = Utils.findRequiredViewAsType(source, R.id.right_rate_title, "field 'rightRateTitle'", TextView.class);
        target.rightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'rightRate'", TextView.class);
        target.coastTimes = Utils.findRequiredViewAsType(source, R.id.coast_time, "field 'coastTimes'", TextView.class);
        target.exerciseBtn = Utils.findRequiredViewAsType(source, R.id.exercise_btn, "field 'exerciseBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingAdapter.ExerciseViewHolder target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepTitle = null;
        target.status = null;
        target.stepDesc = null;
        target.statisticsTitle = null;
        target.trainingRecordEntry = null;
        target.questionNum = null;
        target.rightRateTitle = null;
        target.rightRate = null;
        target.coastTimes = null;
        target.exerciseBtn = null;
    }
}
