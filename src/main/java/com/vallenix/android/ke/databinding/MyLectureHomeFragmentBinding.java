/*
 * Inflates or binds the my_lecture_home_fragment layout, whose RelativeLayout root also fills the
 * container field, and exposes its RecyclerView. bind makes only one lookup, so the missing-view
 * exception can only name recycler_view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureHomeFragmentBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root. bind takes it from rootView itself rather than searching for it.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public MyLectureHomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_home_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup here and id is not yet assigned. A root that is not a RelativeLayout
            // throws ClassCastException here, before the RecyclerView is searched.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MyLectureHomeFragmentBinding((RelativeLayout) rootView, container, recyclerView);
        }
        // Only reachable after the recycler_view lookup fails, so id always holds that id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
