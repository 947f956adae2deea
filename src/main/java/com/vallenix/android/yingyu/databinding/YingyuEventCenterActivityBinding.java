/*
 * Binds the yingyu_event_center_activity layout: a TextView, a RecyclerView and a CetToolBar under
 * a ConstraintLayout root. inflate builds the view tree, and bind finds the three children by id
 * in that order, throwing with the name of the first one missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuEventCenterActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by bind to the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CetToolBar toolBar;

  public YingyuEventCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container, @NonNull CetToolBar toolBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuEventCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuEventCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_event_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuEventCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, and a break keeps it, so the message names the first
    // absent view. For example, a missing recyclerView means toolBar is never searched.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolBar;
      CetToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new YingyuEventCenterActivityBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, container, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
