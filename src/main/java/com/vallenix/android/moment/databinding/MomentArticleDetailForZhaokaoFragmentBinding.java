/*
 * Holds typed references to the views of the moment_article_detail_for_zhaokao_fragment layout: an
 * app bar, a tab strip, a title, a user-info view and a ViewPager under a CoordinatorLayout root.
 * Both inflate overloads build the tree and pass it to bind. bind finds each required child by id
 * and then calls the constructor, and it can also wrap a tree that was inflated elsewhere. Every
 * field is final and set once from views that bind has checked, so callers can read them without
 * null checks.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleDetailForZhaokaoFragmentBinding implements RootViewProvider {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Never looked up by id. bind fills it with the root view itself, so this field and rootView
   * always refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ArticleUserInfoView userinfoView;

  @NonNull
  public final ViewPager viewPager;

  public MomentArticleDetailForZhaokaoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ArticleUserInfoView userinfoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.userinfoView = userinfoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleDetailForZhaokaoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleDetailForZhaokaoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it while attaching stays a separate step. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.moment_article_detail_for_zhaokao_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleDetailForZhaokaoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the error below. Since id holds the
    // last id tried, the message names the first missing view in lookup order, and views after it
    // are never checked.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and never matches the root itself. A root of any other type throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userinfo_view;
      ArticleUserInfoView userinfoView =
          (ArticleUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userinfoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MomentArticleDetailForZhaokaoFragmentBinding((CoordinatorLayout) rootView,
          appbarLayout, coordinatorLayout, tabLayout, title, userinfoView, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so a missing R.id.view_pager
    // produces a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
