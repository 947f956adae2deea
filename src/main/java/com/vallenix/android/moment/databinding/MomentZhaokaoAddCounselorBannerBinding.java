/*
 * Wraps the moment_zhaokao_add_counselor_banner layout: a FrameLayout root with one ImageView
 * under the bg id. inflate creates the tree, adds it to parent when asked, and calls bind, which
 * returns the binding when that ImageView is found and otherwise throws a NullPointerException
 * naming the id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoAddCounselorBannerBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView bg;

  public MomentZhaokaoAddCounselorBannerBinding(@NonNull FrameLayout root,
      @NonNull ImageView bg) {
    this.root = root;
    this.bg = bg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentZhaokaoAddCounselorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoAddCounselorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself; parent, if any,
    // supplies layout params and, when attachToParent is true, receives the root via addView.
    View root = inflater.inflate(R.layout.moment_zhaokao_add_counselor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoAddCounselorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      return new MomentZhaokaoAddCounselorBannerBinding((FrameLayout) rootView, bg);
    }
    // Only one lookup exists, so id here is always R.id.bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
