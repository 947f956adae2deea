/*
 * Binds the manual answer-time dialog layout: a ShadowConstraintLayout root that holds a
 * chapter_times LinearLayout inside a NestedScrollView, a close icon, a submit text with a
 * separate background view, a tip box with three text lines and an icon, a title and a total time
 * button. bind finds twelve children in a fixed order and returns a binding only when all of them
 * are present. inflate builds the layout and then calls bind. The fields never change after
 * construction.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseManualInputAnswerTimeDialogBinding implements RootViewProvider {
    /**
     * The root type is ShadowConstraintLayout, so getRoot returns that type and bind casts the
     * given view to it.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;
    @NonNull
    public final LinearLayout chapterTimes;
    @NonNull
    public final NestedScrollView chapterTimesContainer;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView submit;
    /**
     * Typed as plain View, so bind stores the found view without any cast and accepts any widget
     * with this ID.
     */
    @NonNull
    public final View submitBg;
    /**
     * Same class as the root, but a separate child found by R.id.tip, not the root itself.
     */
    @NonNull
    public final ShadowConstraintLayout tip;
    @NonNull
    public final TextView tip1;
    @NonNull
    public final TextView tip2;
    @NonNull
    public final TextView tip3;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShadowButton totalTime;

    public ExerciseManualInputAnswerTimeDialogBinding(@NonNull final ShadowConstraintLayout rootView, @NonNull final LinearLayout chapterTimes, @NonNull final NestedScrollView chapterTimesContainer, @NonNull final ImageView close, @NonNull final TextView submit, @NonNull final View submitBg, @NonNull final ShadowConstraintLayout tip, @NonNull final TextView tip1, @NonNull final TextView tip2, @NonNull final TextView tip3, @NonNull final ImageView tipIcon, @NonNull final TextView title, @NonNull final ShadowButton totalTime) {
        this.rootView = rootView;
        this.chapterTimes = chapterTimes;
        this.chapterTimesContainer = chapterTimesContainer;
        this.close = close;
        this.submit = submit;
        this.submitBg = submitBg;
        this.tip = tip;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tipIcon = tipIcon;
        this.title = title;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the one before it succeeded; the order chapter_times,
     * chapter_times_container, close, submit, submit_bg, tip, tip1, tip2, tip3, tip_icon, title,
     * total_time decides which ID is reported when several are missing.
     */
    @NonNull
    public static ExerciseManualInputAnswerTimeDialogBinding bind(@NonNull final View view) {
        int id = R.id.chapter_times;
        final LinearLayout chapterTimes = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (chapterTimes != null) {
            id = R.id.chapter_times_container;
            final NestedScrollView chapterTimesContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (chapterTimesContainer != null) {
                id = R.id.close;
                final ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
                if (close != null) {
                    id = R.id.submit;
                    final TextView submit = (TextView) ViewBindings.findChildViewById(view, id);
                    if (submit != null) {
                        id = R.id.submit_bg;
                        // No cast is applied to this result, unlike every other lookup here, so
                        // this step can only fail by returning null.
                        final View submitBg = ViewBindings.findChildViewById(view, id);
                        if (submitBg != null) {
                            id = R.id.tip;
                            final ShadowConstraintLayout tip = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (tip != null) {
                                id = R.id.tip1;
                                final TextView tip1 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tip1 != null) {
                                    id = R.id.tip2;
                                    final TextView tip2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tip2 != null) {
                                        id = R.id.tip3;
                                        final TextView tip3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tip3 != null) {
                                            id = R.id.tip_icon;
                                            final ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (tipIcon != null) {
                                                id = R.id.title;
                                                final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    id = R.id.total_time;
                                                    final ShadowButton totalTime = (ShadowButton) ViewBindings.findChildViewById(view, id);
                                                    if (totalTime != null) {
                                                        // Reached only when all twelve children are
                                                        // non-null; the root cast here throws
                                                        // ClassCastException if the view is not a
                                                        // ShadowConstraintLayout.
                                                        return new ExerciseManualInputAnswerTimeDialogBinding((ShadowConstraintLayout)view, chapterTimes, chapterTimesContainer, close, submit, submitBg, tip, tip1, tip2, tip3, tipIcon, title, totalTime);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if title is found but total_time is not, id equals R.id.total_time at this
        // point and the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExerciseManualInputAnswerTimeDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the parent supply layout parameters without
     * adding the view; passing true also adds it, and viewGroup must then be non-null.
     */
    @NonNull
    public static ExerciseManualInputAnswerTimeDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false so the value handed to bind is the dialog's own root, not the
        // parent.
        final View inflate = layoutInflater.inflate(R.layout.exercise_manual_input_answer_time_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
