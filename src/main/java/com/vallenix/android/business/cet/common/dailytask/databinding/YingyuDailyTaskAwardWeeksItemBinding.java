/*
 * Typed view holder for the yingyu_daily_task_award_weeks_item layout. inflate builds the layout,
 * and bind looks up its three required children by ID and wraps them with the root in one
 * instance. Callers reach the views through the public final fields, and getRoot returns the root
 * passed to bind. A missing child stops binding with an exception instead of leaving a null field.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskAwardWeeksItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView signIcon;

  public YingyuDailyTaskAwardWeeksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull TextView content,
      @NonNull ImageView signIcon) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.content = content;
    this.signIcon = signIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailyTaskAwardWeeksItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the exception can name the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.bodyView;
      ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      return new YingyuDailyTaskAwardWeeksItemBinding((ConstraintLayout) rootView, bodyView, content,
          signIcon);
    }
    // Reached only by a break out of missingId, that is, when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static YingyuDailyTaskAwardWeeksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailyTaskAwardWeeksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the view is
    // added by hand below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.yingyu_daily_task_award_weeks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
