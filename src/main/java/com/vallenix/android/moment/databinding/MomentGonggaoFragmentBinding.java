/*
 * Keeps typed references to the views of the moment_gonggao_fragment layout: the CoordinatorLayout
 * root plus nine views found beneath it by id. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree that already exists. bind looks the ids up in a fixed
 * order and throws on the first one it cannot find, so a half-filled binding is never returned.
 * All fields are final, so a binding points at the same views for its whole life.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentActionsView;
import com.vallenix.android.moment.home.zhaokao.ArticleTopView;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoResumeFloatView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoFragmentBinding implements RootViewProvider {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArticleTopView articleTopView;

  @NonNull
  public final CommentActionsView commentActionsView;

  @NonNull
  public final ShadowButton comparePosition;

  @NonNull
  public final ShadowView comparePositionBg;

  @NonNull
  public final ShadowConstraintLayout positionContainer;

  @NonNull
  public final ZhaokaoResumeFloatView resumeFloat;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FbViewPager viewPager;

  public MomentGonggaoFragmentBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ArticleTopView articleTopView,
      @NonNull CommentActionsView commentActionsView, @NonNull ShadowButton comparePosition,
      @NonNull ShadowView comparePositionBg,
      @NonNull ShadowConstraintLayout positionContainer,
      @NonNull ZhaokaoResumeFloatView resumeFloat, @NonNull TabLayout tabLayout,
      @NonNull FbViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.articleTopView = articleTopView;
    this.commentActionsView = commentActionsView;
    this.comparePosition = comparePosition;
    this.comparePositionBg = comparePositionBg;
    this.positionContainer = positionContainer;
    this.resumeFloat = resumeFloat;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentGonggaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentGonggaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the explicit addView below, which runs before bind.
    View root = inflater.inflate(R.layout.moment_gonggao_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentGonggaoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this labelled block with id still holding the id that failed, so the
    // code after the block knows which view was absent.
    missingId: {
      // findChildViewById searches beneath rootView and does not match rootView itself. A view
      // that has the right id but the wrong class throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_top_view;
      ArticleTopView articleTopView = (ArticleTopView) ViewBindings.findChildViewById(rootView, id);
      if (articleTopView == null) {
        break missingId;
      }

      id = R.id.comment_actions_view;
      CommentActionsView commentActionsView = (CommentActionsView) ViewBindings.findChildViewById(rootView, id);
      if (commentActionsView == null) {
        break missingId;
      }

      id = R.id.compare_position;
      ShadowButton comparePosition = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (comparePosition == null) {
        break missingId;
      }

      id = R.id.compare_position_bg;
      ShadowView comparePositionBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (comparePositionBg == null) {
        break missingId;
      }

      id = R.id.position_container;
      ShadowConstraintLayout positionContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
        break missingId;
      }

      id = R.id.resume_float;
      ZhaokaoResumeFloatView resumeFloat = (ZhaokaoResumeFloatView) ViewBindings.findChildViewById(rootView, id);
      if (resumeFloat == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself becomes rootLayout, so it must be a CoordinatorLayout or this cast throws.
      return new MomentGonggaoFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          articleTopView, commentActionsView, comparePosition, comparePositionBg,
          positionContainer, resumeFloat, tabLayout, viewPager);
    }
    // For example, if every lookup up to tab_layout succeeds and tab_layout is absent, id holds
    // R.id.tab_layout, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
