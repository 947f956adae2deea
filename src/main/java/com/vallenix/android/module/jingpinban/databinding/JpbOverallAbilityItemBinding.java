/*
 * Binds the jpb_overall_ability_item layout, a ConstraintLayout root holding an ability_name
 * TextView and two plain Views under total_score_bg and user_score_bg. Both inflate methods end in
 * bind, which resolves the three children in that order and throws on the first absent one. The
 * two score views are kept as View references, so only the base View API is available on them
 * without a cast.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOverallAbilityItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView abilityName;

    @NonNull
    public final View totalScoreBg;

    @NonNull
    public final View userScoreBg;

    public JpbOverallAbilityItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView abilityName,
            @NonNull View totalScoreBg,
            @NonNull View userScoreBg) {
        this.rootView = rootView;
        this.abilityName = abilityName;
        this.totalScoreBg = totalScoreBg;
        this.userScoreBg = userScoreBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallAbilityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallAbilityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; attaching is done separately below.
        View root = inflater.inflate(R.layout.jpb_overall_ability_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallAbilityItemBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ability_name;
            TextView abilityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abilityName == null) {
                break missingId;
            }

            id = R.id.total_score_bg;
            // Kept as View without a cast, so this lookup can fail only by being absent, not by
            // having an unexpected type.
            View totalScoreBg = ViewBindings.findChildViewById(rootView, id);
            if (totalScoreBg == null) {
                break missingId;
            }

            id = R.id.user_score_bg;
            View userScoreBg = ViewBindings.findChildViewById(rootView, id);
            if (userScoreBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new JpbOverallAbilityItemBinding((ConstraintLayout) rootView, abilityName,
                    totalScoreBg, userScoreBg);
        }
        // If ability_name is present but total_score_bg is absent, id still holds
        // R.id.total_score_bg here and user_score_bg is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
