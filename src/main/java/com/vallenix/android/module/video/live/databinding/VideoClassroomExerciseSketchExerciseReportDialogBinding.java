/*
 * Wraps the sketch exercise report dialog layout as a holder of final view references, built
 * either by inflating the layout or by binding a root that is already inflated. Both inflate
 * overloads lead to bind, which finds six required children by ID, casts the root to
 * ConstraintLayout and passes everything to the constructor. Each field is set once there and is
 * never reassigned. When an instance comes from bind or inflate, each field refers to a view in
 * the tree that getRoot returns.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseSketchExerciseReportDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final UbbView content;

    @NonNull
    public final NestedScrollView contentContainer;

    @NonNull
    public final TextView label;

    @NonNull
    public final RoundCornerButton leading;

    @NonNull
    public final ImageView legend;

    public VideoClassroomExerciseSketchExerciseReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull UbbView content, @NonNull NestedScrollView contentContainer, @NonNull TextView label, @NonNull RoundCornerButton leading, @NonNull ImageView legend) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.contentContainer = contentContainer;
        this.label = label;
        this.leading = leading;
        this.legend = legend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseSketchExerciseReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root is attached at most once, by the
     * addView below, and inflate returns the root itself rather than the parent. A true
     * attachToParent therefore needs a non-null parent. When a parent is given it still supplies
     * layout parameters either way.
     */
    @NonNull
    public static VideoClassroomExerciseSketchExerciseReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_sketch_exercise_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order close, content, contentContainer, label, leading, legend. The
     * first absent view ends the search, so only its ID is reported even when later views are
     * missing too.
     */
    @NonNull
    public static VideoClassroomExerciseSketchExerciseReportDialogBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        // Example: with close present but content absent, id has just been set to R.id.content
        // when the break runs, so the exception names content.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            UbbView content = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_container;
            NestedScrollView contentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.leading;
            RoundCornerButton leading = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (leading == null) {
                break missingId;
            }

            id = R.id.legend;
            ImageView legend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new VideoClassroomExerciseSketchExerciseReportDialogBinding((ConstraintLayout) rootView, close, content, contentContainer, label, leading, legend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
