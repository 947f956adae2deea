/*
 * Gives typed access to the yingyu_mine_view_my_exercise_item layout, which has the same shape as
 * the account item binding: an ImageView iconView and a TextView titleView under a
 * ConstraintLayout root. Either inflate method hands the inflated root to bind, which looks both
 * views up, casts them, and constructs the binding or throws on the first absent id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMineViewMyExerciseItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    public YingyuMineViewMyExerciseItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuMineViewMyExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuMineViewMyExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yingyu_mine_view_my_exercise_item, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it. The root is added before bind runs, so a bind failure leaves it in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuMineViewMyExerciseItemBinding bind(@NonNull View rootView) {
        int id;
        // Left early with id holding the first view that could not be found.
        missingId: {
            // findChildViewById skips rootView itself, so a root that is not a ViewGroup fails at
            // this first lookup, and the error reports iconView.
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new YingyuMineViewMyExerciseItemBinding((ConstraintLayout) rootView,
                    iconView, titleView);
        }
        // Reached only through a break, when id names the missing view; the message carries its
        // full package:type/entry name, for example one ending in id/titleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
