/*
 * Binds a toolbar variant under a ConstraintLayout root whose right-hand action is an ImageView
 * instead of text, next to a left ImageView and a title TextView. inflate builds the tree and
 * attaches it only when asked. bind then looks up the three children in order and returns them
 * with the cast root. If a child is missing, bind throws with that id's name.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiToolBarRightImageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  /**
   * Bound from R.id.rightActionImage, so this layout's action view needs that id and must be an
   * ImageView.
   */
  @NonNull
  public final ImageView rightActionImage;

  @NonNull
  public final TextView title;

  public YingyuUiToolBarRightImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage, @NonNull ImageView rightActionImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightActionImage = rightActionImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiToolBarRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiToolBarRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_ui_tool_bar_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiToolBarRightImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ids as the text toolbar binding for the left image and the title; only the
      // right action's id differs.
      id = R.id.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightActionImage;
      ImageView rightActionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightActionImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YingyuUiToolBarRightImageBinding((ConstraintLayout) rootView, leftImage,
          rightActionImage, title);
    }
    // For example, a layout lacking rightActionImage leaves id at R.id.rightActionImage, and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
