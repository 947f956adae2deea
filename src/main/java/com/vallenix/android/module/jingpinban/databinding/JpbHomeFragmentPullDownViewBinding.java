/*
 * Binds the pull-down header views into a parent the caller already owns. Unlike the other
 * bindings here it has no standalone inflate: inflateInto inflates the layout straight into parent
 * and then binds the parent itself. So rootView is that parent, and icon and rotateView are found
 * beneath it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentPullDownViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View rotateView;

  public JpbHomeFragmentPullDownViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull View rotateView) {
    this.rootView = rootView;
    this.icon = icon;
    this.rotateView = rotateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentPullDownViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" before any inflation when parent is null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why bind can then search parent for them.
    inflater.inflate(R.layout.jpb_home_fragment_pull_down_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JpbHomeFragmentPullDownViewBinding bind(@NonNull View rootView) {
    int id;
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

      return new JpbHomeFragmentPullDownViewBinding(rootView, icon, rotateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
