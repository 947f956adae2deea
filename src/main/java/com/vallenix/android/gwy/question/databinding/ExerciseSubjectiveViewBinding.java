/*
 * Binds the subjective exercise layout: a ConstraintLayout root holding a TabLayout and an
 * FbViewPager. inflate produces a new root and attaches it to a parent only when asked, then binds
 * it. bind looks up the tab layout and then the pager, throwing with the first missing id's name,
 * and it casts the root to ConstraintLayout.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseSubjectiveViewBinding implements RootViewProvider {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    @NonNull
    public final com.vallenix.android.ui.tablayout.TabLayout tabLayout;
    
    @NonNull
    public final com.vallenix.android.common.ui.FbViewPager viewPager;
    
    public ExerciseSubjectiveViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.vallenix.android.ui.tablayout.TabLayout tabLayout, @NonNull com.vallenix.android.common.ui.FbViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent's layout params apply while the
        // caller chooses whether to add the view.
        android.view.View root = inflater.inflate(R.layout.exercise_subjective_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // tab_layout is looked up first, so it is the id reported when both views are absent.
            id = R.id.tab_layout;
            com.vallenix.android.ui.tablayout.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The same view_pager id name appears in other layouts with a different class; the
            // class here is fixed by this variable, and a mismatch ends in ClassCastException.
            com.vallenix.android.common.ui.FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when both children were found; the cast fails if the root is not a
            // ConstraintLayout.
            return new ExerciseSubjectiveViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tabLayout, viewPager);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
