/*
 * Binds a small toast-style layout whose ShadowConstraintLayout root holds one required TextView,
 * fitCount. bind looks that child up by id and throws with its resource name when it is absent;
 * inflate creates the tree and then delegates to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoFilterNumToastBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView fitCount;

    public MomentZhaokaoFilterNumToastBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull TextView fitCount) {
        this.rootView = rootView;
        this.fitCount = fitCount;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoFilterNumToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoFilterNumToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams during inflation; attaching happens through the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_num_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoFilterNumToastBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the single null check jump straight to the error path, with id
        // still naming fit_count.
        missingId:
        {
            id = R.id.fit_count;
            TextView fitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fitCount == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ShadowConstraintLayout.
            return new MomentZhaokaoFilterNumToastBinding((ShadowConstraintLayout) rootView,
                    fitCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
