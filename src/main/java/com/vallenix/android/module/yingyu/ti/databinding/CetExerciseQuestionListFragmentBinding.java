/*
 * Binds the cet_exercise_question_list_fragment layout, whose only looked-up child is an included
 * paging container exposed through its own LoadListViewBinding. inflate creates the layout and
 * hands the root to bind. bind throws with the resource name if the container ID is absent;
 * otherwise it wraps the container and returns a new binding.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseQuestionListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadListViewBinding pagingViewContainer;

    /**
     * bind sets this to the root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public CetExerciseQuestionListFragmentBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull LoadListViewBinding pagingViewContainer,
                                                  @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.pagingViewContainer = pagingViewContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards by addView, not by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.cet_exercise_question_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseQuestionListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.paging_view_container;
            // Found as a plain View. Here only its presence is checked; its inner views are
            // reached through the nested binding built next.
            View pagingViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagingViewContainer == null) {
                break missingId;
            }
            // Hands the container to LoadListViewBinding.bind, so callers reach the paging views
            // through pagingViewContainer rather than through fields of this class.
            LoadListViewBinding pagingViewContainerBinding = LoadListViewBinding.bind(pagingViewContainer);

            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new CetExerciseQuestionListFragmentBinding((ConstraintLayout) rootView, pagingViewContainerBinding,
                    contentLayout);
        }
        // Reached only after a break, with id still equal to R.id.paging_view_container, the sole
        // ID this method checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
