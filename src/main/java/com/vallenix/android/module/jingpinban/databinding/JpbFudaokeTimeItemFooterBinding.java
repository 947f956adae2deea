/*
 * Wraps the root view of the jpb_fudaoke_time_item_footer layout, which exposes no child views.
 * bind only checks that the root is not null and stores it. inflate creates the view, optionally
 * adds it to a parent, and returns bind's result.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbFudaokeTimeItemFooterBinding implements RootViewProvider {
    /**
     * Typed as plain View, so the footer root can be any widget class and no cast is needed.
     */
    @NonNull
    public final View rootView;

    public JpbFudaokeTimeItemFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeTimeItemFooterBinding bind(@NonNull View rootView) {
        // With no ids to look up, a null root is the only failure, and the message is the literal
        // text rootView rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new JpbFudaokeTimeItemFooterBinding(rootView);
    }

    @NonNull
    public static JpbFudaokeTimeItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeTimeItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView instead of the inflater keeps the same root instance both
        // attached and bound.
        View root = inflater.inflate(R.layout.jpb_fudaoke_time_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
