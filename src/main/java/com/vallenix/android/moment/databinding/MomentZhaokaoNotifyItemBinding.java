/*
 * Holds typed references to one row laid out in a ConstraintLayout: title, date, course and region
 * texts, plus a spacer view with id region_space. A row comes from inflate or from bind on an
 * existing view. bind requires all five children and stops at the first one missing, so no field
 * is null once construction succeeds.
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

public final class MomentZhaokaoNotifyItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView course;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView region;

  /**
   * Kept as a plain View, and bind does not cast it, so any view type with id region_space is
   * accepted.
   */
  @NonNull
  public final View regionSpace;

  @NonNull
  public final TextView title;

  public MomentZhaokaoNotifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView course, @NonNull TextView date, @NonNull TextView region,
      @NonNull View regionSpace, @NonNull TextView title) {
    this.rootView = rootView;
    this.course = course;
    this.date = date;
    this.region = region;
    this.regionSpace = regionSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params suited to that
    // parent, while adding it to a parent is left to the caller.
    View root = inflater.inflate(R.layout.moment_zhaokao_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order course, date, region, region_space, title; when several are absent,
    // the message names only the earliest.
    missingId: {
      id = R.id.course;
      TextView course = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_space;
      View regionSpace = ViewBindings.findChildViewById(rootView, id);
      if (regionSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MomentZhaokaoNotifyItemBinding((ConstraintLayout) rootView, course, date, region,
          regionSpace, title);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // throws Resources.NotFoundException instead if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
