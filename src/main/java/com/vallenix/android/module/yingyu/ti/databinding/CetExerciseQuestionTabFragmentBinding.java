/*
 * Binds the cet_exercise_question_tab_fragment layout: a tab RecyclerView, an UnpracticedView and
 * an FbViewPager under a ConstraintLayout root. bind casts the root first, then looks up the three
 * children in order and throws naming the first missing one. The inflate overloads only create the
 * layout and route its root through bind.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.exercise.paper.simulation.UnpracticedView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.yingyu.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseQuestionTabFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind assigns both from the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView tabView;

    @NonNull
    public final UnpracticedView unpracticedView;

    @NonNull
    public final FbViewPager viewPager;

    /**
     * Stores the views as given, with no checks; bind is where presence is enforced.
     */
    public CetExerciseQuestionTabFragmentBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout contentLayout,
                                                 @NonNull RecyclerView tabView,
                                                 @NonNull UnpracticedView unpracticedView,
                                                 @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabView = tabView;
        this.unpracticedView = unpracticedView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseQuestionTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseQuestionTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it afterwards, so a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.cet_exercise_question_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseQuestionTabFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any ID lookup. A root of the wrong type therefore fails with
            // ClassCastException before a missing child could be reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The lookup order decides which ID is reported: if both tabView and viewPager are
            // absent, the message names tabView.
            id = R.id.tabView;
            RecyclerView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.unpracticedView;
            UnpracticedView unpracticedView = ViewBindings.findChildViewById(rootView, id);
            if (unpracticedView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CetExerciseQuestionTabFragmentBinding((ConstraintLayout) rootView, contentLayout, tabView,
                    unpracticedView, viewPager);
        }
        // id holds whichever of the three IDs failed; getResourceName turns it into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
