/*
 * Gives typed access to a year tab item whose root is a ShadowConstraintLayout holding one title
 * text view. Both inflate overloads load
 * cet_exercise_listen_composite_enter_simulation_tab_year_item and end in bind, which finds
 * titleView and casts the root.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositeEnterSimulationTabYearItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    public CetExerciseListenCompositeEnterSimulationTabYearItemBinding(
            @NonNull ShadowConstraintLayout rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the item unattached and without a parent, for callers that add it to a container
     * themselves.
     */
    @NonNull
    public static CetExerciseListenCompositeEnterSimulationTabYearItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseListenCompositeEnterSimulationTabYearItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_exercise_listen_composite_enter_simulation_tab_year_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseListenCompositeEnterSimulationTabYearItemBinding bind(
            @NonNull View rootView) {
        int id;
        // titleView is the only required child. If it is absent, the break carries R.id.titleView
        // to the throw, and the ShadowConstraintLayout cast is never reached.
        missingId: {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CetExerciseListenCompositeEnterSimulationTabYearItemBinding((ShadowConstraintLayout) rootView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
