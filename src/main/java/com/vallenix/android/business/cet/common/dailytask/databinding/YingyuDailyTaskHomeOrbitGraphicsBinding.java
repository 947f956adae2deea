/*
 * Typed access to the yingyu_daily_task_home_orbit_graphics layout: a banner image, two text
 * views, a LinearLayout panel and a ForecastTrackView under a ConstraintLayout root. inflate
 * produces the view tree, bind resolves the five children by ID and returns one instance, and
 * callers work through the public final fields or getRoot. Any missing child aborts binding with
 * an exception naming its resource.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.view.ForecastTrackView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskHomeOrbitGraphicsBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView campBanner;

  @NonNull
  public final TextView forecastBtn;

  @NonNull
  public final LinearLayout forecastPanel;

  @NonNull
  public final ForecastTrackView forecastTrackView;

  @NonNull
  public final TextView joinNum;

  public YingyuDailyTaskHomeOrbitGraphicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView campBanner, @NonNull TextView forecastBtn,
      @NonNull LinearLayout forecastPanel, @NonNull ForecastTrackView forecastTrackView,
      @NonNull TextView joinNum) {
    this.rootView = rootView;
    this.campBanner = campBanner;
    this.forecastBtn = forecastBtn;
    this.forecastPanel = forecastPanel;
    this.forecastTrackView = forecastTrackView;
    this.joinNum = joinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailyTaskHomeOrbitGraphicsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value is still in scope for the
    // exception message after a break.
    int id;
    missingId: {
      // Each lookup searches below rootView through ViewBindings; a null result jumps straight to
      // the throw and skips the later lookups.
      id = R.id.camp_banner;
      ImageView campBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (campBanner == null) {
        break missingId;
      }

      id = R.id.forecast_btn;
      TextView forecastBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecastBtn == null) {
        break missingId;
      }

      id = R.id.forecast_panel;
      LinearLayout forecastPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forecastPanel == null) {
        break missingId;
      }

      id = R.id.forecast_track_view;
      // If the view under this ID is not a ForecastTrackView, the cast throws ClassCastException
      // instead.
      ForecastTrackView forecastTrackView = (ForecastTrackView) ViewBindings.findChildViewById(rootView, id);
      if (forecastTrackView == null) {
        break missingId;
      }

      id = R.id.join_num;
      TextView joinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
        break missingId;
      }

      return new YingyuDailyTaskHomeOrbitGraphicsBinding((ConstraintLayout) rootView, campBanner,
          forecastBtn, forecastPanel, forecastTrackView, joinNum);
    }
    // Example: if forecast_panel is missing, id still holds R.id.forecast_panel when the break
    // occurs, so its full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static YingyuDailyTaskHomeOrbitGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailyTaskHomeOrbitGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_daily_task_home_orbit_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
