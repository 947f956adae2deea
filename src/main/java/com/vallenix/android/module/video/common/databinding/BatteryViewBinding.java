/*
 * Inflates the battery_view layout and holds typed references to its three image views, a border,
 * a capacity image and a charging image, under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and fails on the first one that is
 * absent, so a binding built through bind has every field filled. Callers read the public final
 * fields directly, and none of them changes after construction.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class BatteryViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryBorder;

  @NonNull
  public final ImageView batteryCapacity;

  @NonNull
  public final ImageView charging;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that first proves
   * each view exists.
   */
  public BatteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryBorder, @NonNull ImageView batteryCapacity,
      @NonNull ImageView charging) {
    this.rootView = rootView;
    this.batteryBorder = batteryBorder;
    this.batteryCapacity = batteryCapacity;
    this.charging = charging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the inflated root, not the parent, as the
    // value handed to bind, while a non-null parent still supplies layout parameters; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.battery_border;
      ImageView batteryBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryBorder == null) {
        break missingId;
      }

      id = R.id.battery_capacity;
      ImageView batteryCapacity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacity == null) {
        break missingId;
      }

      id = R.id.charging;
      ImageView charging = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BatteryViewBinding((ConstraintLayout) rootView, batteryBorder, batteryCapacity,
          charging);
    }
    // getResourceName gives the full package:type/entry form, so a missing charging view produces
    // a message ending in id/charging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
