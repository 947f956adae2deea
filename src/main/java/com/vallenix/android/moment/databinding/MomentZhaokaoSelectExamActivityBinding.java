/*
 * Binds the moment_zhaokao_select_exam_activity layout under a FrameLayout root. The eight
 * children include two back ImageViews, two TextViews, a title bar, a NestedScrollView, an exam
 * RecyclerView and a background view. inflate creates the tree, and bind resolves each child in a
 * fixed order, returning a fully populated binding or throwing with the first missing id. The
 * fields are plain references that callers read directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the eight child views of moment_zhaokao_select_exam_activity. Most field names follow
 * their ids, but background is bound from R.id.bg_view.
 */
public final class MomentZhaokaoSelectExamActivityBinding implements RootViewProvider {
  /**
   * This is the view passed to bind, cast to FrameLayout after every child has been found.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This field is typed as a plain View, so bind accepts any view class under R.id.bg_view.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView examList;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * back and titleBarBack are separate ImageViews with distinct ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final ImageView titleBarBack;

  public MomentZhaokaoSelectExamActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull View background, @NonNull RecyclerView examList,
      @NonNull TextView pageTitle, @NonNull NestedScrollView scrollView, @NonNull TextView title,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.examList = examList;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoSelectExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoSelectExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflater from attaching and makes it return the layout root
    // itself.
    View root = inflater.inflate(R.layout.moment_zhaokao_select_exam_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoSelectExamActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in sequence. The first null stops the block, leaving id at that child's
    // id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.exam_list;
      RecyclerView examList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (examList == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id name title is also used by the group item, selected view and digest item layouts.
      // Here it is resolved only among this root's descendants.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and background receives the view found
      // under R.id.bg_view.
      return new MomentZhaokaoSelectExamActivityBinding((FrameLayout) rootView, back, background,
          examList, pageTitle, scrollView, title, titleBar, titleBarBack);
    }
    // Example: with back found but bg_view absent, id is R.id.bg_view and the message names
    // bg_view rather than the field name background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
