/*
 * Binds the manual image-review layout: a ConstraintLayout root holding a download button, a guide
 * stub, an index button and a ViewPager2. inflate creates the layout, attaches it to a parent only
 * on request, and passes the new root to bind. bind resolves the four children in a fixed order
 * and throws naming the first missing id. It also throws ClassCastException when the root is not a
 * ConstraintLayout.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveManualImageReviewBinding implements RootViewProvider {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowImageView download;
    
    @NonNull
    public final android.view.ViewStub guide;
    
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowButton index;
    
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    
    public ExerciseSubjectiveManualImageReviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.vallenix.android.ui.shadow.ShadowImageView download, @NonNull android.view.ViewStub guide, @NonNull com.vallenix.android.ui.shadow.ShadowButton index, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.rootView = rootView;
        this.download = download;
        this.guide = guide;
        this.index = index;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here so that attaching happens only through the explicit addView
        // below.
        android.view.View root = inflater.inflate(R.layout.exercise_subjective_manual_image_review, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageReviewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // Lookups run download, guide, index, view_pager, and that order decides which id is
            // reported when several are missing.
            id = R.id.download;
            com.vallenix.android.ui.shadow.ShadowImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.guide;
            // guide is a ViewStub. Once the stub is inflated it takes itself out of the hierarchy,
            // so this reference no longer points at what is on screen.
            android.view.ViewStub guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.index;
            com.vallenix.android.ui.shadow.ShadowButton index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.view_pager;
            androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all four views present. The root is cast here, after the lookups,
            // so a missing child is reported before a wrong root type is.
            return new ExerciseSubjectiveManualImageReviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, download, guide, index, viewPager);
        }
        // Names the id that failed so the exception points at the specific missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
