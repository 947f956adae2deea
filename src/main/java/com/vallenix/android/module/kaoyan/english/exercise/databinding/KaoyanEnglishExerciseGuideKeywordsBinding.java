/*
 * Binds the keywords-guide layout: a ConstraintLayout root holding an ImageView anchor and a
 * ConstraintLayout Placeholder, exposed as final fields. Both inflate overloads end in bind. bind
 * looks up the two ids in order and either builds the holder or throws an exception naming the
 * first id it could not find.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; nothing here changes the views, so positioning and content are left to
 * the caller.
 */
public final class KaoyanEnglishExerciseGuideKeywordsBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView guideAnchor;

    @NonNull
    public final Placeholder placeHolder;

    /**
     * Accepts any views without checking them; only bind performs the existence checks.
     */
    public KaoyanEnglishExerciseGuideKeywordsBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView guideAnchor, @NonNull Placeholder placeHolder) {
        this.rootView = rootView;
        this.guideAnchor = guideAnchor;
        this.placeHolder = placeHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideKeywordsBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the inflated root, which
        // bind needs; the view is attached below only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_guide_keywords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseGuideKeywordsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // guide_anchor is checked before place_holder, so if both are absent the exception
            // names guide_anchor.
            id = R.id.guide_anchor;
            ImageView guideAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideAnchor == null) {
                break missingId;
            }

            id = R.id.place_holder;
            // The cast assumes the view with id place_holder is a Placeholder; another view type
            // there fails with ClassCastException instead of the missing-view error.
            Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            return new KaoyanEnglishExerciseGuideKeywordsBinding((ConstraintLayout) rootView, guideAnchor,
                    placeHolder);
        }
        // Reached only through a break; id still holds the id that was not found, and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
