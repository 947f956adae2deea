/*
 * Binds the moment_collect_fragment_default_follow_footer layout, a ConstraintLayout root holding
 * one TextView found by the ID desc. inflate creates the view tree and passes its root to bind,
 * which either returns the binding or throws naming the missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCollectFragmentDefaultFollowFooterBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.desc; the field name differs from the ID.
     */
    @NonNull
    public final TextView description;

    public MomentCollectFragmentDefaultFollowFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block is left early only when desc is missing, so the exception can only ever
     * name desc. A non-ConstraintLayout root fails at the cast with ClassCastException instead.
     */
    @NonNull
    public static MomentCollectFragmentDefaultFollowFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.desc;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            return new MomentCollectFragmentDefaultFollowFooterBinding((ConstraintLayout) rootView, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout's root. When attachToParent is true it adds
        // the root to parent itself, which then must be non-null.
        View root = inflater.inflate(R.layout.moment_collect_fragment_default_follow_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
