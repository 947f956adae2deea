/*
 * Holds direct references to a ConstraintLayout root and its RecyclerView, TitleBar and ViewPager
 * children, so callers skip repeated id lookups. The one-argument inflate delegates to the
 * three-argument one. That method inflates R.layout.cet_exercise_paper_group_fragment, attaches it
 * if asked, and hands the root to bind. bind resolves each child by id in turn and either builds
 * the instance or throws, naming the first missing view.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExercisePaperGroupFragmentBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final RecyclerView tabView;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    public CetExercisePaperGroupFragmentBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull RecyclerView tabView,
            @androidx.annotation.NonNull TitleBar titleBar,
            @androidx.annotation.NonNull ViewPager viewPager) {
        this.root = root;
        this.tabView = tabView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGroupFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null and breaks out of
        // the block, id still names the missing view, and later views are never looked up.
        // Example: if tabView and titleBar are found but view_pager is not, id equals
        // R.id.view_pager at the break.
        missingId: {
            id = R.id.tabView;
            RecyclerView tabView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeeded. The cast requires the layout
            // root itself to be a ConstraintLayout; otherwise a ClassCastException is thrown
            // instead of the missing-view error.
            return new CetExercisePaperGroupFragmentBinding((ConstraintLayout) rootView, tabView, titleBar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGroupFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperGroupFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root rather than parent, so bind
        // receives the layout root, while parent still supplies layout params. Attaching is done
        // by hand afterwards, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cet_exercise_paper_group_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
