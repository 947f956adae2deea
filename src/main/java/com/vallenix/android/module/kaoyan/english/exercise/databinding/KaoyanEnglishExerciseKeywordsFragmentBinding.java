/*
 * Binds the keywords panel layout: an outer ConstraintLayout root holding a close image, an inner
 * ConstraintLayout, a mask view and a RecyclerView. Both inflate overloads end in bind. bind looks
 * up the four ids in order and builds the holder only when all are found. Otherwise it throws an
 * exception naming the first missing id. No adapter or layout manager is set here, so the caller
 * must attach them through recyclerView before the list can show rows.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and contentLayout are both ConstraintLayouts, but only rootView is the root returned by
 * getRoot; contentLayout is one of its descendants.
 */
public final class KaoyanEnglishExerciseKeywordsFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View mask;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the views as given with no checks; bind is the path that verifies each one.
     */
    public KaoyanEnglishExerciseKeywordsFragmentBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ImageView closeBtn,
                                                        @NonNull ConstraintLayout contentLayout, @NonNull View mask,
                                                        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentLayout = contentLayout;
        this.mask = mask;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the root is returned without a parent.
     */
    @NonNull
    public static KaoyanEnglishExerciseKeywordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishExerciseKeywordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, so bind searches inside the panel
        // and not inside the parent.
        View root = inflater.inflate(R.layout.kaoyan_english_exercise_keywords_fragment, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishExerciseKeywordsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; when one fails, it still holds that id for the
        // message below.
        int id;
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // The lookup searches beneath rootView, so the id content_layout must belong to a
            // descendant and not to the root itself.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The cast requires the view with id recycler_view to be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All four views exist at this point; the cast requires the root to be a
            // ConstraintLayout.
            return new KaoyanEnglishExerciseKeywordsFragmentBinding((ConstraintLayout) rootView, closeBtn,
                    contentLayout, mask, recyclerView);
        }
        // Reached only through a break; for example, an absent mask gives a message ending in
        // id/mask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
