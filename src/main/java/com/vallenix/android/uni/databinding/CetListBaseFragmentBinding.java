/*
 * Binds the list fragment layout whose root is a PtrFrameLayout. bind finds the list view and its
 * wrapper LinearLayout by id and takes the refresh frame from the root itself, so rootView and
 * pullRefreshFrame are one object. A missing id stops bind with a NullPointerException naming that
 * id.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.refreshview.CetListViewWithLoadMore;
import com.zenletia.galtabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListBaseFragmentBinding implements RootViewProvider {
  @NonNull
  public final PtrFrameLayout rootView;

  @NonNull
  public final CetListViewWithLoadMore listView;

  /**
   * The same object as rootView, taken from the root and not looked up.
   */
  @NonNull
  public final PtrFrameLayout pullRefreshFrame;

  @NonNull
  public final LinearLayout pullRefreshWrapper;

  public CetListBaseFragmentBinding(@NonNull PtrFrameLayout rootView,
      @NonNull CetListViewWithLoadMore listView, @NonNull PtrFrameLayout pullRefreshFrame,
      @NonNull LinearLayout pullRefreshWrapper) {
    this.rootView = rootView;
    this.listView = listView;
    this.pullRefreshFrame = pullRefreshFrame;
    this.pullRefreshWrapper = pullRefreshWrapper;
  }

  @Override
  @NonNull
  public PtrFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetListBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.cet_list_base_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view;
      CetListViewWithLoadMore listView = (CetListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below rootView.
      // A root that is not a PtrFrameLayout throws ClassCastException.
      PtrFrameLayout pullRefreshFrame = (PtrFrameLayout) rootView;

      id = R.id.pull_refresh_wrapper;
      LinearLayout pullRefreshWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshWrapper == null) {
        break missingId;
      }

      return new CetListBaseFragmentBinding((PtrFrameLayout) rootView, listView, pullRefreshFrame,
          pullRefreshWrapper);
    }
    // Example: if list_view is missing, id holds R.id.list_view and pull_refresh_wrapper is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
