/*
 * Holds the three required children of moment_zhaokao_header_filter_view under a ConstraintLayout
 * root. inflate builds the layout and delegates to bind, which resolves the children in the order
 * bg, filter_banner, num_view and stops at the first absent one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoNumView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHeaderFilterViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowView          bg;

  @NonNull
  public final ZhaokaoFilterBannerView filterBanner;

  @NonNull
  public final ZhaokaoNumView      numView;

  public MomentZhaokaoHeaderFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView bg, @NonNull ZhaokaoFilterBannerView filterBanner,
      @NonNull ZhaokaoNumView numView) {
    this.rootView = rootView;
    this.bg = bg;
    this.filterBanner = filterBanner;
    this.numView = numView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoHeaderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoHeaderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_header_filter_view, parent, false);
    // The view is attached by hand after being inflated detached, so a true flag with a null
    // parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoHeaderFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw below, with id left at the missing view.
    missingId: {
      id = R.id.bg;
      ShadowView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.filter_banner;
      ZhaokaoFilterBannerView filterBanner = ViewBindings.findChildViewById(rootView, id);
      if (filterBanner == null) {
        break missingId;
      }

      id = R.id.num_view;
      ZhaokaoNumView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a ConstraintLayout,
      // and this happens only after all three children were found.
      return new MomentZhaokaoHeaderFilterViewBinding((ConstraintLayout) rootView, bg,
          filterBanner, numView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
