/*
 * Gives typed access to the views of the cet_exercise_write_solution_activity layout: a frame
 * layout, two score text views, two circle progress bars, a shadowed panel, a hint text and a
 * title bar, all under a ConstraintLayout root. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding holding all of them or throws. The instance is immutable once built,
 * and getRoot returns the same root object every time.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.yingyu.ui.CircleProgressbar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null because bind constructs an instance only after each lookup has
 * succeeded.
 */
public final class CetExerciseWriteSolutionActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout fragmentLayout;

    @NonNull
    public final TextView reportMyScore;

    @NonNull
    public final TextView reportTotalScore;

    @NonNull
    public final CircleProgressbar scoreCircleBg;

    @NonNull
    public final CircleProgressbar scoreCircleProgressbar;

    @NonNull
    public final ShadowLinearLayout scoringDescriptionPanel;

    @NonNull
    public final TextView templateHint;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the given views without checking them; the non-null guarantee comes from bind, so
     * calling this constructor directly skips that check.
     */
    public CetExerciseWriteSolutionActivityBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout fragmentLayout, @NonNull TextView reportMyScore,
            @NonNull TextView reportTotalScore, @NonNull CircleProgressbar scoreCircleBg,
            @NonNull CircleProgressbar scoreCircleProgressbar,
            @NonNull ShadowLinearLayout scoringDescriptionPanel, @NonNull TextView templateHint,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.fragmentLayout = fragmentLayout;
        this.reportMyScore = reportMyScore;
        this.reportTotalScore = reportTotalScore;
        this.scoreCircleBg = scoreCircleBg;
        this.scoreCircleProgressbar = scoreCircleProgressbar;
        this.scoringDescriptionPanel = scoringDescriptionPanel;
        this.templateHint = templateHint;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent is
     * dereferenced to add the new root.
     */
    @NonNull
    public static CetExerciseWriteSolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params, and it
        // returns the inflated root itself rather than the parent, which is what bind needs; any
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.cet_exercise_write_solution_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseWriteSolutionActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater has nothing to build layout params from and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated tree; rootView must be the layout's ConstraintLayout root, or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static CetExerciseWriteSolutionActivityBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        // Example: if both report_my_score and title_bar are absent, the lookups stop at
        // report_my_score, so only that name reaches the message.
        missingId: {
            id = R.id.fragment_layout;
            FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            id = R.id.report_my_score;
            TextView reportMyScore = ViewBindings.findChildViewById(rootView, id);
            if (reportMyScore == null) {
                break missingId;
            }

            id = R.id.report_total_score;
            TextView reportTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (reportTotalScore == null) {
                break missingId;
            }

            id = R.id.score_circle_bg;
            CircleProgressbar scoreCircleBg = ViewBindings.findChildViewById(rootView, id);
            if (scoreCircleBg == null) {
                break missingId;
            }

            id = R.id.score_circle_progressbar;
            CircleProgressbar scoreCircleProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (scoreCircleProgressbar == null) {
                break missingId;
            }

            id = R.id.scoringDescriptionPanel;
            ShadowLinearLayout scoringDescriptionPanel = ViewBindings.findChildViewById(rootView, id);
            if (scoringDescriptionPanel == null) {
                break missingId;
            }

            id = R.id.template_hint;
            TextView templateHint = ViewBindings.findChildViewById(rootView, id);
            if (templateHint == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast of rootView happens here,
            // after every child check.
            return new CetExerciseWriteSolutionActivityBinding((ConstraintLayout) rootView, fragmentLayout, reportMyScore, reportTotalScore, scoreCircleBg, scoreCircleProgressbar, scoringDescriptionPanel, templateHint, titleBar);
        }
        // id still holds the last value assigned, which is the one whose lookup returned null;
        // getResourceName turns it into the package:type/name form used in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
