/*
 * Holds the text view and FrameLayout root of the empty-list layout. inflate builds the tree from
 * R.layout.jpb_column_home_list_empty_view and hands it to bind. bind finds the one required child
 * or throws a NullPointerException naming its id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeListEmptyViewBinding implements RootViewProvider {
    @NonNull
    public final TextView text;

    @NonNull
    public final FrameLayout rootLayout;

    public JpbColumnHomeListEmptyViewBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root and never the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.jpb_column_home_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeListEmptyViewBinding bind(@NonNull View rootView) {
        // With only one required child there is no labelled block; id is kept so the same value
        // can be named in the message.
        int id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new JpbColumnHomeListEmptyViewBinding((FrameLayout) rootView, text);
    }
}
