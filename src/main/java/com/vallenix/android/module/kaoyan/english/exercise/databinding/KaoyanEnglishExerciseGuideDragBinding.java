/*
 * Wraps the inflated drag-guide layout so callers reach its ConstraintLayout root and six child
 * views through final fields instead of repeated lookups. Both inflate overloads end in bind, and
 * a caller that already holds the root can call bind directly. bind looks up each required id in a
 * fixed order and builds the holder only when every view is found. Otherwise it throws an
 * exception naming the first id it could not find. The instance keeps no other state and never
 * searches the tree again.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are set once in the constructor and are final, so they keep pointing at the views
 * found at bind time even if the hierarchy changes later.
 */
public final class KaoyanEnglishExerciseGuideDragBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout frameBgLayout;

    @NonNull
    public final View frameBgLeft;

    @NonNull
    public final View frameBgMid;

    @NonNull
    public final View frameBgRight;

    @NonNull
    public final ImageView guideAnchor;

    @NonNull
    public final TextView guideInfo;

    /**
     * Stores the given views as they are, with no checks; bind is the path that confirms each view
     * exists before calling this.
     */
    public KaoyanEnglishExerciseGuideDragBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull LinearLayout frameBgLayout, @NonNull View frameBgLeft,
                                                 @NonNull View frameBgMid, @NonNull View frameBgRight,
                                                 @NonNull ImageView guideAnchor, @NonNull TextView guideInfo) {
        this.rootView = rootView;
        this.frameBgLayout = frameBgLayout;
        this.frameBgLeft = frameBgLeft;
        this.frameBgMid = frameBgMid;
        this.frameBgRight = frameBgRight;
        this.guideAnchor = guideAnchor;
        this.guideInfo = guideInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's own layout parameters are
     * not resolved and the root stays detached.
     */
    @NonNull
    public static KaoyanEnglishExerciseGuideDragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideDragBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given, so the call returns the
        // layout's own root and not the parent, which is what bind needs; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_guide_drag, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps that return value intact; a true flag requires a non-null
            // parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideDragBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Any break leaves this labeled block early, skips the constructor call and falls through
        // to the exception after the block.
        missingId: {
            id = R.id.frame_bg_layout;
            LinearLayout frameBgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameBgLayout == null) {
                break missingId;
            }

            id = R.id.frame_bg_left;
            View frameBgLeft = ViewBindings.findChildViewById(rootView, id);
            if (frameBgLeft == null) {
                break missingId;
            }

            id = R.id.frame_bg_mid;
            View frameBgMid = ViewBindings.findChildViewById(rootView, id);
            if (frameBgMid == null) {
                break missingId;
            }

            id = R.id.frame_bg_right;
            View frameBgRight = ViewBindings.findChildViewById(rootView, id);
            if (frameBgRight == null) {
                break missingId;
            }

            id = R.id.guide_anchor;
            ImageView guideAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideAnchor == null) {
                break missingId;
            }

            id = R.id.guide_info;
            TextView guideInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideInfo == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout.
            return new KaoyanEnglishExerciseGuideDragBinding((ConstraintLayout) rootView, frameBgLayout,
                    frameBgLeft, frameBgMid, frameBgRight, guideAnchor, guideInfo);
        }
        // getResourceName turns the int id into its package-qualified name; for example, an absent
        // guide_info gives a message ending in id/guide_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
