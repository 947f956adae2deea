/*
 * Binds the moment_zhaokao_region_extra_view layout, exposing course and region TextViews and a
 * regionSpace view under a ConstraintLayout root. inflate builds the layout and passes the root to
 * bind. bind finds the three children by ID and constructs the binding only when all are present.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionExtraViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView course;

  @NonNull
  public final TextView region;

  /**
   * Typed as plain View, so bind does no cast for it and the layout may declare any view class
   * under this ID.
   */
  @NonNull
  public final View regionSpace;

  public MomentZhaokaoRegionExtraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView course, @NonNull TextView region, @NonNull View regionSpace) {
    this.rootView = rootView;
    this.course = course;
    this.region = region;
    this.regionSpace = regionSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoRegionExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static MomentZhaokaoRegionExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_region_extra_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * course, region and region_space are checked in that order, and the first missing one is the
   * one named in the exception.
   */
  @NonNull
  public static MomentZhaokaoRegionExtraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.course;
      TextView course = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_space;
      // Unlike the lookups above, no cast follows, so this step can only fail by returning null.
      View regionSpace = ViewBindings.findChildViewById(rootView, id);
      if (regionSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MomentZhaokaoRegionExtraViewBinding((ConstraintLayout) rootView, course, region,
          regionSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
