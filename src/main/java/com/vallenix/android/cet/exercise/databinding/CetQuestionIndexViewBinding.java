/*
 * Binds a small header with a ConstraintLayout root holding two text views, a key point name and a
 * question index. inflate creates it detached and adds it to parent only on request. bind fetches
 * both children by id and throws with the missing id's name if either is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionIndexViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView indexView;
    @NonNull
    public final TextView keypointName;

    /**
     * Both views are TextViews, so the order keypointName then indexView must be kept; swapping
     * them still compiles.
     */
    public CetQuestionIndexViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keypointName, @NonNull TextView indexView) {
        this.rootView = rootView;
        this.keypointName = keypointName;
        this.indexView = indexView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; a non-null parent is required only when attachToParent is true,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.cet_question_index_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionIndexViewBinding bind(@NonNull View rootView) {
        // If keypoint_name is missing, id still holds R.id.keypoint_name when control leaves the
        // block, and the exception names it; question_index is checked only after that.
        int id;
        missingId: {
            id = R.id.keypoint_name;
            TextView keypointName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keypointName != null) {
                id = R.id.question_index;
                TextView indexView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (indexView != null) {
                    return new CetQuestionIndexViewBinding((ConstraintLayout) rootView, keypointName, indexView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
