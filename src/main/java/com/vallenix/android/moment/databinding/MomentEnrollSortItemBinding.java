/*
 * Binds the moment_enroll_sort_item layout, a FrameLayout root wrapping one ShadowButton named
 * title. bind makes a single lookup. It either returns the holder or throws with the title ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentEnrollSortItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowButton title;

    public MomentEnrollSortItemBinding(@NonNull FrameLayout rootView,
                                       @NonNull ShadowButton title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when the flag is set. In that
     * case parent must be non-null.
     */
    @NonNull
    public static MomentEnrollSortItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_enroll_sort_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollSortItemBinding bind(@NonNull View rootView) {
        // There is only one lookup, so after a break id is always R.id.title.
        int id;
        missingId:
        {
            id = R.id.title;
            ShadowButton title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a FrameLayout.
            return new MomentEnrollSortItemBinding((FrameLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
