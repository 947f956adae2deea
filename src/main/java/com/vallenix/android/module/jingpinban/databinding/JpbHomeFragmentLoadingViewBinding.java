/*
 * Holds the views of the home loading layout: a FrameLayout root with an icon ImageView and a
 * plain View under rotate_view. Both inflate overloads end in bind, which looks up both children
 * and fails with the name of the first id it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentLoadingViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so bind does no cast on it.
   */
  @NonNull
  public final View rotateView;

  public JpbHomeFragmentLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull View rotateView) {
    this.rootView = rootView;
    this.icon = icon;
    this.rotateView = rotateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_home_fragment_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. With
    // icon found and rotate_view missing, the message names rotate_view.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rotate_view;
      View rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new JpbHomeFragmentLoadingViewBinding((FrameLayout) rootView, icon, rotateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
