/*
 * Binds a list-footer layout whose root is a FrameLayout holding an empty-state TextView and a
 * ProgressBar. The one-argument inflate delegates to the three-argument one. That one inflates the
 * layout, attaches it only when asked, and then calls bind to find both children by id.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiLoadMoreListItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView loadMoreEmptyView;

  @NonNull
  public final ProgressBar loadMoreLoadingView;

  public YingyuUiLoadMoreListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadMoreEmptyView, @NonNull ProgressBar loadMoreLoadingView) {
    this.rootView = rootView;
    this.loadMoreEmptyView = loadMoreEmptyView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiLoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiLoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_ui_load_more_list_item, parent, false);
    // Attaching here rather than through inflate means root is always the item's own view, which
    // bind then casts to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiLoadMoreListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscore names, which differ from the camel-case field names they fill.
      id = R.id.load_more_empty_view;
      TextView loadMoreEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEmptyView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      ProgressBar loadMoreLoadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      return new YingyuUiLoadMoreListItemBinding((FrameLayout) rootView, loadMoreEmptyView,
          loadMoreLoadingView);
    }
    // Reached only by a break. For example, a missing loading view leaves id as
    // R.id.load_more_loading_view, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
