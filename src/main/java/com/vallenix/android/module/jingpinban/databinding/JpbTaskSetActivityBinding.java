/*
 * Holds typed references to the jpb_task_set_activity layout under a ConstraintLayout root: a back
 * image inside a container, a bar mask, two top background views, the task RecyclerView and a
 * title. inflate creates the layout and passes its root to bind. bind verifies the seven children
 * in a fixed order and throws a NullPointerException with the resource name of the first missing
 * one, so an instance made by bind has every field set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskSetActivityBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FrameLayout barMask;

  @NonNull
  public final View bgLeftTop;

  @NonNull
  public final View bgRightTop;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView title;

  /**
   * Takes the views as given, with no null checks; bind does the checking before it calls this.
   */
  public JpbTaskSetActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull FrameLayout backContainer, @NonNull FrameLayout barMask, @NonNull View bgLeftTop,
      @NonNull View bgRightTop, @NonNull RecyclerView taskList, @NonNull TextView title) {
    this.root = root;
    this.back = back;
    this.backContainer = backContainer;
    this.barMask = barMask;
    this.bgLeftTop = bgLeftTop;
    this.bgRightTop = bgRightTop;
    this.taskList = taskList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent also needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.jpb_task_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was missing; for
    // example, with back found and back_container absent, the message names back_container.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_container;
      FrameLayout backContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.bar_mask;
      FrameLayout barMask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barMask == null) {
        break missingId;
      }

      id = R.id.bg_left_top;
      // These two background views are read as plain View with no cast, so any view type under
      // these ids is accepted.
      View bgLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftTop == null) {
        break missingId;
      }

      id = R.id.bg_right_top;
      View bgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRightTop == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new JpbTaskSetActivityBinding((ConstraintLayout) rootView, back, backContainer,
          barMask, bgLeftTop, bgRightTop, taskList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
