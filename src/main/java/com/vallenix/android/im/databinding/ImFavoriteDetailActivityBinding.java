/*
 * Binds a screen layout with a TitleBar and a RecyclerView of items inside a FrameLayout root.
 * inflate builds the layout and passes it to bind, which finds both children by id. bind returns a
 * binding with both views set or throws a NullPointerException that names the missing id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TitleBar titleBar;

  public ImFavoriteDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFavoriteDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.im_favorite_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // item_list is checked before title_bar, so when both are absent only item_list is reported.
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ImFavoriteDetailActivityBinding((FrameLayout) rootView, itemList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
