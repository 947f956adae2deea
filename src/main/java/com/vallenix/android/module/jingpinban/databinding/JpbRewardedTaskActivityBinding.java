/*
 * Wraps the views of the jpb_rewarded_task_activity layout in one object, so callers read typed
 * fields instead of looking views up by id. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds the hint TextView, the RecyclerView and the Toolbar by id, throws
 * if any of them is absent, and otherwise stores all three with the root in final fields.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRewardedTaskActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Toolbar titleBar;

    public JpbRewardedTaskActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
            @NonNull RecyclerView listView, @NonNull Toolbar titleBar) {
        this.rootView = rootView;
        this.hint = hint;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbRewardedTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRewardedTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout params can apply to the inflated root.
        // attachToRoot is false so that the call returns the layout's own root rather than the
        // parent, which is the view bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.jpb_rewarded_task_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRewardedTaskActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in the shared local id, so when a break leaves this
        // block, id still names the view that was not found. For example, if hint is found but
        // list_view is not, the exception names list_view and title_bar is never searched.
        missingId: {
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            Toolbar titleBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a tree whose root is another class
            // throws ClassCastException.
            return new JpbRewardedTaskActivityBinding((ConstraintLayout) rootView, hint, listView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
