/*
 * Binds seven child views of a forecast-score widget into final fields: a score number, circle and
 * arc progress views, increase and info texts, and a description icon and button. Unlike the other
 * bindings here, inflate requires a parent, inflates the layout straight into it and then binds
 * the parent itself. The binding's root is therefore the container passed in, not a newly created
 * view. bind looks up each child by id and throws on the first one absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.ui.CircleProgressbar;
import com.vallenix.android.yingyu.ui.NumberView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseForecastScoreViewBinding implements RootViewProvider {
  /**
   * Typed as a plain View because the root is whatever view bind receives; after inflate it is the
   * parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView forecastIncreaseScore;

  @NonNull
  public final NumberView forecastScore;

  @NonNull
  public final CircleProgressbar forecastScoreCircle;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ArcProgressView scoreChartView;

  @NonNull
  public final ImageView scoreDescIcon;

  @NonNull
  public final ShadowButton scoreDescView;

  public CetExerciseForecastScoreViewBinding(@NonNull View rootView,
      @NonNull TextView forecastIncreaseScore, @NonNull NumberView forecastScore,
      @NonNull CircleProgressbar forecastScoreCircle, @NonNull TextView infoView,
      @NonNull ArcProgressView scoreChartView, @NonNull ImageView scoreDescIcon,
      @NonNull ShadowButton scoreDescView) {
    this.rootView = rootView;
    this.forecastIncreaseScore = forecastIncreaseScore;
    this.forecastScore = forecastScore;
    this.forecastScoreCircle = forecastScoreCircle;
    this.infoView = infoView;
    this.scoreChartView = scoreChartView;
    this.scoreDescIcon = scoreDescIcon;
    this.scoreDescView = scoreDescView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseForecastScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time. This explicit check turns a null parent
    // into a NullPointerException with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind searches parent directly.
    inflater.inflate(R.layout.cet_exercise_forecast_score_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CetExerciseForecastScoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.forecast_increase_score;
      TextView forecastIncreaseScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecastIncreaseScore == null) {
        break missingId;
      }

      id = R.id.forecast_score;
      NumberView forecastScore = (NumberView) ViewBindings.findChildViewById(rootView, id);
      if (forecastScore == null) {
        break missingId;
      }

      id = R.id.forecast_score_circle;
      CircleProgressbar forecastScoreCircle =
          (CircleProgressbar) ViewBindings.findChildViewById(rootView, id);
      if (forecastScoreCircle == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.score_chart_view;
      ArcProgressView scoreChartView = (ArcProgressView) ViewBindings.findChildViewById(rootView, id);
      if (scoreChartView == null) {
        break missingId;
      }

      id = R.id.scoreDescIcon;
      ImageView scoreDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreDescIcon == null) {
        break missingId;
      }

      id = R.id.scoreDescView;
      ShadowButton scoreDescView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (scoreDescView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root here, unlike the
      // bindings that require a ConstraintLayout.
      return new CetExerciseForecastScoreViewBinding(rootView, forecastIncreaseScore, forecastScore,
          forecastScoreCircle, infoView, scoreChartView, scoreDescIcon, scoreDescView);
    }
    // Example: if info_view is missing while the three earlier views exist, id still equals
    // R.id.info_view. The exception message then ends with its resource name in
    // package:id/info_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
