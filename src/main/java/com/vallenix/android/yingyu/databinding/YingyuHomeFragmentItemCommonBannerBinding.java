/*
 * Binds the yingyu_home_fragment_item_common_banner layout: a ConstraintLayout root containing a
 * BannerView and a BannerIndicator. Callers inflate the layout or bind an existing view. bind
 * finds the two children by ID and throws NullPointerException naming whichever one is missing
 * first.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemCommonBannerBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from the layout IDs: indicator comes from R.id.cetBannerIndicator and
   * bannerView from R.id.cetBannerView.
   */
  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final BannerView bannerView;

  /**
   * Same object as root, because bind assigns it from the root view rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  public YingyuHomeFragmentItemCommonBannerBinding(@NonNull ConstraintLayout root,
      @NonNull BannerIndicator indicator, @NonNull BannerView bannerView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.indicator = indicator;
    this.bannerView = bannerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentItemCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentItemCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemCommonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cetBannerIndicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.cetBannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // No ID is set before this cast, so a root of the wrong class raises ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new YingyuHomeFragmentItemCommonBannerBinding((ConstraintLayout) rootView, indicator,
          bannerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
