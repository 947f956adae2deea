/*
 * Gives typed access to the views of moment_zhaokao_home_activity, a CoordinatorLayout root
 * holding a ViewPager2, a bottom navigation container, two tabs each made of a text view and an
 * icon, a floating audio view and a resume float view. Both inflate overloads inflate that layout
 * and pass the root to bind, and bind can also be used alone on a view inflated elsewhere. bind
 * resolves all eight children in a fixed order and throws at the first missing one. Every field of
 * a returned instance is therefore set, and it is final.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoResumeFloatView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHomeActivityBinding implements RootViewProvider {

  /**
   * This is the same view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout     rootView;

  @NonNull
  public final FrameLayout    bottomNavContainer;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  @NonNull
  public final ViewPager2    homePager;

  @NonNull
  public final TextView           navTabHome;

  @NonNull
  public final ImageView          navTabHomeIcon;

  @NonNull
  public final TextView           navTabMine;

  @NonNull
  public final ImageView          navTabMineIcon;

  @NonNull
  public final ZhaokaoResumeFloatView resumeFloat;

  public MomentZhaokaoHomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomNavContainer, @NonNull FloatingAudioView floatingAudioView,
      @NonNull ViewPager2 homePager, @NonNull TextView navTabHome,
      @NonNull ImageView navTabHomeIcon, @NonNull TextView navTabMine,
      @NonNull ImageView navTabMineIcon, @NonNull ZhaokaoResumeFloatView resumeFloat) {
    this.rootView = rootView;
    this.bottomNavContainer = bottomNavContainer;
    this.floatingAudioView = floatingAudioView;
    this.homePager = homePager;
    this.navTabHome = navTabHome;
    this.navTabHomeIcon = navTabHomeIcon;
    this.navTabMine = navTabMine;
    this.navTabMineIcon = navTabMineIcon;
    this.resumeFloat = resumeFloat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of attaching in this method, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.moment_zhaokao_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the id just
    // searched, and the throw after the block reports that id.
    missingId: {
      id = R.id.bottom_nav_container;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatingAudioView == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // navTabHome, navTabHomeIcon, navTabMine and navTabMineIcon are separate views looked up one
      // by one, so a layout lacking any of the four stops at that lookup.
      id = R.id.nav_tab_home;
      TextView navTabHome = ViewBindings.findChildViewById(rootView, id);
      if (navTabHome == null) {
        break missingId;
      }

      id = R.id.nav_tab_home_icon;
      ImageView navTabHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navTabHomeIcon == null) {
        break missingId;
      }

      id = R.id.nav_tab_mine;
      TextView navTabMine = ViewBindings.findChildViewById(rootView, id);
      if (navTabMine == null) {
        break missingId;
      }

      id = R.id.nav_tab_mine_icon;
      ImageView navTabMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (navTabMineIcon == null) {
        break missingId;
      }

      id = R.id.resume_float;
      ZhaokaoResumeFloatView resumeFloat = ViewBindings.findChildViewById(rootView, id);
      if (resumeFloat == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new MomentZhaokaoHomeActivityBinding((CoordinatorLayout) rootView,
          bottomNavContainer, floatingAudioView, homePager, navTabHome, navTabHomeIcon, navTabMine,
          navTabMineIcon, resumeFloat);
    }
    // Only the first missing id is reported, because later lookups never run once one breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
