/*
 * Keeps typed references to the views of the paragraph indicator item layout: its root
 * ConstraintLayout plus a ShadowButton and an ImageView inside it. Both inflate overloads build
 * the view tree from the layout resource and hand the root to bind. bind looks each child up by id
 * and either returns a binding with every field set or throws.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseParagraphIndicatorItemBinding implements RootViewProvider {
    /**
     * Same object as root, because bind passes the root layout for both constructor parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowButton paragraphName;

    @NonNull
    public final ImageView paragraphSelected;

    public CetEnglishExerciseParagraphIndicatorItemBinding(@NonNull ConstraintLayout root,
                                                           @NonNull ConstraintLayout container,
                                                           @NonNull ShadowButton paragraphName,
                                                           @NonNull ImageView paragraphSelected) {
        this.root = root;
        this.container = container;
        this.paragraphName = paragraphName;
        this.paragraphSelected = paragraphSelected;
    }

    @NonNull
    public static CetEnglishExerciseParagraphIndicatorItemBinding bind(@NonNull View view) {
        // The bound view must itself be a ConstraintLayout; any other type makes this cast throw
        // ClassCastException before any child is searched.
        ConstraintLayout root = (ConstraintLayout) view;
        // viewId always holds the id of the latest lookup, so the exception below names exactly
        // the child that was missing. For example, if paragraph_name is found but
        // paragraph_selected is not, the message names paragraph_selected.
        int viewId;
        viewId = R.id.paragraph_name;
        // findChildViewById searches only the descendants of view, never view itself, and returns
        // null when none has this id; a view of another class under the id makes the cast throw
        // instead.
        ShadowButton paragraphName = (ShadowButton) ViewBindings.findChildViewById(view, viewId);
        if (paragraphName != null) {
            viewId = R.id.paragraph_selected;
            ImageView paragraphSelected = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (paragraphSelected != null) {
                return new CetEnglishExerciseParagraphIndicatorItemBinding(root, root, paragraphName,
                        paragraphSelected);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CetEnglishExerciseParagraphIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetEnglishExerciseParagraphIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root still gets layout parameters
        // from that parent, while attaching is left to addView below; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.cet_english_exercise_paragraph_indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
