/*
 * Binds the moment_topic_select_activity layout: a LinearLayout root holding a FrameLayout with id
 * container and a SearchBar with id search_bar. inflate creates the tree and delegates to bind.
 * bind looks up container before search_bar and throws a NullPointerException naming whichever one
 * is missing first.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicSelectActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final SearchBar c;

    public MomentTopicSelectActivityBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull SearchBar searchBar) {
        this.a = linearLayout;
        this.b = frameLayout;
        this.c = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentTopicSelectActivityBinding bind(@NonNull View view) {
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.search_bar;
            // The result is cast to SearchBar, so a view with id search_bar of another type fails
            // with ClassCastException instead of the missing-view message.
            SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, i);
            if (searchBar != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new MomentTopicSelectActivityBinding((LinearLayout) view, frameLayout, searchBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentTopicSelectActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so no container layout params are applied to the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentTopicSelectActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_topic_select_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
