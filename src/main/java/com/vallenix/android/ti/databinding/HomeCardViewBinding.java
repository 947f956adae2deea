/*
 * Holds typed references to eight required child views of the home_card_view layout, whose root is
 * a LinearLayout. Callers either inflate the layout through inflate, which forwards the new root
 * to bind, or call bind on a view they already hold. bind resolves each child by id in declaration
 * order and casts it to its widget type. It builds the binding only when every lookup succeeds and
 * otherwise throws naming the first missing id. Nothing is mutable after construction.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.home.ti.banner.ImageCycleView;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeCardViewBinding implements RootViewProvider {
  /**
   * bind casts the given view to LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerBottomArea;

  /**
   * Typed as ImageCycleView, so the lookup under home_banner must return that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final ImageCycleView homeBanner;

  @NonNull
  public final LinearLayout homeCardCourse;

  @NonNull
  public final ImageView homeCardCourseSelect;

  @NonNull
  public final TextView homeCardCourseTitle;

  /**
   * The indicator and the pager below are bound independently. This binding does not connect them
   * to each other.
   */
  @NonNull
  public final DotsIndicator homeCardMenuIndicator;

  @NonNull
  public final ViewPager homeCardMenuViewPager;

  @NonNull
  public final RecyclerView miniBanner;

  public HomeCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerBottomArea, @NonNull ImageCycleView homeBanner,
      @NonNull LinearLayout homeCardCourse, @NonNull ImageView homeCardCourseSelect,
      @NonNull TextView homeCardCourseTitle, @NonNull DotsIndicator homeCardMenuIndicator,
      @NonNull ViewPager homeCardMenuViewPager, @NonNull RecyclerView miniBanner) {
    this.rootView = rootView;
    this.bannerBottomArea = bannerBottomArea;
    this.homeBanner = homeBanner;
    this.homeCardCourse = homeCardCourse;
    this.homeCardCourseSelect = homeCardCourseSelect;
    this.homeCardCourseTitle = homeCardCourseTitle;
    this.homeCardMenuIndicator = homeCardMenuIndicator;
    this.homeCardMenuViewPager = homeCardMenuViewPager;
    this.miniBanner = miniBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root instead of the parent. The
    // parent, when present, only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.home_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the failure message refers to the lookup that actually
    // failed.
    int id;
    // The first lookup returning null breaks to the throw, so later views are never searched. For
    // example, if banner_bottom_area is absent, the message names that id even when others are
    // missing too.
    missingId: {
      id = R.id.banner_bottom_area;
      ConstraintLayout bannerBottomArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomArea == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // A view under this id of another class makes the cast throw ClassCastException rather than
      // the missing-view exception below.
      ImageCycleView homeBanner = (ImageCycleView) ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_card_course;
      LinearLayout homeCardCourse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeCardCourse == null) {
        break missingId;
      }

      id = R.id.home_card_course_select;
      ImageView homeCardCourseSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeCardCourseSelect == null) {
        break missingId;
      }

      id = R.id.home_card_course_title;
      TextView homeCardCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeCardCourseTitle == null) {
        break missingId;
      }

      id = R.id.home_card_menu_indicator;
      DotsIndicator homeCardMenuIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (homeCardMenuIndicator == null) {
        break missingId;
      }

      id = R.id.home_card_menu_view_pager;
      ViewPager homeCardMenuViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homeCardMenuViewPager == null) {
        break missingId;
      }

      id = R.id.mini_banner;
      // Typed as RecyclerView, so the layout must place a RecyclerView or subclass under
      // mini_banner.
      RecyclerView miniBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (miniBanner == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast is done here, last.
      return new HomeCardViewBinding((LinearLayout) rootView, bannerBottomArea, homeBanner,
          homeCardCourse, homeCardCourseSelect, homeCardCourseTitle, homeCardMenuIndicator,
          homeCardMenuViewPager, miniBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
