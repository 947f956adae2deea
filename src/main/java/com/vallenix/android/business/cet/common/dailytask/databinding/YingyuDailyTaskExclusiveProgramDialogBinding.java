/*
 * Binds the yingyu_daily_task_exclusive_program_dialog layout to typed fields: two images, two
 * text views and two RoundCornerButton views besides the root. inflate creates the layout and
 * hands it to bind, which finds each required child by ID and builds one instance holding them
 * all; getRoot returns that same root. Binding fails fast with an exception if any child is
 * absent, so an instance returned by bind has every field set.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskExclusiveProgramDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView award;

  @NonNull
  public final RoundCornerButton bottomLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundCornerButton exit;

  @NonNull
  public final TextView stay;

  @NonNull
  public final ImageView topBg;

  public YingyuDailyTaskExclusiveProgramDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView award, @NonNull RoundCornerButton bottomLayout,
      @NonNull TextView content, @NonNull RoundCornerButton exit, @NonNull TextView stay,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.award = award;
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.exit = exit;
    this.stay = stay;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailyTaskExclusiveProgramDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.award;
      ImageView award = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The cast assumes the view under this ID is a RoundCornerButton; any other type throws
      // ClassCastException here rather than the exception below.
      RoundCornerButton bottomLayout = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      RoundCornerButton exit = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.stay;
      TextView stay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stay == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root is cast too, so bind expects the layout's top-level view to be a
      // ConstraintLayout.
      return new YingyuDailyTaskExclusiveProgramDialogBinding((ConstraintLayout) rootView, award,
          bottomLayout, content, exit, stay, topBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static YingyuDailyTaskExclusiveProgramDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailyTaskExclusiveProgramDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is done separately because
    // inflating with attachToRoot true would return the parent instead of the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.yingyu_daily_task_exclusive_program_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
