/*
 * Binds the study history screen layout: a FrameLayout root holding a pull-down refresh layout and
 * a RecyclerView for the task list. inflate creates the view tree and passes it to bind. bind
 * finds pull_down_refresh_layout and then task_list below the root, and throws an exception naming
 * the first one absent. getRoot gives the FrameLayout to set as the content.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbStudyHistoryActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView taskList;

  public JpbStudyHistoryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbStudyHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbStudyHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root while the parent only lends layout
    // params. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_study_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbStudyHistoryActivityBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.pull_down_refresh_layout;
      // findChildViewById checks each child with findViewById, which recurses, so a view at any
      // depth below the root is found.
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_list;
      // If both children are missing, the refresh layout is reported first because it is looked up
      // first.
      RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element; any other type throws ClassCastException.
      return new JpbStudyHistoryActivityBinding((FrameLayout) rootView, pullDownRefreshLayout,
          taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
