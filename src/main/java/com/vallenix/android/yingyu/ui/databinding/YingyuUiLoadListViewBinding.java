/*
 * Holds typed references to the views of a list screen: an empty-state TextView, a loading
 * ProgressBar, a CetFrameLayout and a RecyclerView. The class offers only bind, so the caller
 * inflates or already owns the root view and passes it in. bind resolves the four children by id
 * and fails with a NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.refreshview.CetFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiLoadListViewBinding implements RootViewProvider {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CetFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public YingyuUiLoadListViewBinding(@NonNull View rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar loadingView, @NonNull CetFrameLayout ptrFrameLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiLoadListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The label block lets each miss jump straight to the shared error
    // path, with id still set to the view that failed.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      // A view that has this id but another type fails the cast with ClassCastException, not with
      // the missing-view error.
      CetFrameLayout ptrFrameLayout = (CetFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new YingyuUiLoadListViewBinding(rootView, emptyView, loadingView, ptrFrameLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
