/*
 * Binds a layout made of a single TextView, so the root and timeText are the same object and no
 * child lookup is needed.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbOfflineTaskListDaytimeTimeViewholderBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  /**
   * The same instance as rootView. Both fields are filled from the one view passed to bind.
   */
  @NonNull
  public final TextView timeText;

  public JpbOfflineTaskListDaytimeTimeViewholderBinding(@NonNull TextView rootView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskListDaytimeTimeViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskListDaytimeTimeViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.jpb_offline_task_list_daytime_time_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskListDaytimeTimeViewholderBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view error, since there are no
    // children to search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view given to bind is not a TextView.
    TextView timeText = (TextView) rootView;

    return new JpbOfflineTaskListDaytimeTimeViewholderBinding((TextView) rootView, timeText);
  }
}
