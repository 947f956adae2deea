/*
 * Wraps the moment_recommend_common_banner layout so callers get typed references to its root and
 * its one text view. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a root inflated elsewhere. bind looks up the required content child by id
 * and returns a holder only when it is found; otherwise it throws a NullPointerException naming
 * the absent id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentRecommendCommonBannerBinding implements RootViewProvider {
  @NonNull
  public final ShadowLinearLayout rootLayout;

  @NonNull
  public final TextView content;

  public MomentRecommendCommonBannerBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView content) {
    this.rootLayout = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentRecommendCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentRecommendCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.moment_recommend_common_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentRecommendCommonBannerBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ShadowLinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new MomentRecommendCommonBannerBinding((ShadowLinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
