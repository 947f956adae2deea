/*
 * Holds typed references to the views of the jpb_analysis_training_step_tab_item_view layout: a
 * ConstraintLayout root with one ImageView and one TextView. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id and either builds the binding or
 * throws. Callers then reach the views through the final fields or through getRoot.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbAnalysisTrainingStepTabItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView tabText;

    public JpbAnalysisTrainingStepTabItemViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView lockIcon,
            @NonNull TextView tabText) {
        this.rootLayout = rootLayout;
        this.lockIcon = lockIcon;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbAnalysisTrainingStepTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container, so whoever
        // adds it somewhere later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbAnalysisTrainingStepTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching
        // happens in the addView call below, and passing true with a null parent fails there with
        // a NullPointerException.
        View root = inflater.inflate(R.layout.jpb_analysis_training_step_tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbAnalysisTrainingStepTabItemViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still
        // holding the id that was not found. lock_icon is tried before tab_text, so if both are
        // absent the message names lock_icon.
        missingId: {
            id = R.id.lock_icon;
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout.
            return new JpbAnalysisTrainingStepTabItemViewBinding((ConstraintLayout) rootView, lockIcon,
                    tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
