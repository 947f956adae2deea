/*
 * Binds one year tab item layout, exposing its ConstraintLayout root plus three child views found
 * by ID. Both inflate methods inflate R.layout.yingyu_tiku_year_tab_item and then call bind. bind
 * also reuses the root as contentLayout, so the binding holds two references to the same root
 * object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuYearTabItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout normalBgView;

  /**
   * Always the same object as rootView; bind fills both from the view it was given.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView selectedBgView;

  @NonNull
  public final TextView titleView;

  public YingyuTikuYearTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout normalBgView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView selectedBgView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.normalBgView = normalBgView;
    this.contentLayout = contentLayout;
    this.selectedBgView = selectedBgView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuTikuYearTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuTikuYearTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.yingyu_tiku_year_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuTikuYearTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalBgView;
      FrameLayout normalBgView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalBgView == null) {
        break missingId;
      }

      // The root is reused instead of being looked up by ID, because findChildViewById searches
      // only below the root. The cast happens between the normalBgView and selectedBgView checks,
      // so a root of the wrong type throws ClassCastException before the later views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectedBgView;
      ImageView selectedBgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedBgView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new YingyuTikuYearTabItemBinding((ConstraintLayout) rootView, normalBgView,
          contentLayout, selectedBgView, titleView);
    }
    // Only the first missing view in the order normalBgView, selectedBgView, titleView is
    // reported, by its resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
