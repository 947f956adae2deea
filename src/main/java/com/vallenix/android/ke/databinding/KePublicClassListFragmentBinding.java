/*
 * Binds the ke_public_class_list_fragment layout: a constraint layout containing a pull-down
 * refresh layout, a RecyclerView and a tab shade view. bind finds the three children in that order
 * and returns a binding only when all exist; otherwise it throws naming the first absent id. The
 * inflate overloads inflate the layout unattached and delegate to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KePublicClassListFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only presence is checked for tab_shade; it is kept as a plain View.
     */
    @NonNull
    public final View tabShade;

    public KePublicClassListFragmentBinding(@NonNull ConstraintLayout root, @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull View tabShade) {
        this.root = root;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabShade = tabShade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KePublicClassListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KePublicClassListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout's own ConstraintLayout root, which
        // bind casts. Passing a parent still lets the root's layout attributes become layout
        // parameters of the parent's type.
        View root = inflater.inflate(R.layout.ke_public_class_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KePublicClassListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If pull_down_refresh_layout is found but recycler_view is not, the inner checks are
        // skipped and control breaks out with id equal to R.id.recycler_view. The exception
        // message then carries that id's resource name.
        missingId: {
            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullDownRefreshLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tab_shade;
                    View tabShade = ViewBindings.findChildViewById(rootView, id);
                    if (tabShade != null) {
                        return new KePublicClassListFragmentBinding((ConstraintLayout) rootView, pullDownRefreshLayout, recyclerView, tabShade);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
