/*
 * Binds the header of the offline task list, a ConstraintLayout root with two TextViews, three
 * ImageViews and a FrameLayout. It can be inflated on its own. JpbOfflineTaskListActivityBinding
 * also calls bind on the view under its header ID, so that view must contain all six children
 * checked here. bind resolves them in declared order and throws, naming the first one absent.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskListHeaderViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  /**
   * Looked up separately from rightIconContainer. bind does not check that the icon sits inside
   * that container.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout rightIconContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView summaryBg;

  public JpbOfflineTaskListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView icon, @NonNull ImageView rightIcon,
      @NonNull FrameLayout rightIconContainer, @NonNull TextView subtitle,
      @NonNull ImageView summaryBg) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.rightIconContainer = rightIconContainer;
    this.subtitle = subtitle;
    this.summaryBg = summaryBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is left to the addView call so it happens only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.jpb_offline_task_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskListHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it names the child that came back
    // null.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_container;
      FrameLayout rightIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightIconContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.summary_bg;
      ImageView summaryBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (summaryBg == null) {
        break missingId;
      }

      // Requires the header's top view to be a ConstraintLayout.
      return new JpbOfflineTaskListHeaderViewBinding((ConstraintLayout) rootView, headerTitle, icon,
          rightIcon, rightIconContainer, subtitle, summaryBg);
    }
    // For example, if subtitle and summary_bg are both missing, only subtitle is named because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
