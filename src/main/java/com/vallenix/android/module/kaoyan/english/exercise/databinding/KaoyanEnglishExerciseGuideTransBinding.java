/*
 * Binds the translation-guide layout: a ConstraintLayout root with an anchor image, a guide text,
 * a background view for that text and a ConstraintLayout Placeholder. Both inflate overloads end
 * in bind. bind looks up the four ids in order and builds the holder with final fields only if
 * each view is present. Otherwise it throws an exception naming the missing id.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * guideText and guideTextBg are found as separate views, so any change to the text's look and to
 * its background must go through the two fields separately.
 */
public final class KaoyanEnglishExerciseGuideTransBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView guideAnchor;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final View guideTextBg;

    @NonNull
    public final Placeholder placeHolder;

    /**
     * Does not check its arguments; bind is the only path here that confirms each view exists.
     */
    public KaoyanEnglishExerciseGuideTransBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView guideAnchor, @NonNull TextView guideText,
                                                  @NonNull View guideTextBg, @NonNull Placeholder placeHolder) {
        this.rootView = rootView;
        this.guideAnchor = guideAnchor;
        this.guideText = guideText;
        this.guideTextBg = guideTextBg;
        this.placeHolder = placeHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, for a caller that will add the root to a container
     * later.
     */
    @NonNull
    public static KaoyanEnglishExerciseGuideTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideTransBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the new root; attachToRoot true would
        // return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_guide_trans, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideTransBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.guide_anchor;
            ImageView guideAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideAnchor == null) {
                break missingId;
            }

            id = R.id.guide_text;
            TextView guideText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            // guide_text_bg is looked up as a plain View, so any view type under that id is
            // accepted.
            id = R.id.guide_text_bg;
            View guideTextBg = ViewBindings.findChildViewById(rootView, id);
            if (guideTextBg == null) {
                break missingId;
            }

            id = R.id.place_holder;
            // A view under place_holder that is not a Placeholder fails this cast with
            // ClassCastException, not with the missing-view error.
            Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            // All four views were found; the cast requires the root passed in to be a
            // ConstraintLayout.
            return new KaoyanEnglishExerciseGuideTransBinding((ConstraintLayout) rootView, guideAnchor, guideText,
                    guideTextBg, placeHolder);
        }
        // Reached only through a break; for example, an absent guide_text gives a message ending
        // in id/guide_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
