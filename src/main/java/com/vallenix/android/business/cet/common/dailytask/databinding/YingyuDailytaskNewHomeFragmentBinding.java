/*
 * Gathers typed references to the views of the yingyu_dailytask_new_home_fragment layout,
 * including four included sub-layouts that each get their own binding object. inflate builds the
 * tree and passes its root to bind. bind looks up each view by id in a fixed order, stops at the
 * first one missing and throws NullPointerException naming that id's resource. For each include,
 * bind first finds the include's root view and then calls that binding's bind on it, so a view
 * missing inside an include is reported by that binding partway through the sequence. All fields
 * are final and set once in the constructor.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.view.EnergyBallView;
import com.vallenix.android.business.cet.common.dailytask.view.SystemLectureCommentView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskNewHomeFragmentBinding implements RootViewProvider {
  /**
   * Layout root, the same object as rootContainer; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final ImageView activityBgBottom;

  @NonNull
  public final Space activityBgBottomLine;

  /**
   * Nested binding built from the view with id activityRuleInclude; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final YingyuDailyTaskNewHomeActivityRuleBinding activityRuleInclude;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ballBg;

  @NonNull
  public final BannerIndicator cetBannerIndicator;

  @NonNull
  public final BannerView cetBannerView;

  @NonNull
  public final TextView changePlan;

  @NonNull
  public final ImageView winPowerImage;

  @NonNull
  public final TextView planSettingsTip;

  @NonNull
  public final EnergyBallView energyBallView;

  @NonNull
  public final ConstraintLayout homeBannerLayout;

  /**
   * Nested binding over the view with id homeTasksInclude, created during bind before any later id
   * is checked.
   */
  @NonNull
  public final YingyuDailyTaskNewHomeTasksBinding homeTasksInclude;

  @NonNull
  public final ConstraintLayout homeTasksPanel;

  /**
   * Typed as a plain View, so bind casts nothing here and accepts a view of any type with this id;
   * the same holds for ruleLayoutBg.
   */
  @NonNull
  public final View homeTasksPanelBg;

  /**
   * Nested introduction binding, whose bind requires the included view to be a ConstraintLayout
   * with the four introduction children beneath it.
   */
  @NonNull
  public final YingyuDailytaskIntroductionFragmentBinding introductionInclude;

  @NonNull
  public final ConstraintLayout introductionPanel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding built from the view with id orbitGraphicsInclude during bind.
   */
  @NonNull
  public final YingyuDailyTaskHomeOrbitGraphicsBinding orbitGraphicsInclude;

  @NonNull
  public final ConstraintLayout orbitGraphicsPanel;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planDescriptionLabel;

  @NonNull
  public final ShadowConstraintLayout planPanel;

  @NonNull
  public final RecyclerView planWeeks;

  @NonNull
  public final ShadowView planWeeksBgLine;

  @NonNull
  public final TextView rightButton;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final View ruleLayoutBg;

  @NonNull
  public final ConstraintLayout scrollBodyView;

  @NonNull
  public final SystemLectureCommentView systemLectureCommentView;

  @NonNull
  public final ImageView topTitleView;

  @NonNull
  public final ConstraintLayout weekDescriptionPanel;

  @NonNull
  public final TextView weekDescriptionView;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null, and it passes the root both as rootView and as rootContainer.
   */
  public YingyuDailytaskNewHomeFragmentBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView activityBg, @NonNull ImageView activityBgBottom,
    @NonNull Space activityBgBottomLine,
    @NonNull YingyuDailyTaskNewHomeActivityRuleBinding activityRuleInclude,
    @NonNull ImageView backButton, @NonNull ImageView ballBg,
    @NonNull BannerIndicator cetBannerIndicator,
    @NonNull BannerView cetBannerView,
    @NonNull TextView changePlan,
    @NonNull ImageView winPowerImage, @NonNull TextView planSettingsTip,
    @NonNull EnergyBallView energyBallView,
    @NonNull ConstraintLayout homeBannerLayout,
    @NonNull YingyuDailyTaskNewHomeTasksBinding homeTasksInclude,
    @NonNull ConstraintLayout homeTasksPanel,
    @NonNull View homeTasksPanelBg,
    @NonNull YingyuDailytaskIntroductionFragmentBinding introductionInclude,
    @NonNull ConstraintLayout introductionPanel,
    @NonNull NestedScrollView nestedScrollView,
    @NonNull YingyuDailyTaskHomeOrbitGraphicsBinding orbitGraphicsInclude,
    @NonNull ConstraintLayout orbitGraphicsPanel,
    @NonNull TextView planDescription, @NonNull TextView planDescriptionLabel,
    @NonNull ShadowConstraintLayout planPanel,
    @NonNull RecyclerView planWeeks,
    @NonNull ShadowView planWeeksBgLine,
    @NonNull TextView rightButton,
    @NonNull ConstraintLayout rootContainer,
    @NonNull ConstraintLayout ruleLayout,
    @NonNull View ruleLayoutBg,
    @NonNull ConstraintLayout scrollBodyView,
    @NonNull SystemLectureCommentView systemLectureCommentView,
    @NonNull ImageView topTitleView,
    @NonNull ConstraintLayout weekDescriptionPanel,
    @NonNull TextView weekDescriptionView) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.activityBgBottom = activityBgBottom;
    this.activityBgBottomLine = activityBgBottomLine;
    this.activityRuleInclude = activityRuleInclude;
    this.backButton = backButton;
    this.ballBg = ballBg;
    this.cetBannerIndicator = cetBannerIndicator;
    this.cetBannerView = cetBannerView;
    this.changePlan = changePlan;
    this.winPowerImage = winPowerImage;
    this.planSettingsTip = planSettingsTip;
    this.energyBallView = energyBallView;
    this.homeBannerLayout = homeBannerLayout;
    this.homeTasksInclude = homeTasksInclude;
    this.homeTasksPanel = homeTasksPanel;
    this.homeTasksPanelBg = homeTasksPanelBg;
    this.introductionInclude = introductionInclude;
    this.introductionPanel = introductionPanel;
    this.nestedScrollView = nestedScrollView;
    this.orbitGraphicsInclude = orbitGraphicsInclude;
    this.orbitGraphicsPanel = orbitGraphicsPanel;
    this.planDescription = planDescription;
    this.planDescriptionLabel = planDescriptionLabel;
    this.planPanel = planPanel;
    this.planWeeks = planWeeks;
    this.planWeeksBgLine = planWeeksBgLine;
    this.rightButton = rightButton;
    this.rootContainer = rootContainer;
    this.ruleLayout = ruleLayout;
    this.ruleLayoutBg = ruleLayoutBg;
    this.scrollBodyView = scrollBodyView;
    this.systemLectureCommentView = systemLectureCommentView;
    this.topTitleView = topTitleView;
    this.weekDescriptionPanel = weekDescriptionPanel;
    this.weekDescriptionView = weekDescriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailytaskNewHomeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after any break it names the view that was not
    // found, and the throw at the end reports it.
    int id;
    // Every lookup below breaks out of this labelled block on null and skips all later lookups;
    // only a complete set reaches the constructor call.
    missingId: {
      id = R.id.activity_bg;
      // findChildViewById searches beneath rootView and never matches rootView itself; each cast
      // throws ClassCastException when the view found is of another type.
      ImageView activityBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
        break missingId;
      }
      id = R.id.activity_bg_bottom;
      ImageView activityBgBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityBgBottom == null) {
        break missingId;
      }
      id = R.id.activity_bg_bottom_line;
      Space activityBgBottomLine = (Space) ViewBindings.findChildViewById(rootView, id);
      if (activityBgBottomLine == null) {
        break missingId;
      }
      id = R.id.activityRuleInclude;
      // Kept as a plain View because only its presence is checked here; the nested binding does
      // the typed lookups inside it.
      View activityRuleInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityRuleInclude == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside this include throws there, naming
      // the inner id, before back_btn and every later id are checked.
      YingyuDailyTaskNewHomeActivityRuleBinding bindingActivityRuleInclude = YingyuDailyTaskNewHomeActivityRuleBinding.bind(activityRuleInclude);
      id = R.id.back_btn;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.ball_bg;
      ImageView ballBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ballBg == null) {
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
      id = R.id.changePlan;
      TextView changePlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePlan == null) {
        break missingId;
      }
      id = R.id.winPowerImage;
      ImageView winPowerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (winPowerImage == null) {
        break missingId;
      }
      id = R.id.planSettingsTip;
      TextView planSettingsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planSettingsTip == null) {
        break missingId;
      }
      id = R.id.energy_ball_view;
      EnergyBallView energyBallView = (EnergyBallView) ViewBindings.findChildViewById(rootView, id);
      if (energyBallView == null) {
        break missingId;
      }
      id = R.id.home_banner_layout;
      ConstraintLayout homeBannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeBannerLayout == null) {
        break missingId;
      }
      id = R.id.homeTasksInclude;
      View homeTasksInclude = ViewBindings.findChildViewById(rootView, id);
      if (homeTasksInclude == null) {
        break missingId;
      }
      // Same pattern for the tasks include: a failure inside it ends bind before home_tasks_panel
      // is searched.
      YingyuDailyTaskNewHomeTasksBinding bindingHomeTasksInclude = YingyuDailyTaskNewHomeTasksBinding.bind(homeTasksInclude);
      id = R.id.home_tasks_panel;
      ConstraintLayout homeTasksPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTasksPanel == null) {
        break missingId;
      }
      id = R.id.home_tasks_panel_bg;
      View homeTasksPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTasksPanelBg == null) {
        break missingId;
      }
      id = R.id.introductionInclude;
      View introductionInclude = ViewBindings.findChildViewById(rootView, id);
      if (introductionInclude == null) {
        break missingId;
      }
      // The introduction include is bound with YingyuDailytaskIntroductionFragmentBinding.bind,
      // which casts the include's root to ConstraintLayout and searches only beneath it for its
      // four children.
      YingyuDailytaskIntroductionFragmentBinding bindingIntroductionInclude = YingyuDailytaskIntroductionFragmentBinding.bind(introductionInclude);
      id = R.id.introductionPanel;
      ConstraintLayout introductionPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (introductionPanel == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.orbitGraphicsInclude;
      View orbitGraphicsInclude = ViewBindings.findChildViewById(rootView, id);
      if (orbitGraphicsInclude == null) {
        break missingId;
      }
      // Same pattern for the orbit graphics include: a failure inside it ends bind before
      // orbitGraphicsPanel is searched.
      YingyuDailyTaskHomeOrbitGraphicsBinding bindingOrbitGraphicsInclude = YingyuDailyTaskHomeOrbitGraphicsBinding.bind(orbitGraphicsInclude);
      id = R.id.orbitGraphicsPanel;
      ConstraintLayout orbitGraphicsPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orbitGraphicsPanel == null) {
        break missingId;
      }
      id = R.id.planDescription;
      TextView planDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }
      id = R.id.plan_description_label;
      TextView planDescriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planDescriptionLabel == null) {
        break missingId;
      }
      id = R.id.plan_panel;
      ShadowConstraintLayout planPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (planPanel == null) {
        break missingId;
      }
      id = R.id.plan_weeks;
      RecyclerView planWeeks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (planWeeks == null) {
        break missingId;
      }
      id = R.id.plan_weeks_bg_line;
      ShadowView planWeeksBgLine = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (planWeeksBgLine == null) {
        break missingId;
      }
      id = R.id.right_btn;
      TextView rightButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here, after all
      // earlier lookups have passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rule_layout;
      ConstraintLayout ruleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }
      id = R.id.rule_layout_bg;
      View ruleLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayoutBg == null) {
        break missingId;
      }
      id = R.id.scrollBodyView;
      ConstraintLayout scrollBodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollBodyView == null) {
        break missingId;
      }
      id = R.id.systemLectureCommentView;
      SystemLectureCommentView systemLectureCommentView = (SystemLectureCommentView) ViewBindings.findChildViewById(rootView, id);
      if (systemLectureCommentView == null) {
        break missingId;
      }
      id = R.id.top_title_view;
      ImageView topTitleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }
      id = R.id.weekDescriptionPanel;
      ConstraintLayout weekDescriptionPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekDescriptionPanel == null) {
        break missingId;
      }
      id = R.id.weekDescriptionView;
      TextView weekDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekDescriptionView == null) {
        break missingId;
      }

      // rootContainer is passed twice, as rootView and as rootContainer, so both fields hold the
      // same ConstraintLayout.
      return new YingyuDailytaskNewHomeFragmentBinding(rootContainer, activityBg, activityBgBottom,
          activityBgBottomLine, bindingActivityRuleInclude, backButton, ballBg, cetBannerIndicator,
          cetBannerView, changePlan, winPowerImage, planSettingsTip, energyBallView, homeBannerLayout, bindingHomeTasksInclude,
          homeTasksPanel, homeTasksPanelBg, bindingIntroductionInclude, introductionPanel,
          nestedScrollView, bindingOrbitGraphicsInclude, orbitGraphicsPanel, planDescription,
          planDescriptionLabel, planPanel, planWeeks, planWeeksBgLine, rightButton, rootContainer,
          ruleLayout, ruleLayoutBg, scrollBodyView, systemLectureCommentView, topTitleView,
          weekDescriptionPanel, weekDescriptionView);
    }
    // Only the first missing id in lookup order is reported; if both ball_bg and plan_panel are
    // absent, the message names ball_bg's resource, because the break at ball_bg skips every later
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuDailytaskNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailytaskNewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout parameters; the root is
    // added by addView below when asked, and bind runs on it in either case.
    View root = inflater.inflate(R.layout.yingyu_dailytask_new_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
