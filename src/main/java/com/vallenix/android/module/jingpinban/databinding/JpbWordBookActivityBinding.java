/*
 * Binds a LinearLayout screen holding a RecyclerView and a title bar from the app's UI package.
 * inflate produces the tree, and bind resolves recycle_view, then titleBar, in order. bind
 * constructs the holder only when both exist; otherwise it throws a NullPointerException naming
 * the missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordBookActivityBinding implements RootViewProvider {
    /**
     * bind casts the root to LinearLayout, so the layout's top view must be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TitleBar titleBar;
    public JpbWordBookActivityBinding(@NonNull LinearLayout rootView1,
            @NonNull RecyclerView recycleView, @NonNull TitleBar titleBar) {
        this.rootView = rootView1;
        this.recycleView = recycleView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbWordBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbWordBookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the root, not the parent, is returned to bind.
        View root = inflater.inflate(R.layout.jpb_word_book_activity, parent, false);
        // A null parent with attach true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbWordBookActivityBinding bind(@NonNull View rootView1) {
        int id;
        // The first null lookup breaks here to the throw; the title bar is not searched for if the
        // list is missing.
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView1, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView1, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root cast throws ClassCastException
            // for a non-LinearLayout root.
            return new JpbWordBookActivityBinding((LinearLayout) rootView1, recycleView, titleBar);
        }
        // A layout with the list but no title bar produces a message ending in :id/titleBar.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
