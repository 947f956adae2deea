/*
 * Holds typed references to a ConstraintLayout filter bar: a region text, a FrameLayout region
 * container, a search bar background view, a cover view and a hint text. inflate passes the
 * inflated root to bind. bind requires all five children in the order region, region_container,
 * search_bar_bg, search_cover, search_hint, and throws on the first one absent. No field in this
 * holder aliases the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionFilterViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView region;

  @NonNull
  public final FrameLayout regionContainer;

  /**
   * searchBarBg and searchCover are plain View fields, and bind does not cast them, so any view
   * type with those ids is accepted.
   */
  @NonNull
  public final View searchBarBg;

  @NonNull
  public final View searchCover;

  @NonNull
  public final TextView searchHint;

  public MomentZhaokaoPositionFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView region, @NonNull FrameLayout regionContainer, @NonNull View searchBarBg,
      @NonNull View searchCover, @NonNull TextView searchHint) {
    this.rootView = rootView;
    this.region = region;
    this.regionContainer = regionContainer;
    this.searchBarBg = searchBarBg;
    this.searchCover = searchCover;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attachment; pass a parent to get
    // params that match it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPositionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_position_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPositionFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.region;
      // A view with id region that is not a TextView fails here with ClassCastException, not with
      // the missing-view NullPointerException.
      TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_container;
      FrameLayout regionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_bg;
      View searchBarBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBg == null) {
        break missingId;
      }

      id = R.id.search_cover;
      View searchCover = ViewBindings.findChildViewById(rootView, id);
      if (searchCover == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      return new MomentZhaokaoPositionFilterViewBinding((ConstraintLayout) rootView, region,
          regionContainer, searchBarBg, searchCover, searchHint);
    }
    // The message is built from the resource name, so a missing search_hint yields Missing
    // required view with ID: followed by package:id/search_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
