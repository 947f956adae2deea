/*
 * Holds typed references to the four child views of the jpb_calendar_week_task_item_view layout,
 * which has a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child
 * by ID in a fixed order and either returns a filled instance or throws on the first one it cannot
 * find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCalendarWeekTaskItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusAction;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ImageView teacherAvatar;

  public JpbCalendarWeekTaskItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusAction, @NonNull TextView taskTime, @NonNull TextView taskTitle,
      @NonNull ImageView teacherAvatar) {
    this.rootView = rootView;
    this.statusAction = statusAction;
    this.taskTime = taskTime;
    this.taskTitle = taskTitle;
    this.teacherAvatar = teacherAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbCalendarWeekTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbCalendarWeekTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the root is added to parent afterwards only
    // when asked, so bind gets the layout's own root. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.jpb_calendar_week_task_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbCalendarWeekTaskItemViewBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the first view, in lookup order, that
    // was not found.
    int id;
    missingId: {
      id = R.id.status_action;
      TextView statusAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusAction == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new JpbCalendarWeekTaskItemViewBinding((ConstraintLayout) rootView, statusAction,
          taskTime, taskTitle, teacherAvatar);
    }
    // Example: if task_time is absent, id still holds R.id.task_time, and the exception message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
