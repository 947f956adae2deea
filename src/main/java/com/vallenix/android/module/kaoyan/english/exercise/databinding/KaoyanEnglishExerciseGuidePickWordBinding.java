/*
 * Binds the pick-word guide layout, which has the same six child views as the drag guide's
 * binding: a LinearLayout frame, its left, middle and right background views, an anchor image and
 * an info text. Both inflate overloads end in bind. bind looks up the ids from frame_bg_layout
 * through guide_info and builds the holder only if all six are present. Otherwise it throws with
 * the resource name of the first id it did not find.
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
 * Every field is final and set only by the constructor, so one instance always refers to the views
 * found in one bind call.
 */
public final class KaoyanEnglishExerciseGuidePickWordBinding implements RootViewProvider {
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
     * Takes the views as given and checks nothing; only bind searches for them and rejects a
     * missing one.
     */
    public KaoyanEnglishExerciseGuidePickWordBinding(@NonNull ConstraintLayout rootView,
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
     * Delegates with a null parent and false, so the returned root has no parent and none of its
     * layout params are resolved against one.
     */
    @NonNull
    public static KaoyanEnglishExerciseGuidePickWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuidePickWordBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the new root and not the parent; a non-null
        // parent still shapes the layout params the root receives.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_guide_pick_word, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, leaves the root as the value handed to bind; a true
            // flag with a null parent would fail on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuidePickWordBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds that view's id for the
        // error message.
        int id;
        missingId: {
            // The lookups run in a fixed order; if frame_bg_layout and guide_info were both
            // absent, the exception would name frame_bg_layout, because the first failure stops
            // the block.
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

            // Reached only when all six lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new KaoyanEnglishExerciseGuidePickWordBinding((ConstraintLayout) rootView, frameBgLayout,
                    frameBgLeft, frameBgMid, frameBgRight, guideAnchor, guideInfo);
        }
        // Runs only after a break; the thrown message holds the package-qualified resource name of
        // the absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
