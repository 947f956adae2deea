/*
 * Binds the ke_spec_segment layout: a LinearLayout root holding a title TextView and an
 * FbFlowLayout for items. bind looks up the flow layout and then the title, and a missing id stops
 * the lookups with a NullPointerException that names it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeSpecSegmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as FbFlowLayout, so the view under R.id.spec_items must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final FbFlowLayout specItems;

    @NonNull
    public final TextView specTitle;

    public KeSpecSegmentBinding(@NonNull LinearLayout rootView, @NonNull FbFlowLayout specItems,
            @NonNull TextView specTitle) {
        this.rootLayout = rootView;
        this.specItems = specItems;
        this.specTitle = specTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeSpecSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeSpecSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_spec_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeSpecSegmentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Two ids are required, and the flow layout is checked first, so when both are absent only
        // spec_items is reported.
        missingId: {
            id = R.id.spec_items;
            FbFlowLayout specItems = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (specItems == null) {
                break missingId;
            }

            id = R.id.spec_title;
            TextView specTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (specTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, so a root of
            // another class fails with ClassCastException and not with the missing-id message.
            return new KeSpecSegmentBinding((LinearLayout) rootView, specItems, specTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
