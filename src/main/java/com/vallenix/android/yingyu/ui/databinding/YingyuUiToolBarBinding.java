/*
 * Binds a toolbar layout with a ConstraintLayout root holding a left ImageView, a right-action
 * TextView and a title TextView. Both inflate overloads go through the three-argument form and
 * then bind. bind finds each child by id, casts the root and returns all four views together.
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

public final class YingyuUiToolBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView title;

  /**
   * The constructor does no checks; bind is the path that ensures the three children exist.
   */
  public YingyuUiToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImage,
      @NonNull TextView rightAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightAction = rightAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent, and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.yingyu_ui_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // rightAction is a TextView here, while the image-variant toolbar binding uses an ImageView
      // under a different id.
      id = R.id.rightAction;
      TextView rightAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YingyuUiToolBarBinding((ConstraintLayout) rootView, leftImage, rightAction, title);
    }
    // Reached only after a break, with id set to the first of leftImage, rightAction and title
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
