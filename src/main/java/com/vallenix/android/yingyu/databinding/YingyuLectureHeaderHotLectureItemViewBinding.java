/*
 * Wraps one inflated hot-lecture item layout and exposes its eight child views as final fields, so
 * callers skip repeated id lookups. Callers either use one of the two inflate methods or pass an
 * existing root to bind, and both paths end in bind. bind looks up every child id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderHotLectureItemViewBinding implements RootViewProvider {
  /**
   * Typed ConstraintLayout because bind casts the supplied root to it; getRoot returns this same
   * reference.
   */
  @NonNull
public final ConstraintLayout rootView;

  @NonNull
public final LinearLayout avatarPanel;

  @NonNull
public final ConstraintLayout bodyLayout;

  @NonNull
public final TextView priceInfo;

  @NonNull
public final TextView saleInfoView;

  @NonNull
public final TextView subtitleView;

  @NonNull
public final FbFlowLayout tagFlowLayout;

  @NonNull
public final TextView titleView;

  @NonNull
public final TextView trialView;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure none of
   * them is null.
   */
  public YingyuLectureHeaderHotLectureItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarPanel, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView priceInfo, @NonNull TextView saleInfoView, @NonNull TextView subtitleView,
      @NonNull FbFlowLayout tagFlowLayout, @NonNull TextView titleView,
      @NonNull TextView trialView) {
    this.rootView = rootView;
    this.avatarPanel = avatarPanel;
    this.bodyLayout = bodyLayout;
    this.priceInfo = priceInfo;
    this.saleInfoView = saleInfoView;
    this.subtitleView = subtitleView;
    this.tagFlowLayout = tagFlowLayout;
    this.titleView = titleView;
    this.trialView = trialView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderHotLectureItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuLectureHeaderHotLectureItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.yingyu_lecture_header_hot_lecture_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuLectureHeaderHotLectureItemViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that on any break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.avatarPanel;
      LinearLayout avatarPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      TextView priceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.saleInfoView;
      TextView saleInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleInfoView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FbFlowLayout tagFlowLayout = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trialView;
      TextView trialView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trialView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new YingyuLectureHeaderHotLectureItemViewBinding((ConstraintLayout) rootView, avatarPanel,
          bodyLayout, priceInfo, saleInfoView, subtitleView, tagFlowLayout, titleView, trialView);
    }
    // For example, if avatarPanel and bodyLayout are found but priceInfo is not, id still equals
    // R.id.priceInfo and the message carries that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
