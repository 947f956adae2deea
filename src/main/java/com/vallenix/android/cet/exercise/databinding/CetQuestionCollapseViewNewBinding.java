/*
 * Binds a slimmer collapse panel with a LinearLayout root, top and bottom containers and a
 * collapse toggle. inflate builds the tree detached, attaches it only when asked, and hands it to
 * bind, which finds the three children by id and throws with the name of the first missing one.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionCollapseViewNewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView collapseView;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final LinearLayout topView;

    /**
     * topView and bottomView are both LinearLayout, so the compiler does not check their argument
     * positions; bind passes the bottom view first, the toggle second and the top view last.
     */
    public CetQuestionCollapseViewNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView, @NonNull ImageView collapseView, @NonNull LinearLayout topView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.collapseView = collapseView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetQuestionCollapseViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionCollapseViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is detached here; a given parent supplies only layout parameters until
        // the addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.cet_question_collapse_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionCollapseViewNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.question_bottom_view;
            LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView != null) {
                id = R.id.question_collapse_view;
                ImageView collapseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (collapseView != null) {
                    id = R.id.question_top_view;
                    LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (topView != null) {
                        // The root is cast to LinearLayout only after the three lookups succeed;
                        // any other root type raises ClassCastException instead of the
                        // missing-view error.
                        return new CetQuestionCollapseViewNewBinding((LinearLayout) rootView, bottomView, collapseView, topView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
