/*
 * Binds the ti_error_report_act layout, whose CoordinatorLayout root contains an app bar, a title
 * bar, a tab layout, a ViewPager2 and several text views with a Flow. inflate builds the tree and
 * passes the root to bind. bind resolves the twelve children in a fixed order and returns an
 * instance only when every lookup succeeds. The ids latest, latest_title, many_error,
 * many_error_title, total_error, total_error_title and stats are also looked up by
 * TiErrorQuestionsCardBinding, so both bindings expose these fields under the same names and
 * types.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportActBinding implements RootViewProvider {

  /**
   * The object passed to bind, cast to CoordinatorLayout. Every other field is found beneath it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView latestTitle;

  @NonNull
  public final TextView manyError;

  @NonNull
  public final TextView manyErrorTitle;

  @NonNull
  public final Flow stats;

  /**
   * Typed as ConstraintLayout, so the lookup accepts that class or any subclass under
   * stats_container.
   */
  @NonNull
  public final ConstraintLayout statsContainer;

  /**
   * tabLayout and viewPager are only stored here. Nothing in this binding links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalError;

  @NonNull
  public final TextView totalErrorTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the arguments unchecked. Only bind guarantees that none of them is null.
   */
  public TiErrorReportActBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView latest, @NonNull TextView latestTitle, @NonNull TextView manyError,
      @NonNull TextView manyErrorTitle, @NonNull Flow stats,
      @NonNull ConstraintLayout statsContainer, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView totalError, @NonNull TextView totalErrorTitle,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.latest = latest;
    this.latestTitle = latestTitle;
    this.manyError = manyError;
    this.manyErrorTitle = manyErrorTitle;
    this.stats = stats;
    this.statsContainer = statsContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.totalError = totalError;
    this.totalErrorTitle = totalErrorTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached CoordinatorLayout root.
   */
  @NonNull
  public static TiErrorReportActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiErrorReportActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent.
    // That root is what bind expects to cast.
    View root = inflater.inflate(R.layout.ti_error_report_act, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiErrorReportActBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path below can report exactly which view was
    // absent.
    int id;
    // Each null result breaks out of this block. Only a full run of all twelve lookups reaches the
    // return inside it.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.latest;
      TextView latest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.latest_title;
      TextView latestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestTitle == null) {
        break missingId;
      }

      id = R.id.many_error;
      TextView manyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manyError == null) {
        break missingId;
      }

      id = R.id.many_error_title;
      TextView manyErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manyErrorTitle == null) {
        break missingId;
      }

      id = R.id.stats;
      Flow stats = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.stats_container;
      ConstraintLayout statsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_error;
      TextView totalError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalError == null) {
        break missingId;
      }

      id = R.id.total_error_title;
      TextView totalErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalErrorTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // CoordinatorLayout.
      return new TiErrorReportActBinding((CoordinatorLayout) rootView, appbarLayout, latest,
          latestTitle, manyError, manyErrorTitle, stats, statsContainer, tabLayout, titleBar,
          totalError, totalErrorTitle, viewPager);
    }
    // For example, a tree lacking view_pager passes eleven lookups, leaves id at R.id.view_pager,
    // and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
