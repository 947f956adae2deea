/*
 * Binds the simple offline task item, whose ShadowConstraintLayout root holds a ShadowView and
 * three TextViews. Both inflate paths hand the new root to bind. bind looks up the four children
 * by ID in declared order and either builds the binding or throws, naming the first ID that is
 * absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskItemSimpleViewholderBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  /**
   * The ShadowView has its own ID and is looked up like the text children, so the layout must keep
   * it for bind to succeed.
   */
  @NonNull
  public final ShadowView bgShadow;

  @NonNull
  public final TextView statusString;

  @NonNull
  public final TextView taskSubtitle;

  @NonNull
  public final TextView taskTitle;

  public JpbOfflineTaskItemSimpleViewholderBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowView bgShadow, @NonNull TextView statusString, @NonNull TextView taskSubtitle,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.statusString = statusString;
    this.taskSubtitle = taskSubtitle;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskItemSimpleViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskItemSimpleViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.jpb_offline_task_item_simple_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskItemSimpleViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still set to that
    // view's ID. Reaching the return means all four children were found.
    missingId: {
      id = R.id.bg_shadow;
      ShadowView bgShadow = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.status_string;
      TextView statusString = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusString == null) {
        break missingId;
      }

      // task_subtitle and task_title have the same ID names as in the episode item layout. Each
      // binding resolves them only beneath its own root.
      id = R.id.task_subtitle;
      TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSubtitle == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ShadowConstraintLayout.
      return new JpbOfflineTaskItemSimpleViewholderBinding((ShadowConstraintLayout) rootView,
          bgShadow, statusString, taskSubtitle, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
