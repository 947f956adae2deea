/*
 * Binds the yingyu_plans_activity layout: a ConstraintLayout root holding a RecyclerView and a
 * TitleBar. bind requires both children and otherwise throws a NullPointerException naming the
 * missing id. The two inflate overloads create the layout and delegate to bind. The container and
 * root fields end up pointing at the same view object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuPlansActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root, because bind casts rootView for both. Changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public YingyuPlansActivityBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuPlansActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // container is not looked up by id. It is the root view itself, which is why no null check
      // follows it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The title bar is checked after the recycler view. If both are missing, only recycler_view
      // is reported.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new YingyuPlansActivityBinding((ConstraintLayout) root, recyclerView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuPlansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuPlansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives, so container, root and getRoot all refer to it.
    View root = inflater.inflate(R.layout.yingyu_plans_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
