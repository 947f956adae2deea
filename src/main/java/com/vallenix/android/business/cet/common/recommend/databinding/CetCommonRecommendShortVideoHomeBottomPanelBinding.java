/*
 * Binds the short-video home bottom panel layout to three typed TextView fields plus its
 * ConstraintLayout root. Both inflate overloads go through bind, which finds firstLabel, introduce
 * and secondLabel in that order and throws a NullPointerException naming the first one it cannot
 * find. The root cast happens only after all three are found.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.recommend.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendShortVideoHomeBottomPanelBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView firstLabel;

  @NonNull public final TextView introduce;

  @NonNull public final TextView secondLabel;

  public CetCommonRecommendShortVideoHomeBottomPanelBinding(@NonNull ConstraintLayout root,
      @NonNull TextView firstLabel, @NonNull TextView introduce, @NonNull TextView secondLabel) {
    this.root = root;
    this.firstLabel = firstLabel;
    this.introduce = introduce;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeBottomPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeBottomPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(
        R.layout.cet_common_recommend_short_video_home_bottom_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeBottomPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing label is reported before a root of the
      // wrong type raises ClassCastException.
      return new CetCommonRecommendShortVideoHomeBottomPanelBinding((ConstraintLayout) rootView,
          firstLabel, introduce, secondLabel);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.secondLabel when
    // only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
