/*
 * Binds the four children of a statistics option item layout rooted in a ConstraintLayout: an
 * ImageView, two TextViews and a ProgressBar. inflate creates the item from its layout, and bind
 * collects the children by ID, failing on the first one that is missing. The resulting instance
 * keeps only those final references.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseStatisticsOptionItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView summaryOptionCorrect;

    @NonNull
    public final TextView summaryOptionPercent;

    /**
     * Only the ProgressBar reference is held here; its range and progress stay as the layout sets
     * them until a caller changes them.
     */
    @NonNull
    public final ProgressBar summaryOptionProgress;

    @NonNull
    public final TextView summaryOptionText;

    public VideoClassroomExerciseStatisticsOptionItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView summaryOptionCorrect, @NonNull TextView summaryOptionPercent, @NonNull ProgressBar summaryOptionProgress, @NonNull TextView summaryOptionText) {
        this.rootView = rootView;
        this.summaryOptionCorrect = summaryOptionCorrect;
        this.summaryOptionPercent = summaryOptionPercent;
        this.summaryOptionProgress = summaryOptionProgress;
        this.summaryOptionText = summaryOptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it supplies the layout parameters during inflation even if
     * attachToParent is false. Only with true is the item also added to the parent through
     * addView.
     */
    @NonNull
    public static VideoClassroomExerciseStatisticsOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_statistics_option_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches for summaryOptionCorrect, summaryOptionPercent, summaryOptionProgress and
     * summaryOptionText in that order. For example, if only the progress bar is absent, id holds
     * R.id.summary_option_progress when the break is taken.
     */
    @NonNull
    public static VideoClassroomExerciseStatisticsOptionItemViewBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        missingId: {
            id = R.id.summary_option_correct;
            ImageView summaryOptionCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryOptionCorrect == null) {
                break missingId;
            }

            id = R.id.summary_option_percent;
            TextView summaryOptionPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryOptionPercent == null) {
                break missingId;
            }

            id = R.id.summary_option_progress;
            ProgressBar summaryOptionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (summaryOptionProgress == null) {
                break missingId;
            }

            id = R.id.summary_option_text;
            TextView summaryOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryOptionText == null) {
                break missingId;
            }

            // Reached only once all four children exist. The root must also be a ConstraintLayout,
            // otherwise this cast throws ClassCastException.
            return new VideoClassroomExerciseStatisticsOptionItemViewBinding((ConstraintLayout) rootView, summaryOptionCorrect, summaryOptionPercent, summaryOptionProgress, summaryOptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException carrying the resource name, not as a
        // null return, so callers of bind never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
