/*
 * Binds the tiku fragment layout, whose root is a ShadowConstraintLayout, and exposes typed
 * references to the widgets nested in it. Both inflate methods inflate
 * R.layout.yingyu_tiku_fragment and then call bind. bind resolves twenty-five descendants by ID in
 * one fixed order and reuses the root as shadowLayout. It returns a binding only when every lookup
 * succeeds; otherwise it throws on the first missing ID. The constructor only stores what bind
 * passes in, so bind is the single place where the layout and the fields must agree.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.tiku.YearTabView;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuFragmentBinding implements RootViewProvider {
  /**
   * After bind, this field and shadowLayout refer to the same object, because both come from the
   * view that was passed to bind.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowView bgCardView;

  @NonNull
  public final YearTabView examHistoryTab;

  @NonNull
  public final FbViewPager examHistoryView;

  @NonNull
  public final ImageView forecastIcon;

  @NonNull
  public final TextView forecastView;

  @NonNull
  public final LinearLayout homePanel;

  /**
   * Typed as plain View because bind reads it without a cast, so only its presence is checked, not
   * its class; topHolder works the same way.
   */
  @NonNull
  public final View homeTitleBg;

  @NonNull
  public final ImageView homeTopCardView;

  @NonNull
  public final FbViewPager keypointsList;

  @NonNull
  public final RoundCornerButton keypointsShuati;

  @NonNull
  public final CetTabLayout keypointsTab;

  @NonNull
  public final TextView keypointsTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView modulePapersView;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final ImageView moreMenuBg;

  @NonNull
  public final TextView moreModuleExam;

  @NonNull
  public final TextView moreYearExam;

  /**
   * Field names are the XML IDs in camel case with underscores removed. For example,
   * moreYearExam_more becomes moreYearExamMore and keypoints_shuati becomes keypointsShuati.
   */
  @NonNull
  public final RoundCornerButton moreYearExamMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView retry;

  /**
   * Same instance as rootView, kept under its layout ID so callers can reach it by that name.
   */
  @NonNull
  public final ShadowConstraintLayout shadowLayout;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final ImageView scanBtnBg;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View topHolder;

  @NonNull
  public final ConstraintLayout topLine;

  /**
   * bind passes arguments by position, and many parameters share a type: six ImageViews, five
   * TextViews, two FbViewPagers, two RoundCornerButtons, two ConstraintLayouts and two plain
   * Views. Swapping two of the same type still compiles but wires the wrong widget to a field, so
   * keep this order and the call in bind in step.
   */
  public YingyuTikuFragmentBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowView bgCardView, @NonNull YearTabView examHistoryTab,
      @NonNull FbViewPager examHistoryView, @NonNull ImageView forecastIcon,
      @NonNull TextView forecastView, @NonNull LinearLayout homePanel, @NonNull View homeTitleBg,
      @NonNull ImageView homeTopCardView, @NonNull FbViewPager keypointsList,
      @NonNull RoundCornerButton keypointsShuati, @NonNull CetTabLayout keypointsTab,
      @NonNull TextView keypointsTitle, @NonNull ProgressBar loading,
      @NonNull RecyclerView modulePapersView, @NonNull ImageView moreMenu,
      @NonNull ImageView moreMenuBg, @NonNull TextView moreModuleExam,
      @NonNull TextView moreYearExam, @NonNull RoundCornerButton moreYearExamMore,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView retry,
      @NonNull ShadowConstraintLayout shadowLayout, @NonNull ImageView scanBtn,
      @NonNull ImageView scanBtnBg, @NonNull ConstraintLayout toolBar, @NonNull View topHolder,
      @NonNull ConstraintLayout topLine) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.examHistoryTab = examHistoryTab;
    this.examHistoryView = examHistoryView;
    this.forecastIcon = forecastIcon;
    this.forecastView = forecastView;
    this.homePanel = homePanel;
    this.homeTitleBg = homeTitleBg;
    this.homeTopCardView = homeTopCardView;
    this.keypointsList = keypointsList;
    this.keypointsShuati = keypointsShuati;
    this.keypointsTab = keypointsTab;
    this.keypointsTitle = keypointsTitle;
    this.loading = loading;
    this.modulePapersView = modulePapersView;
    this.moreMenu = moreMenu;
    this.moreMenuBg = moreMenuBg;
    this.moreModuleExam = moreModuleExam;
    this.moreYearExam = moreYearExam;
    this.moreYearExamMore = moreYearExamMore;
    this.nestedScrollView = nestedScrollView;
    this.retry = retry;
    this.shadowLayout = shadowLayout;
    this.scanBtn = scanBtn;
    this.scanBtnBg = scanBtnBg;
    this.toolBar = toolBar;
    this.topHolder = topHolder;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuTikuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuTikuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it. A null parent
    // with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.yingyu_tiku_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuTikuFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a check breaks out, id names the view that failed,
    // and the error path reads it after the block.
    int id;
    missingId: {
      id = R.id.bgCardView;
      ShadowView bgCardView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = R.id.examHistoryTab;
      YearTabView examHistoryTab = (YearTabView) ViewBindings.findChildViewById(rootView, id);
      if (examHistoryTab == null) {
        break missingId;
      }

      id = R.id.examHistoryView;
      FbViewPager examHistoryView = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (examHistoryView == null) {
        break missingId;
      }

      id = R.id.forecastIcon;
      ImageView forecastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon == null) {
        break missingId;
      }

      id = R.id.forecastView;
      TextView forecastView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecastView == null) {
        break missingId;
      }

      id = R.id.home_panel;
      LinearLayout homePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homePanel == null) {
        break missingId;
      }

      id = R.id.home_title_bg;
      // No cast here, so any view class carrying this ID is accepted.
      View homeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBg == null) {
        break missingId;
      }

      id = R.id.homeTopCardView;
      ImageView homeTopCardView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTopCardView == null) {
        break missingId;
      }

      id = R.id.keypoints_list;
      FbViewPager keypointsList = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (keypointsList == null) {
        break missingId;
      }

      id = R.id.keypoints_shuati;
      // If the view with this ID has a different class, the cast throws ClassCastException at once
      // and the missing-view message is never built.
      RoundCornerButton keypointsShuati =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (keypointsShuati == null) {
        break missingId;
      }

      id = R.id.keypointsTab;
      CetTabLayout keypointsTab = (CetTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (keypointsTab == null) {
        break missingId;
      }

      id = R.id.keypoints_title;
      TextView keypointsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypointsTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.modulePapersView;
      RecyclerView modulePapersView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modulePapersView == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.more_menu_bg;
      ImageView moreMenuBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreMenuBg == null) {
        break missingId;
      }

      id = R.id.moreModuleExam;
      TextView moreModuleExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreModuleExam == null) {
        break missingId;
      }

      id = R.id.moreYearExam;
      TextView moreYearExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreYearExam == null) {
        break missingId;
      }

      id = R.id.moreYearExam_more;
      RoundCornerButton moreYearExamMore =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (moreYearExamMore == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the root's descendants,
      // never the root itself. The cast runs before the scan_btn lookup, so a root of the wrong
      // class fails here even if later views are missing.
      ShadowConstraintLayout shadowLayout = (ShadowConstraintLayout) rootView;

      id = R.id.scan_btn;
      ImageView scanBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.scan_btn_bg;
      ImageView scanBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBtnBg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_holder;
      View topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.top_line;
      ConstraintLayout topLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The first argument and shadowLayout are the same root object. Every other argument is a
      // view checked non-null above, which upholds the NonNull annotations on the fields.
      return new YingyuTikuFragmentBinding((ShadowConstraintLayout) rootView, bgCardView,
          examHistoryTab, examHistoryView, forecastIcon, forecastView, homePanel, homeTitleBg,
          homeTopCardView, keypointsList, keypointsShuati, keypointsTab, keypointsTitle, loading,
          modulePapersView, moreMenu, moreMenuBg, moreModuleExam, moreYearExam, moreYearExamMore,
          nestedScrollView, retry, shadowLayout, scanBtn, scanBtnBg, toolBar, topHolder, topLine);
    }
    // Worked example: if the layout lacked R.id.loading, the thirteen lookups before it succeed,
    // the loading check breaks out, and the message names the loading entry. Lookups from
    // modulePapersView onward never run, so each call reports only the first gap in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
