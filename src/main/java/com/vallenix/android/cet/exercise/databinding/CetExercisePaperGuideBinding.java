/*
 * Wraps the inflated cet_exercise_paper_guide layout, exposing its ConstraintLayout root and the
 * RoundCornerButton found under R.id.paper_guide_download_btn. inflate creates the views and
 * passes the root to bind, which performs the single lookup and builds the instance.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExercisePaperGuideBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final RoundCornerButton downloadButton;

    public CetExercisePaperGuideBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull RoundCornerButton downloadButton) {
        this.root = root;
        this.downloadButton = downloadButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGuideBinding bind(@androidx.annotation.NonNull View rootView) {
        // With only one required view there is no labeled block. A null lookup result immediately
        // becomes a NullPointerException whose message ends with the full resource name of
        // paper_guide_download_btn, as returned by getResourceName.
        int id = R.id.paper_guide_download_btn;
        RoundCornerButton downloadButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (downloadButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CetExercisePaperGuideBinding((ConstraintLayout) rootView, downloadButton);
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGuideBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The order is the same as in the other inflate methods: inflate unattached so the
        // returned view is the layout root, attach by hand, then bind.
        View root = inflater.inflate(R.layout.cet_exercise_paper_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
