/*
 * Binds the yingyu_home_activity layout: a ConstraintLayout root holding two FrameLayouts, an
 * SVGAImageView, a HomeFlexibleView, a RadioGroup and four RadioButtons. The root is also exposed
 * as container. inflate builds the tree and passes it to bind, which looks up each child in a
 * fixed order and throws naming the first id it cannot find. Every field is final and points into
 * the one tree given to bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.home.view.HomeFlexibleView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout publicLessonContainer;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so the layout must declare that exact class,
   * or a subclass, under publicLessonGuideView.
   */
  @NonNull
  public final SVGAImageView publicLessonGuideView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HomeFlexibleView tabDailyTask;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioGroup tabHost;

  @NonNull
  public final RadioButton tabLecture;

  @NonNull
  public final RadioButton tabMine;

  @NonNull
  public final RadioButton tabTiku;

  public YingyuHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull FrameLayout publicLessonContainer,
      @NonNull SVGAImageView publicLessonGuideView, @NonNull ConstraintLayout container,
      @NonNull HomeFlexibleView tabDailyTask, @NonNull RadioButton tabHome,
      @NonNull RadioGroup tabHost, @NonNull RadioButton tabLecture, @NonNull RadioButton tabMine,
      @NonNull RadioButton tabTiku) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.publicLessonContainer = publicLessonContainer;
    this.publicLessonGuideView = publicLessonGuideView;
    this.container = container;
    this.tabDailyTask = tabDailyTask;
    this.tabHome = tabHome;
    this.tabHost = tabHost;
    this.tabLecture = tabLecture;
    this.tabMine = tabMine;
    this.tabTiku = tabTiku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      // fragment_layout is the only underscore id here; the message for it reads
      // id/fragment_layout, while the other ids match their field names.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.publicLessonContainer;
      FrameLayout publicLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicLessonContainer == null) {
        break missingId;
      }

      id = R.id.publicLessonGuideView;
      SVGAImageView publicLessonGuideView = ViewBindings.findChildViewById(rootView, id);
      if (publicLessonGuideView == null) {
        break missingId;
      }

      // This cast sits between lookups. If fragment_layout, publicLessonContainer or
      // publicLessonGuideView is missing, bind breaks out before reaching it and reports that id,
      // even when the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabDailyTask;
      // Checked against HomeFlexibleView at this assignment, so a view of another class with this
      // id throws ClassCastException rather than the missing-view exception.
      HomeFlexibleView tabDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyTask == null) {
        break missingId;
      }

      id = R.id.tabHome;
      RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabHost;
      // Only the presence and class of tabHost are checked; bind does not verify which buttons it
      // contains.
      RadioGroup tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.tabLecture;
      RadioButton tabLecture = ViewBindings.findChildViewById(rootView, id);
      if (tabLecture == null) {
        break missingId;
      }

      id = R.id.tabMine;
      RadioButton tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabTiku;
      RadioButton tabTiku = ViewBindings.findChildViewById(rootView, id);
      if (tabTiku == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeed. The root is cast a second time for
      // rootView, yielding the same object as container.
      return new YingyuHomeActivityBinding((ConstraintLayout) rootView, fragmentLayout,
          publicLessonContainer, publicLessonGuideView, container, tabDailyTask, tabHome, tabHost,
          tabLecture, tabMine, tabTiku);
    }
    // getResourceName converts the int id to the package:type/entry form, so the message names the
    // resource, such as id/tabTiku, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
