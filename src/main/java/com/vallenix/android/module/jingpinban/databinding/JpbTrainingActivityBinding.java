/*
 * Binds the jpb_training_activity layout: a ConstraintLayout root holding a hint TextView and a
 * RecyclerView. Inflating the layout always ends in bind, which finds both children by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView recyclerView;

    public JpbTrainingActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView hintText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTrainingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but without attaching, so the root itself
        // is returned; attaching then happens only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.jpb_training_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingActivityBinding bind(@NonNull View rootView) {
        int id;
        // The hint is looked up before the recycler, so when both are absent the message names
        // hint.
        missingId: {
            id = R.id.hint;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new JpbTrainingActivityBinding((ConstraintLayout) rootView, hintText, recyclerView);
        }
        // getResourceName turns the stored int ID into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
