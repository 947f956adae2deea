/*
 * Binds jpb_overall_entry_pager, whose root view is itself the RecyclerView. The binding therefore
 * holds that one view under two names, and bind does no child lookup at all.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbOverallEntryPagerBinding implements RootViewProvider {

    @NonNull
    public final RecyclerView rootView;

    /**
     * Same object as rootView: both fields reference the single RecyclerView passed to bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public JpbOverallEntryPagerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOverallEntryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOverallEntryPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_overall_entry_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOverallEntryPagerBinding bind(@NonNull View rootView) {
        // With no child lookup that could fail, the only check bind makes is on its argument. A
        // null rootView throws a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with a ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new JpbOverallEntryPagerBinding((RecyclerView) rootView, recyclerView);
    }
}
