/*
 * Binds a dialog layout under a root ConstraintLayout holding an ImageView, three children typed
 * as plain View and a RecyclerView. The inflate overloads load the layout and call bind. bind
 * resolves the five children by id in a fixed order and either builds the object or throws a
 * NullPointerException with the resource name of the first absent child.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionPreviewDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView collapseView;

    /**
     * contentTop, contentView and maskView are plain View references, so the layout may use any
     * view type for those ids.
     */
    @NonNull
    public final View contentTop;

    @NonNull
    public final View contentView;

    @NonNull
    public final View maskView;

    @NonNull
    public final RecyclerView recyclerView;

    public CetQuestionPreviewDialogBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView collapseView, @NonNull View contentTop, @NonNull View contentView,
        @NonNull View maskView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.collapseView = collapseView;
        this.contentTop = contentTop;
        this.contentView = contentView;
        this.maskView = maskView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionPreviewDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If collapse_view, content_top and content_view are found
        // but mask_view is not, the break leaves with id equal to R.id.mask_view, and
        // recycler_view is never looked up.
        missingId:
        {
            id = R.id.collapse_view;
            ImageView collapseView = ViewBindings.findChildViewById(rootView, id);
            if (collapseView != null) {
                id = R.id.content_top;
                View contentTop = ViewBindings.findChildViewById(rootView, id);
                if (contentTop != null) {
                    id = R.id.content_view;
                    View contentView = ViewBindings.findChildViewById(rootView, id);
                    if (contentView != null) {
                        id = R.id.mask_view;
                        View maskView = ViewBindings.findChildViewById(rootView, id);
                        if (maskView != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,
                                id);
                            if (recyclerView != null) {
                                // Only after all five lookups succeed is the root cast; a root
                                // that is not a ConstraintLayout throws ClassCastException here.
                                return new CetQuestionPreviewDialogBinding(
                                    (ConstraintLayout) rootView, collapseView, contentTop,
                                    contentView, maskView, recyclerView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView only on request; a null parent is fine only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.cet_question_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
