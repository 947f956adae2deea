/*
 * Wraps the moment_feed_recommend_banner layout, whose root is a LinearLayout with no child views
 * bound. bind checks only for null and casts the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentFeedRecommendBannerBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  public MomentFeedRecommendBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentFeedRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentFeedRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the banner view itself is returned. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.moment_feed_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentFeedRecommendBannerBinding bind(@NonNull View rootView) {
    // No child ids are looked up here, so null input is the only failure reported with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MomentFeedRecommendBannerBinding((LinearLayout) rootView);
  }
}
