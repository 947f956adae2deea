/*
 * Holds the two views of the moment_position_assist_result_fragment layout, a ShadowButton under
 * position_num and a RecyclerView, beside the ConstraintLayout root. inflate feeds the new tree
 * into bind, which checks both ids in turn. It either returns the holder or throws a
 * NullPointerException naming the id it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionAssistResultFragmentBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton positionNum;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    public MomentPositionAssistResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton positionNum, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.positionNum = positionNum;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentPositionAssistResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated view is added to viewGroup, which must then be non-null. With z
     * false, viewGroup only supplies layout params during inflation and may be null.
     */
    @NonNull
    public static MomentPositionAssistResultFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_position_assist_result_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentPositionAssistResultFragmentBinding bind(@NonNull View view) {
        // If position_num is missing, the chain stops here with i still at its id; i moves on to
        // recycler_view only once the button was found.
        int i = R.id.position_num;
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
        if (shadowButton != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // view is cast to ConstraintLayout, so bind must receive the layout's root and not
                // a child of it.
                return new MomentPositionAssistResultFragmentBinding((ConstraintLayout) view, shadowButton, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
