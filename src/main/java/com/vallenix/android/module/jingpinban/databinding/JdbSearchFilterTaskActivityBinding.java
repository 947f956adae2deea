/*
 * Binds the task filter screen: a title bar with a back button, a pull-down refresh container
 * holding the task list, and the status selection popup as a nested binding. bind checks each id
 * in turn. For the popup it delegates to JdbSearchFilterStatusSelectViewBinding.bind, so the
 * popup's own children are validated during the same call. Any missing view ends in a
 * NullPointerException naming its id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JdbSearchFilterTaskActivityBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Unlike the other fields this is a binding, not a view; the popup's root view is reached
   * through filterPopup.getRoot().
   */
  @NonNull
  public final JdbSearchFilterStatusSelectViewBinding filterPopup;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final FrameLayout titleBar;

  public JdbSearchFilterTaskActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull JdbSearchFilterStatusSelectViewBinding filterPopup,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView taskList,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.filterPopup = filterPopup;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.taskList = taskList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdbSearchFilterTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdbSearchFilterTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jdb_search_filter_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdbSearchFilterTaskActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter_popup;
      View filterPopup = ViewBindings.findChildViewById(rootView, id);
      if (filterPopup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If the popup lacks, say,
      // finish_choose, that id is reported from the nested bind even when pull_down_refresh_layout
      // is also missing. The popup root must also be a ConstraintLayout for the nested cast to
      // succeed.
      JdbSearchFilterStatusSelectViewBinding binding_filterPopup = JdbSearchFilterStatusSelectViewBinding.bind(filterPopup);

      id = R.id.pull_down_refresh_layout;
      PullDownRefreshLayout pullDownRefreshLayout =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new JdbSearchFilterTaskActivityBinding((FrameLayout) rootView, back,
          binding_filterPopup, pullDownRefreshLayout, taskList, titleBar);
    }
    // id is the last value assigned before the break: one of back, filter_popup,
    // pull_down_refresh_layout, task_list or title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
