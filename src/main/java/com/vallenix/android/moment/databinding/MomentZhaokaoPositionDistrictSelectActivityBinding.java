/*
 * Holds typed references to a ConstraintLayout screen with a title bar and a
 * PositionDistrictSelectListView. An instance comes from inflate, which inflates the layout
 * unattached, adds it to the parent only on request and calls bind, or from bind on a view already
 * held. bind finds the list view and then the title bar, and throws a NullPointerException naming
 * the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.region.PositionDistrictSelectListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionDistrictSelectActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name differs from the view class; the view is found under id
   * region_select_list_view.
   */
  @NonNull
  public final PositionDistrictSelectListView regionSelectListView;

  @NonNull
  public final TitleBar titleBar;

  public MomentZhaokaoPositionDistrictSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PositionDistrictSelectListView regionSelectListView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.regionSelectListView = regionSelectListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionDistrictSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPositionDistrictSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and attaching happens in the addView below,
    // so the returned binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.moment_zhaokao_position_district_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPositionDistrictSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the one shared throw below; id is reassigned before each lookup
    // so the throw knows which view was absent.
    missingId: {
      id = R.id.region_select_list_view;
      PositionDistrictSelectListView regionSelectListView =
          (PositionDistrictSelectListView) ViewBindings.findChildViewById(rootView, id);
      if (regionSelectListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MomentZhaokaoPositionDistrictSelectActivityBinding((ConstraintLayout) rootView,
          regionSelectListView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
