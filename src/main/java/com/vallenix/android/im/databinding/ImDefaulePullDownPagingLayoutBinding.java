/*
 * Binds the paging layout, whose root is itself a pull-down refresh layout holding a RecyclerView.
 * inflate builds the layout and hands it to bind; bind looks up only the list by id, and that list
 * is the one view that can be reported missing.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImDefaulePullDownPagingLayoutBinding implements RootViewProvider {
  @NonNull
  public final PullDownRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final PullDownRefreshLayout pullDownLayout;

  public ImDefaulePullDownPagingLayoutBinding(@NonNull PullDownRefreshLayout rootView,
      @NonNull RecyclerView listView, @NonNull PullDownRefreshLayout pullDownLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.pullDownLayout = pullDownLayout;
  }

  @Override
  @NonNull
  public PullDownRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDefaulePullDownPagingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDefaulePullDownPagingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.im_defaule_pull_down_paging_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDefaulePullDownPagingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If list_view is absent, the block is left and the exception names list_view, the only id
    // looked up.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root view is also the pull-down layout.
      PullDownRefreshLayout pullDownLayout = (PullDownRefreshLayout) rootView;

      // The same root object fills both rootView and pullDownLayout, so the two fields always
      // refer to one view. A root of any other type fails the cast with ClassCastException.
      return new ImDefaulePullDownPagingLayoutBinding((PullDownRefreshLayout) rootView, listView,
          pullDownLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
