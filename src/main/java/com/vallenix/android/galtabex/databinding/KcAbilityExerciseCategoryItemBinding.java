/*
 * Binds a single-item layout whose ShadowConstraintLayout root holds one TextView. inflate builds
 * the tree, and bind finds the TextView by id and then wraps it together with the cast root. If
 * the TextView is missing, bind throws a NullPointerException naming the id.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcAbilityExerciseCategoryItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    public KcAbilityExerciseCategoryItemBinding(@NonNull ShadowConstraintLayout rootView,
                                                @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KcAbilityExerciseCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it;
     * otherwise parent only supplies layout params to the inflater.
     */
    @NonNull
    public static KcAbilityExerciseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_ability_exercise_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcAbilityExerciseCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {

                // Because the root is cast, bind accepts only a ShadowConstraintLayout; a root of
                // any other type throws ClassCastException.
                return new KcAbilityExerciseCategoryItemBinding((ShadowConstraintLayout) rootView, titleView);
            }
            break missingId;
        }
        // id can only be R.id.titleView here, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
