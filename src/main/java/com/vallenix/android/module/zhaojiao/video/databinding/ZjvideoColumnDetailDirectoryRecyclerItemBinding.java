/*
 * Binds the zjvideo_column_detail_directory_recycler_item layout. Its root is a ConstraintLayout
 * row with an avatar, text labels, two state groups, line and divider views, and an SVGAImageView
 * from the svgaplayer library. The inflate overloads build the row and pass it to bind. bind looks
 * up all sixteen children by id in a fixed order and returns a holder of final references. If a
 * child is missing, it throws an exception naming the first missing id.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnDetailDirectoryRecyclerItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewAvator;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewDownload;

  @NonNull
  public final TextView viewLessonOrder;

  @NonNull
  public final ImageView viewLineVertical;

  /**
   * Unlike viewLineVertical, which bind casts to ImageView, this one is held as a plain View, so
   * any view type under its id is accepted.
   */
  @NonNull
  public final View viewLineVertical2;

  /**
   * Requires the element under viewLiving to be an SVGAImageView or a subclass; bind casts to that
   * class.
   */
  @NonNull
  public final SVGAImageView viewLiving;

  @NonNull
  public final TextView viewPersons;

  @NonNull
  public final ImageView viewPoint;

  @NonNull
  public final TextView viewState;

  /**
   * viewStateGroup and viewStateGroupLive are separate containers of different types, a
   * RelativeLayout and a ConstraintLayout. Both are required, so the layout must contain both even
   * if only one is meant to show.
   */
  @NonNull
  public final RelativeLayout viewStateGroup;

  @NonNull
  public final ConstraintLayout viewStateGroupLive;

  @NonNull
  public final TextView viewStateLive;

  @NonNull
  public final TextView viewTeacherName;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final View viewVerticalDevider;

  public ZjvideoColumnDetailDirectoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewAvator, @NonNull TextView viewDate, @NonNull TextView viewDownload,
      @NonNull TextView viewLessonOrder, @NonNull ImageView viewLineVertical,
      @NonNull View viewLineVertical2, @NonNull SVGAImageView viewLiving,
      @NonNull TextView viewPersons, @NonNull ImageView viewPoint, @NonNull TextView viewState,
      @NonNull RelativeLayout viewStateGroup, @NonNull ConstraintLayout viewStateGroupLive,
      @NonNull TextView viewStateLive, @NonNull TextView viewTeacherName,
      @NonNull TextView viewTitle, @NonNull View viewVerticalDevider) {
    this.rootView = rootView;
    this.viewAvator = viewAvator;
    this.viewDate = viewDate;
    this.viewDownload = viewDownload;
    this.viewLessonOrder = viewLessonOrder;
    this.viewLineVertical = viewLineVertical;
    this.viewLineVertical2 = viewLineVertical2;
    this.viewLiving = viewLiving;
    this.viewPersons = viewPersons;
    this.viewPoint = viewPoint;
    this.viewState = viewState;
    this.viewStateGroup = viewStateGroup;
    this.viewStateGroupLive = viewStateGroupLive;
    this.viewStateLive = viewStateLive;
    this.viewTeacherName = viewTeacherName;
    this.viewTitle = viewTitle;
    this.viewVerticalDevider = viewVerticalDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoColumnDetailDirectoryRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params. Use the three-argument form
    // with the intended container to get its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoColumnDetailDirectoryRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself; parent, if given, only shapes
    // layout params. The row is added to parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.zjvideo_column_detail_directory_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoColumnDetailDirectoryRecyclerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labelled block funnels every failed lookup to one error path. id is updated before each
    // lookup, so the thrown message names the first missing child in this order, starting with
    // viewAvator.
    missingId: {
      id = R.id.viewAvator;
      ImageView viewAvator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAvator == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewDownload;
      TextView viewDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.viewLessonOrder;
      TextView viewLessonOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewLessonOrder == null) {
        break missingId;
      }

      id = R.id.viewLineVertical;
      ImageView viewLineVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      id = R.id.viewLineVertical2;
      View viewLineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical2 == null) {
        break missingId;
      }

      id = R.id.viewLiving;
      // A view under viewLiving that is not an SVGAImageView throws ClassCastException here, not
      // the missing-view error.
      SVGAImageView viewLiving = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewLiving == null) {
        break missingId;
      }

      id = R.id.viewPersons;
      TextView viewPersons = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewPersons == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      ImageView viewPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.viewState;
      TextView viewState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.viewStateGroup;
      RelativeLayout viewStateGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewStateGroup == null) {
        break missingId;
      }

      id = R.id.viewStateGroupLive;
      ConstraintLayout viewStateGroupLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewStateGroupLive == null) {
        break missingId;
      }

      id = R.id.viewStateLive;
      TextView viewStateLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewStateLive == null) {
        break missingId;
      }

      id = R.id.viewTeacherName;
      TextView viewTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTeacherName == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewVerticalDevider;
      // viewVerticalDevider is a plain View like viewLineVertical2, so only its presence is
      // checked.
      View viewVerticalDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDevider == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here only after
      // all sixteen children were found.
      return new ZjvideoColumnDetailDirectoryRecyclerItemBinding((ConstraintLayout) rootView,
          viewAvator, viewDate, viewDownload, viewLessonOrder, viewLineVertical, viewLineVertical2,
          viewLiving, viewPersons, viewPoint, viewState, viewStateGroup, viewStateGroupLive,
          viewStateLive, viewTeacherName, viewTitle, viewVerticalDevider);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
