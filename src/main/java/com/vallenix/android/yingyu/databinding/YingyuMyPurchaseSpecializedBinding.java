/*
 * Maps the yingyu_my_purchase_specialized layout onto four typed fields, with the same shape as
 * the prime purchase binding: a FrameLayout root, a hint TextView, a RecyclerView list and a
 * PtrFrameLayout refresh container. bind checks the three child ids in a fixed order. It either
 * returns a fully populated binding or throws. The inflate overloads only create the view tree and
 * route it through bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyPurchaseSpecializedBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final PtrFrameLayout pullRefreshContainer;

  public YingyuMyPurchaseSpecializedBinding(@NonNull FrameLayout root, @NonNull TextView hint,
      @NonNull RecyclerView listView, @NonNull PtrFrameLayout pullRefreshContainer) {
    this.root = root;
    this.hint = hint;
    this.listView = listView;
    this.pullRefreshContainer = pullRefreshContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyPurchaseSpecializedBinding bind(@NonNull View rootView) {
    int id;
    // Flow leaves this labelled block either by returning the binding or by a break. Only the
    // break path reaches the exception, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      // If the layout gives this id to a view that is not a PtrFrameLayout, the cast throws
      // ClassCastException rather than the missing-view exception.
      PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;
      return new YingyuMyPurchaseSpecializedBinding((FrameLayout) root, hint, listView, pullRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchaseSpecializedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchaseSpecializedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_purchase_specialized, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
