/*
 * Binds the zjvideo_category_item layout, whose FrameLayout root holds three required TextViews.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the three children
 * by id in a fixed order. It returns a binding holding final references, or throws an exception
 * naming the first child it could not find.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoCategoryItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView viewHigh;

  @NonNull
  public final TextView viewKinder;

  @NonNull
  public final TextView viewPrimary;

  public ZjvideoCategoryItemBinding(@NonNull FrameLayout rootView, @NonNull TextView viewHigh,
      @NonNull TextView viewKinder, @NonNull TextView viewPrimary) {
    this.rootView = rootView;
    this.viewHigh = viewHigh;
    this.viewKinder = viewKinder;
    this.viewPrimary = viewPrimary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // inflated FrameLayout itself. parent only provides layout params here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zjvideo_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoCategoryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The checks run viewHigh, then viewKinder, then viewPrimary. A layout missing both viewKinder
    // and viewPrimary therefore reports only viewKinder, because id still holds that value when
    // the block is left.
    missingId: {
      id = R.id.viewHigh;
      TextView viewHigh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHigh == null) {
        break missingId;
      }

      id = R.id.viewKinder;
      TextView viewKinder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewKinder == null) {
        break missingId;
      }

      id = R.id.viewPrimary;
      TextView viewPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewPrimary == null) {
        break missingId;
      }

      // Each child is cast to TextView and the root to FrameLayout. A layout whose elements have
      // other types fails with ClassCastException, not with the missing-view message.
      return new ZjvideoCategoryItemBinding((FrameLayout) rootView, viewHigh, viewKinder,
          viewPrimary);
    }
    // Reached only through a break, so id is the first required child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
