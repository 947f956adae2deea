/*
 * Binds the split_exercise_subjective_manual_image_review layout: a ConstraintLayout root with a
 * shadowed image view, a shadowed button, a ViewPager2 and a ViewStub. bind resolves the four
 * children in the order download, guide, index, view_pager, stopping at the first that is absent.
 * inflate inflates the layout before delegating to bind.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseSubjectiveManualImageReviewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowImageView download;

    /**
     * Bound as the ViewStub itself; once the stub is inflated it replaces itself in the hierarchy,
     * so this reference then no longer points at the shown content.
     */
    @NonNull
    public final ViewStub guide;

    @NonNull
    public final ShadowButton index;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public SplitExerciseSubjectiveManualImageReviewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShadowImageView download,
            @NonNull ViewStub guide,
            @NonNull ShadowButton index,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.download = download;
        this.guide = guide;
        this.index = index;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SplitExerciseSubjectiveManualImageReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.download;
            ShadowImageView download = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            // A ViewStub is found by its id only while it is still in the tree, that is before it
            // has been inflated.
            id = R.id.guide;
            ViewStub guide = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.index;
            ShadowButton index = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Each argument is already non-null here, and the root cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new SplitExerciseSubjectiveManualImageReviewBinding((ConstraintLayout) rootView, download, guide,
                    index, viewPager);
        }
        // id holds whichever of the four lookups failed, for example R.id.index when download and
        // guide were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseSubjectiveManualImageReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseSubjectiveManualImageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here; the view is attached afterwards,
        // and only if attachToParent is true.
        View root = inflater.inflate(R.layout.split_exercise_subjective_manual_image_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
