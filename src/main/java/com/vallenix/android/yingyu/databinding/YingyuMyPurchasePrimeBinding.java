/*
 * Holds typed references to the views of the yingyu_my_purchase_prime layout: a FrameLayout root,
 * a hint TextView, a RecyclerView and a PtrFrameLayout. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each child by id and throws a
 * NullPointerException carrying the resource name of the first id it cannot find. A binding that
 * bind returns therefore has every field set.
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

public final class YingyuMyPurchasePrimeBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final PtrFrameLayout pullRefreshContainer;

  public YingyuMyPurchasePrimeBinding(@NonNull FrameLayout root, @NonNull TextView hint,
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
  public static YingyuMyPurchasePrimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found, and the throw below reports that name.
    missingId: {
      id = R.id.hint;
      // findChildViewById searches beneath rootView's children, so it never matches the root
      // view's own id.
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
      PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout. Any other type fails here with a
      // ClassCastException instead of the missing-view exception.
      FrameLayout root = (FrameLayout) rootView;
      return new YingyuMyPurchasePrimeBinding((FrameLayout) root, hint, listView, pullRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchasePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchasePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. The root is added only below, when the caller asks.
    View root = inflater.inflate(R.layout.yingyu_my_purchase_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
