/*
 * Wraps the moment_collect_fragment_default_follow_header layout, whose ConstraintLayout root is
 * the only view it exposes. Because no children are looked up, bind only checks and casts the
 * root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentCollectFragmentDefaultFollowHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    public MomentCollectFragmentDefaultFollowHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No child IDs are required, so the only failures are a null rootView, reported as a
     * NullPointerException with message "rootView", or a root that is not a ConstraintLayout,
     * which throws ClassCastException.
     */
    @NonNull
    public static MomentCollectFragmentDefaultFollowHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MomentCollectFragmentDefaultFollowHeaderBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentDefaultFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the header root, then adds it to parent only
        // on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.moment_collect_fragment_default_follow_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
