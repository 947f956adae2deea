/*
 * Binds the moment_gonggao_favorite_sub_fragment layout, whose root is itself a
 * PullDownRefreshLayout wrapping a RecyclerView. inflate produces the root detached, optionally
 * adds it to parent, and bind then reuses the root as the refresh layout and looks up only the
 * recycler view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoFavoriteSubFragmentBinding implements RootViewProvider {
    @NonNull
    public final PullDownRefreshLayout rootView;

    /**
     * Points at the same object as rootView, since bind fills both from the one root view.
     */
    @NonNull
    public final PullDownRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public MomentGonggaoFavoriteSubFragmentBinding(@NonNull PullDownRefreshLayout rootView,
            @NonNull PullDownRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PullDownRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentGonggaoFavoriteSubFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentGonggaoFavoriteSubFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_gonggao_favorite_sub_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentGonggaoFavoriteSubFragmentBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root of another type throws ClassCastException before the
        // recycler view is looked up.
        PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) rootView;

      // With a single required child there is no labeled block; a missing recycler_view throws
      // directly with its resource name.
      int id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // rootView is cast a second time here, and both arguments end up as the same reference.
      return new MomentGonggaoFavoriteSubFragmentBinding((PullDownRefreshLayout) rootView,
              refreshLayout, recyclerView);
    }
}
