/*
 * Wraps the report screen's inflated layout in an object that exposes each required child view as
 * a typed final field. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which finds every child by id,
 * casts it to its widget type and hands all of them to the constructor. bind either returns a
 * fully populated instance or throws, so an instance it returns has no null field. The instance
 * only holds references; the views themselves stay part of the hierarchy under rootView.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, which bind calls only after every lookup
 * has succeeded.
 */
public final class CetExerciseAbilityReportActivityBinding implements RootViewProvider {

    /**
     * Root of the inflated hierarchy, returned by getRoot; bind passes the same object as
     * rootLayout, so both fields point at one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout abilityDiffContainer;

    @NonNull
    public final FrameLayout answerCardLayout;

    @NonNull
    public final TextView answerCardTitle;

    @NonNull
    public final BannerIndicator cetBannerIndicator;

    @NonNull
    public final BannerView cetBannerView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView exerciseBtn;

    /**
     * bind casts the found view to this custom class, so the layout must declare ForecastScoreView
     * or a subclass under forecast_score_view, or the cast throws ClassCastException.
     */
    @NonNull
    public final ForecastScoreView forecastScoreView;

    @NonNull
    public final View homeTitleBg;

    @NonNull
    public final ConstraintLayout reportHeadBg;

    @NonNull
    public final TextView resultCommentView;

    /**
     * Not found by id: bind casts the root itself into this field, so it is always the same object
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView solutionBtn;

    /**
     * The cast in bind requires an SVGAImageView or a subclass under star_svga.
     */
    @NonNull
    public final SVGAImageView starSvga;

    @NonNull
    public final TextView statCorrectRatioTitle;

    @NonNull
    public final TextView statCorrectRatioView;

    @NonNull
    public final TextView statQuestionNumView;

    @NonNull
    public final TextView statTimeView;

    @NonNull
    public final ConstraintLayout statisticsLayout;

    @NonNull
    public final View statisticsLayoutLine;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View titleBarHolder;

    @NonNull
    public final ImageView topCardImage;

    @NonNull
    public final TextView viewSolutionBtn;

    public CetExerciseAbilityReportActivityBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout abilityDiffContainer,
        @NonNull FrameLayout answerCardLayout,
        @NonNull TextView answerCardTitle,
        @NonNull BannerIndicator cetBannerIndicator,
        @NonNull BannerView cetBannerView,
        @NonNull View dividerLine,
        @NonNull TextView exerciseBtn,
        @NonNull ForecastScoreView forecastScoreView,
        @NonNull View homeTitleBg,
        @NonNull ConstraintLayout reportHeadBg,
        @NonNull TextView resultCommentView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView solutionBtn,
        @NonNull SVGAImageView starSvga,
        @NonNull TextView statCorrectRatioTitle,
        @NonNull TextView statCorrectRatioView,
        @NonNull TextView statQuestionNumView,
        @NonNull TextView statTimeView,
        @NonNull ConstraintLayout statisticsLayout,
        @NonNull View statisticsLayoutLine,
        @NonNull TitleBar titleBar,
        @NonNull View titleBarHolder,
        @NonNull ImageView topCardImage,
        @NonNull TextView viewSolutionBtn) {
      this.rootView = rootView;
      this.abilityDiffContainer = abilityDiffContainer;
      this.answerCardLayout = answerCardLayout;
      this.answerCardTitle = answerCardTitle;
      this.cetBannerIndicator = cetBannerIndicator;
      this.cetBannerView = cetBannerView;
      this.dividerLine = dividerLine;
      this.exerciseBtn = exerciseBtn;
      this.forecastScoreView = forecastScoreView;
      this.homeTitleBg = homeTitleBg;
      this.reportHeadBg = reportHeadBg;
      this.resultCommentView = resultCommentView;
      this.rootLayout = rootLayout;
      this.scrollView = scrollView;
      this.solutionBtn = solutionBtn;
      this.starSvga = starSvga;
      this.statCorrectRatioTitle = statCorrectRatioTitle;
      this.statCorrectRatioView = statCorrectRatioView;
      this.statQuestionNumView = statQuestionNumView;
      this.statTimeView = statTimeView;
      this.statisticsLayout = statisticsLayout;
      this.statisticsLayoutLine = statisticsLayoutLine;
      this.titleBar = titleBar;
      this.titleBarHolder = titleBarHolder;
      this.topCardImage = topCardImage;
      this.viewSolutionBtn = viewSolutionBtn;
    }

    /**
     * Implements RootViewProvider by returning the top of the hierarchy, the view a caller
     * attaches or displays.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; use the three-argument form when a parent's params matter.
     */
    @NonNull
    public static CetExerciseAbilityReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityReportActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false is always passed to the inflater so that it returns the inflated root itself rather
      // than the parent, while a non-null parent still supplies layout params; attaching is done
      // by hand below.
      View root = inflater.inflate(R.layout.cet_exercise_ability_report_activity, parent, false);
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after attaching, so if a child is missing the exception is thrown with the root
      // already added to parent.
      return bind(root);
    }

    /**
     * Works on any view built from this layout, whether it was inflated here or elsewhere. The
     * root must be a ConstraintLayout and each child must have the expected class, or a
     * ClassCastException is thrown. A missing id instead ends in a NullPointerException.
     */
    @NonNull
    public static CetExerciseAbilityReportActivityBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // The labeled block lets any failed lookup jump straight to the error code after it; only
      // the return inside the block skips that code. The label shares its name with the String
      // below, which Java allows because labels have their own namespace.
      missingId: {
        // id is assigned before each lookup so that after a break it still names the child that
        // was not found. The order of checks decides which id is reported when several are absent:
        // with both scroll_view and title_bar gone, scroll_view is named.
        id = R.id.ability_diff_container;
        LinearLayout abilityDiffContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (abilityDiffContainer == null) {
          break missingId;
        }

        id = R.id.answer_card_layout;
        FrameLayout answerCardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (answerCardLayout == null) {
          break missingId;
        }

        id = R.id.answer_card_title;
        TextView answerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (answerCardTitle == null) {
          break missingId;
        }

        id = R.id.cetBannerIndicator;
        BannerIndicator cetBannerIndicator = (BannerIndicator) ViewBindings.findChildViewById(rootView, id);
        if (cetBannerIndicator == null) {
          break missingId;
        }

        id = R.id.cetBannerView;
        BannerView cetBannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
        if (cetBannerView == null) {
          break missingId;
        }

        id = R.id.divider_line;
        // A plain View needs no cast, so only its presence is checked.
        View dividerLine = ViewBindings.findChildViewById(rootView, id);
        if (dividerLine == null) {
          break missingId;
        }

        id = R.id.exercise_btn;
        TextView exerciseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (exerciseBtn == null) {
          break missingId;
        }

        id = R.id.forecast_score_view;
        ForecastScoreView forecastScoreView = (ForecastScoreView) ViewBindings.findChildViewById(rootView, id);
        if (forecastScoreView == null) {
          break missingId;
        }

        id = R.id.home_title_bg;
        View homeTitleBg = ViewBindings.findChildViewById(rootView, id);
        if (homeTitleBg == null) {
          break missingId;
        }

        id = R.id.report_head_bg;
        ConstraintLayout reportHeadBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (reportHeadBg == null) {
          break missingId;
        }

        id = R.id.result_comment_view;
        TextView resultCommentView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (resultCommentView == null) {
          break missingId;
        }

        // The root is used as rootLayout without a lookup, since findChildViewById searches the
        // root's children and would not match the root itself. This cast throws ClassCastException
        // if the layout's root is another type.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.scroll_view;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.solution_btn;
        TextView solutionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (solutionBtn == null) {
          break missingId;
        }

        id = R.id.star_svga;
        SVGAImageView starSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
        if (starSvga == null) {
          break missingId;
        }

        id = R.id.stat_correct_ratio_title;
        TextView statCorrectRatioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statCorrectRatioTitle == null) {
          break missingId;
        }

        id = R.id.stat_correct_ratio_view;
        TextView statCorrectRatioView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statCorrectRatioView == null) {
          break missingId;
        }

        id = R.id.stat_question_num_view;
        TextView statQuestionNumView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statQuestionNumView == null) {
          break missingId;
        }

        id = R.id.stat_time_view;
        TextView statTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statTimeView == null) {
          break missingId;
        }

        id = R.id.statistics_layout;
        ConstraintLayout statisticsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (statisticsLayout == null) {
          break missingId;
        }

        id = R.id.statisticsLayoutLine;
        View statisticsLayoutLine = ViewBindings.findChildViewById(rootView, id);
        if (statisticsLayoutLine == null) {
          break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.title_bar_holder;
        View titleBarHolder = ViewBindings.findChildViewById(rootView, id);
        if (titleBarHolder == null) {
          break missingId;
        }

        id = R.id.topCardImage;
        ImageView topCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (topCardImage == null) {
          break missingId;
        }

        id = R.id.view_solution_btn;
        TextView viewSolutionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (viewSolutionBtn == null) {
          break missingId;
        }

        // rootLayout is passed twice, once for the rootView parameter and once for rootLayout.
        return new CetExerciseAbilityReportActivityBinding(rootLayout,
            abilityDiffContainer, answerCardLayout, answerCardTitle, cetBannerIndicator,
            cetBannerView, dividerLine, exerciseBtn, forecastScoreView, homeTitleBg, reportHeadBg,
            resultCommentView, rootLayout, scrollView, solutionBtn, starSvga, statCorrectRatioTitle,
            statCorrectRatioView, statQuestionNumView, statTimeView, statisticsLayout,
            statisticsLayoutLine, titleBar, titleBarHolder, topCardImage, viewSolutionBtn);
      }
      // Reached only through a break. getResourceName turns the numeric id into its full name, of
      // the form package:id/star_svga, for a readable message. It throws
      // Resources.NotFoundException if these resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException, which keeps it distinct from the
      // ClassCastException thrown for a wrong view type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
