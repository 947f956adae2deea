/*
 * Holds typed references to six required children of the split question report frame, found under
 * a root view that the caller already has. The class offers bind only, so the caller inflates or
 * obtains the root first. bind looks up the children in a fixed order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.uni.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportFrameBinding implements RootViewProvider {
  /**
   * Typed as plain View, so the root is kept as passed with no cast, and any view type is accepted
   * as long as all six children are found under it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowFrameLayout bottomBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView reportTopBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleBarWrapper;

  public SplitQuestionReportFrameBinding(@NonNull View rootView,
      @NonNull ShadowFrameLayout bottomBar, @NonNull LinearLayout contentView,
      @NonNull ImageView reportTopBg, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout titleBarWrapper) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentView = contentView;
    this.reportTopBg = reportTopBg;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleBarWrapper = titleBarWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, and the first null result breaks out with id still holding
   * that lookup's ID, so only that view is reported even if several are absent. For example, a
   * root lacking both scroll_view and title_bar reports scroll_view.
   */
  @NonNull
  public static SplitQuestionReportFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      ShadowFrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.report_top_bg;
      ImageView reportTopBg = ViewBindings.findChildViewById(rootView, id);
      if (reportTopBg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_wrapper;
      FrameLayout titleBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleBarWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all fields passed to the constructor are
      // non-null.
      return new SplitQuestionReportFrameBinding(rootView, bottomBar, contentView, reportTopBg,
          scrollView, titleBar, titleBarWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
