/*
 * Wraps the yingyu_daily_task_home_plan_week_item layout in typed fields: an SVGA animation view,
 * two image views and a title text under a ConstraintLayout root. bind fetches the four children
 * by ID in order and fails on the first absent one. inflate builds the layout and passes its root
 * to bind, and getRoot returns the same root view that bind received.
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
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskHomePlanWeekItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView finishedSvga;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView titleView;

  /**
   * bind calls this only after every lookup has succeeded, and the constructor itself performs no
   * checks.
   */
  public YingyuDailyTaskHomePlanWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView finishedSvga, @NonNull ImageView statusIcon,
      @NonNull ImageView taskIcon, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.finishedSvga = finishedSvga;
    this.statusIcon = statusIcon;
    this.taskIcon = taskIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailyTaskHomePlanWeekItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finished_svga;
      // SVGAImageView comes from the svgaplayer library; the cast fails if the layout declares
      // another view type under finished_svga.
      SVGAImageView finishedSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (finishedSvga == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new YingyuDailyTaskHomePlanWeekItemBinding((ConstraintLayout) rootView, finishedSvga,
          statusIcon, taskIcon, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static YingyuDailyTaskHomePlanWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailyTaskHomePlanWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.yingyu_daily_task_home_plan_week_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
