/*
 * Binds a list screen made of a hint text, a RecyclerView and a PtrFrameLayout pull-to-refresh
 * container inside a ConstraintLayout root. bind resolves the three by id before building the
 * object and throws with the name of the first one not found. Views are only exposed here; no
 * listener, refresh handler or adapter is attached in this class.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbDetailServiceLoadListViewBinding implements RootViewProvider {

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView listView;

    /**
     * Pull-to-refresh wrapper of type PtrFrameLayout; listView is held as its own field, so
     * callers reach the list without going through it.
     */
    @NonNull
    public final PtrFrameLayout pullRefreshContainer;

    @NonNull
    public final ConstraintLayout rootView;

    public JpbDetailServiceLoadListViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint, @NonNull RecyclerView listView, @NonNull PtrFrameLayout pullRefreshContainer) {
        this.rootView = rootView;
        this.hint = hint;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
    }

    @NonNull
    public static JpbDetailServiceLoadListViewBinding bind(@NonNull View view) {
        // These ids have short generic names, so the lookup relies on them being unique beneath
        // this root. id tracks the current lookup, so if list_view is missing the message names
        // it.
        int id = R.id.hint;
        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
        if (hint != null) {
            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = R.id.pull_refresh_container;
                PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(view, id);
                if (pullRefreshContainer != null) {
                    // The cast requires the root to be a ConstraintLayout.
                    return new JpbDetailServiceLoadListViewBinding((ConstraintLayout) view, hint, listView, pullRefreshContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbDetailServiceLoadListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbDetailServiceLoadListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and added to viewGroup only on request.
        View root = layoutInflater.inflate(R.layout.jpb_detail_service_load_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
