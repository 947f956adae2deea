/*
 * Binds a task set header item whose ConstraintLayout root holds two shadow gradient views, a bar
 * container, two icons and a title. inflate creates the layout, and bind resolves the six children
 * in a fixed order. bind returns the binding only when all six are present and of the expected
 * classes. A missing child ends the lookup early and produces a NullPointerException naming its
 * id.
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

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JidibanTaskSetHeaderItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.bg_gradient_1, while bgGradient2 comes from bg_gradient_2; both must be
   * ShadowView instances.
   */
  @NonNull
  public final ShadowView bgGradient1;

  @NonNull
  public final ShadowView bgGradient2;

  @NonNull
  public final FrameLayout mockBar;

  @NonNull
  public final ImageView taskSetRightIcon;

  @NonNull
  public final TextView taskSetTitle;

  @NonNull
  public final ImageView taskSetTypeIcon;

  public JidibanTaskSetHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView bgGradient1, @NonNull ShadowView bgGradient2,
      @NonNull FrameLayout mockBar, @NonNull ImageView taskSetRightIcon,
      @NonNull TextView taskSetTitle, @NonNull ImageView taskSetTypeIcon) {
    this.rootView = rootView;
    this.bgGradient1 = bgGradient1;
    this.bgGradient2 = bgGradient2;
    this.mockBar = mockBar;
    this.taskSetRightIcon = taskSetRightIcon;
    this.taskSetTitle = taskSetTitle;
    this.taskSetTypeIcon = taskSetTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JidibanTaskSetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JidibanTaskSetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so a parent only contributes layout params;
    // with attachToParent true the view is added to the parent explicitly, and the parent must
    // exist.
    View root = inflater.inflate(R.layout.jidiban_task_set_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JidibanTaskSetHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the view that was not found. The checks go
    // bg_gradient_1, bg_gradient_2, mock_bar, task_set_right_icon, task_set_title, then
    // task_set_type_icon.
    missingId: {
      id = R.id.bg_gradient_1;
      ShadowView bgGradient1 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradient1 == null) {
        break missingId;
      }

      id = R.id.bg_gradient_2;
      ShadowView bgGradient2 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgGradient2 == null) {
        break missingId;
      }

      id = R.id.mock_bar;
      FrameLayout mockBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockBar == null) {
        break missingId;
      }

      id = R.id.task_set_right_icon;
      ImageView taskSetRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetRightIcon == null) {
        break missingId;
      }

      id = R.id.task_set_title;
      TextView taskSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetTitle == null) {
        break missingId;
      }

      id = R.id.task_set_type_icon;
      ImageView taskSetTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetTypeIcon == null) {
        break missingId;
      }

      return new JidibanTaskSetHeaderItemBinding((ConstraintLayout) rootView, bgGradient1,
          bgGradient2, mockBar, taskSetRightIcon, taskSetTitle, taskSetTypeIcon);
    }
    // getResourceName returns a package:type/entry string for the stored id, and the message
    // reports that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
