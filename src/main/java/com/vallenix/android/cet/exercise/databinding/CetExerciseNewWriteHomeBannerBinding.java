/*
 * Binds the banner layout, a ConstraintLayout root holding a banner view and its indicator.
 * inflate builds the tree, and bind pulls both children out by id, throwing with the missing id's
 * resource name if either one is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseNewWriteHomeBannerBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final BannerView bannerView;

  public CetExerciseNewWriteHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseNewWriteHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is created detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseNewWriteHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflating with attach set to true returns
    // the parent rather than the inflated view. Done this way, bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.cet_exercise_new_write_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseNewWriteHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by the cet-prefixed ids, which differ from the field names. The indicator is
      // checked first, so it is the one named if both are missing.
      id = R.id.cetBannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cetBannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // rootView is cast only after both lookups pass; a root that is not a ConstraintLayout then
      // fails with ClassCastException.
      return new CetExerciseNewWriteHomeBannerBinding((ConstraintLayout) rootView, bannerIndicator,
          bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
