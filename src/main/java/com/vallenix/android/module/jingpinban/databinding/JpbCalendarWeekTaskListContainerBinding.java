/*
 * Holds typed references to the empty-state TextView and the RecyclerView of the
 * jpb_calendar_week_task_list_container layout. Every inflate path funnels into bind, which either
 * returns an instance with both views set or throws naming the missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarWeekTaskListContainerBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView weekEmptyView;

  @NonNull
  public final RecyclerView weekTaskList;

  public JpbCalendarWeekTaskListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weekEmptyView, @NonNull RecyclerView weekTaskList) {
    this.rootView = rootView;
    this.weekEmptyView = weekEmptyView;
    this.weekTaskList = weekTaskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbCalendarWeekTaskListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbCalendarWeekTaskListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true. That
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.jpb_calendar_week_task_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbCalendarWeekTaskListContainerBinding bind(@NonNull View rootView) {
    // The lookups run week_empty_view first, then week_task_list. If both are missing, the error
    // reports only week_empty_view.
    int id;
    missingId: {
      id = R.id.week_empty_view;
      TextView weekEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekEmptyView == null) {
        break missingId;
      }

      id = R.id.week_task_list;
      // Each cast assumes the view found under that ID has the declared type. Any other type
      // throws ClassCastException here.
      RecyclerView weekTaskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekTaskList == null) {
        break missingId;
      }

      return new JpbCalendarWeekTaskListContainerBinding((ConstraintLayout) rootView, weekEmptyView,
          weekTaskList);
    }
    // The ID is turned into its resource name only on the failure path, so successful binds never
    // pay for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
