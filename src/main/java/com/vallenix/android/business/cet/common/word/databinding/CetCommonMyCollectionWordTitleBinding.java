/*
 * Binds a small header layout consisting of a ConstraintLayout root holding one text view. bind
 * looks up that single view and either wraps it with the cast root or throws naming the missing
 * id. inflate builds the layout and delegates to bind.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordTitleBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView timeView;

    public CetCommonMyCollectionWordTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView timeView) {
        this.root = rootView;
        this.timeView = timeView;
    }

    @NonNull
    public static CetCommonMyCollectionWordTitleBinding bind(@NonNull View rootView) {
        // Only one child is required, so one null check decides between success and the throw.
        int id = R.id.time;
        TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeView != null) {
            // The root is cast only after the text view is found, so a missing time view is
            // reported before any wrong root type.
            return new CetCommonMyCollectionWordTitleBinding((ConstraintLayout) rootView, timeView);
        }
        // Here id is always R.id.time, the only id this bind checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent to get layout params, and is attached only through the
        // explicit addView.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
