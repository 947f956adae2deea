/*
 * Wraps one inflated training-step exercise item layout and holds typed references to its fourteen
 * named child views, so callers can fill them without repeated lookups. Both inflate calls build
 * the view tree from the layout resource and hand the root to bind. bind looks up each child by ID
 * in a fixed order and builds the object only once every lookup has succeeded. The first ID that
 * cannot be found stops the lookups and is reported by name in a NullPointerException, so an
 * instance never holds a partly bound set of views.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingStepExerciseItemBinding implements RootViewProvider {
    /**
     * bind casts the view it receives to ConstraintLayout, so a layout with any other root type
     * fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView coastTime;
    @NonNull
    public final TextView coastTimeTitle;
    @NonNull
    public final View divideLine;
    /**
     * Declared as a plain View, so bind takes the lookup result without a cast.
     */
    @NonNull
    public final TextView exerciseBtn;
    @NonNull
    public final TextView questionNumber;
    @NonNull
    public final TextView questionNumberTitle;
    @NonNull
    public final TextView rightRate;
    @NonNull
    public final TextView rightRateTitle;
    @NonNull
    public final TextView statisticsTitle;
    @NonNull
    public final ConstraintLayout statisticsWrapper;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView stepDesc;
    @NonNull
    public final TextView stepTitle;
    @NonNull
    public final TextView trainingRecord;
    /**
     * Stores each argument as given, with no lookups or null checks; bind supplies the non-null
     * guarantee, and the argument order must match the order bind passes them in.
     */
    public JpbTrainingStepExerciseItemBinding(@NonNull ConstraintLayout rootView1,
            @NonNull TextView coastTime, @NonNull TextView coastTimeTitle,
            @NonNull View divideLine, @NonNull TextView exerciseBtn,
            @NonNull TextView questionNumber, @NonNull TextView questionNumberTitle,
            @NonNull TextView rightRate, @NonNull TextView rightRateTitle,
            @NonNull TextView statisticsTitle, @NonNull ConstraintLayout statisticsWrapper,
            @NonNull TextView status, @NonNull TextView stepDesc, @NonNull TextView stepTitle,
            @NonNull TextView trainingRecord) {
        this.rootView = rootView1;
        this.coastTime = coastTime;
        this.coastTimeTitle = coastTimeTitle;
        this.divideLine = divideLine;
        this.exerciseBtn = exerciseBtn;
        this.questionNumber = questionNumber;
        this.questionNumberTitle = questionNumberTitle;
        this.rightRate = rightRate;
        this.rightRateTitle = rightRateTitle;
        this.statisticsTitle = statisticsTitle;
        this.statisticsWrapper = statisticsWrapper;
        this.status = status;
        this.stepDesc = stepDesc;
        this.stepTitle = stepTitle;
        this.trainingRecord = trainingRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from one, and the caller must attach it.
     */
    @NonNull
    public static JpbTrainingStepExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingStepExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching: a non-null parent still generates the
        // root's layout parameters, and the inflater returns the root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.jpb_training_step_exercise_item, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree inflated elsewhere too; each child must exist and have the cast type,
     * or a NullPointerException (missing ID) or ClassCastException (wrong type) is thrown.
     */
    @NonNull
    public static JpbTrainingStepExerciseItemBinding bind(@NonNull View rootView1) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw below; only a complete set of fourteen views reaches the constructor.
        missingId: {
            id = R.id.coast_time;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when no view has the ID.
            TextView coastTime = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (coastTime == null) {
                break missingId;
            }

            id = R.id.coast_time_title;
            TextView coastTimeTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (coastTimeTitle == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView1, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.exercise_btn;
            TextView exerciseBtn = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (exerciseBtn == null) {
                break missingId;
            }

            id = R.id.question_number;
            TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (questionNumber == null) {
                break missingId;
            }

            id = R.id.question_number_title;
            TextView questionNumberTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (questionNumberTitle == null) {
                break missingId;
            }

            id = R.id.right_rate;
            TextView rightRate = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (rightRate == null) {
                break missingId;
            }

            id = R.id.right_rate_title;
            TextView rightRateTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (rightRateTitle == null) {
                break missingId;
            }

            id = R.id.statistics_title;
            TextView statisticsTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (statisticsTitle == null) {
                break missingId;
            }

            id = R.id.statistics_wrapper;
            // Cast to ConstraintLayout, unlike the TextView lookups around it; a view of another
            // type under this ID throws ClassCastException here rather than being reported as
            // missing.
            ConstraintLayout statisticsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView1, id);
            if (statisticsWrapper == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.step_desc;
            TextView stepDesc = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (stepDesc == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.training_record;
            TextView trainingRecord = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (trainingRecord == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type.
            return new JpbTrainingStepExerciseItemBinding((ConstraintLayout) rootView1, coastTime,
                    coastTimeTitle, divideLine, exerciseBtn, questionNumber, questionNumberTitle,
                    rightRate, rightRateTitle, statisticsTitle, statisticsWrapper, status, stepDesc,
                    stepTitle, trainingRecord);
        }
        // getResourceName turns the numeric ID into its full resource name; if coast_time is found
        // but coast_time_title is not, id still holds R.id.coast_time_title and the message ends
        // in :id/coast_time_title.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
