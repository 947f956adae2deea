/*
 * Holds typed references to the jpb_task_set_header_viewholder layout: a subtitle, a type label
 * and a type image under a FrameLayout root. inflate creates the layout and defers to bind. bind
 * returns an instance only when all three children are found by id, and otherwise throws a
 * NullPointerException naming the first missing one.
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

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskSetHeaderViewholderBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView taskSetSubtitle;

  @NonNull
  public final TextView taskSetType;

  @NonNull
  public final ImageView taskSetTypeImage;

  /**
   * Stores the three views unchecked; bind is where their presence is verified.
   */
  public JpbTaskSetHeaderViewholderBinding(@NonNull FrameLayout root,
      @NonNull TextView taskSetSubtitle, @NonNull TextView taskSetType,
      @NonNull ImageView taskSetTypeImage) {
    this.root = root;
    this.taskSetSubtitle = taskSetSubtitle;
    this.taskSetType = taskSetType;
    this.taskSetTypeImage = taskSetTypeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskSetHeaderViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskSetHeaderViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added to it below.
    View root = inflater.inflate(R.layout.jpb_task_set_header_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskSetHeaderViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go subtitle, type, type image; id stays on whichever one returned null when the
    // block is left.
    missingId: {
      id = R.id.task_set_subtitle;
      TextView taskSetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetSubtitle == null) {
        break missingId;
      }

      id = R.id.task_set_type;
      TextView taskSetType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetType == null) {
        break missingId;
      }

      id = R.id.task_set_type_image;
      ImageView taskSetTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetTypeImage == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast with a ClassCastException.
      return new JpbTaskSetHeaderViewholderBinding((FrameLayout) rootView, taskSetSubtitle,
          taskSetType, taskSetTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
