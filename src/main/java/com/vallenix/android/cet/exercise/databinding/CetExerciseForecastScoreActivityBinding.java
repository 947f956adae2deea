/*
 * Binds the root and fifteen child views of a forecast-score screen into final fields: a title
 * bar, a scroll area, a banner, score and radar chart views, a pager with its indicator, and
 * several text, image and container views. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child in a fixed order, builds nothing until all are found, and
 * throws naming the first absent id. The returned binding therefore exposes only non-null views,
 * and getRoot gives back the inflated root typed as a ConstraintLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.ForecastScoreView;
import com.vallenix.android.cet.exercise.ability.view.RadarChartView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseForecastScoreActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout abilityDiffContainer;

  @NonNull
  public final TextView abilityDiffTitle;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final TextView curveDetailView;

  /**
   * Found under R.id.exerciseBtn; the field name differs from the id, so search the layout by the
   * id.
   */
  @NonNull
  public final TextView exerciseButton;

  @NonNull
  public final ForecastScoreView forecastScoreView;

  @NonNull
  public final ConstraintLayout homeHeadBg;

  /**
   * Typed as a plain View, so bind stores the lookup result without any cast and any view class
   * carrying this id is accepted.
   */
  @NonNull
  public final View homeTitleBg;

  @NonNull
  public final RadarChartView radarView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topCardImage;

  @NonNull
  public final FbViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Stores the views exactly as passed, in field order. bind calls it only after every lookup has
   * succeeded; a direct caller gets no checks and must supply each view itself.
   */
  public CetExerciseForecastScoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout abilityDiffContainer, @NonNull TextView abilityDiffTitle,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout bodyView,
      @NonNull TextView curveDetailView, @NonNull TextView exerciseButton,
      @NonNull ForecastScoreView forecastScoreView, @NonNull ConstraintLayout homeHeadBg,
      @NonNull View homeTitleBg, @NonNull RadarChartView radarView,
      @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull ImageView topCardImage, @NonNull FbViewPager viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.abilityDiffContainer = abilityDiffContainer;
    this.abilityDiffTitle = abilityDiffTitle;
    this.bannerView = bannerView;
    this.bodyView = bodyView;
    this.curveDetailView = curveDetailView;
    this.exerciseButton = exerciseButton;
    this.forecastScoreView = forecastScoreView;
    this.homeHeadBg = homeHeadBg;
    this.homeTitleBg = homeTitleBg;
    this.radarView = radarView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topCardImage = topCardImage;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseForecastScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are not derived
    // from any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseForecastScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params. addView
    // then attaches the root only when asked, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.cet_exercise_forecast_score_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseForecastScoreActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared, so when several views are missing
      // only the earliest one in this sequence is reported.
      id = R.id.ability_diff_container;
      LinearLayout abilityDiffContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (abilityDiffContainer == null) {
        break missingId;
      }

      id = R.id.ability_diff_title;
      TextView abilityDiffTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abilityDiffTitle == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bodyView;
      ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.curveDetailView;
      TextView curveDetailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curveDetailView == null) {
        break missingId;
      }

      id = R.id.exerciseBtn;
      TextView exerciseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseButton == null) {
        break missingId;
      }

      id = R.id.forecast_score_view;
      ForecastScoreView forecastScoreView =
          (ForecastScoreView) ViewBindings.findChildViewById(rootView, id);
      if (forecastScoreView == null) {
        break missingId;
      }

      id = R.id.home_head_bg;
      ConstraintLayout homeHeadBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBg == null) {
        break missingId;
      }

      id = R.id.home_title_bg;
      View homeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBg == null) {
        break missingId;
      }

      id = R.id.radar_view;
      RadarChartView radarView = (RadarChartView) ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topCardImage;
      ImageView topCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCardImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator =
          (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a root of the wrong type
      // surfaces as a ClassCastException only when every child is present.
      return new CetExerciseForecastScoreActivityBinding((ConstraintLayout) rootView,
          abilityDiffContainer, abilityDiffTitle, bannerView, bodyView, curveDetailView,
          exerciseButton, forecastScoreView, homeHeadBg, homeTitleBg, radarView,
          scrollView, titleBar, topCardImage, viewPager, viewPagerIndicator);
    }
    // Example: if banner_view and radar_view are both absent, the block exits at the banner check
    // with id equal to R.id.banner_view, and the message ends with its package:id/banner_view
    // name. radar_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
