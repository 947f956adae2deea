/*
 * Wraps a layout whose top view is a single ShadowButton, with no child views bound. bind checks
 * the view for null and casts it, and getRoot returns that same button.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class ImFavoriteTagFilterSelectedItemBinding implements RootViewProvider {
  @NonNull
    public final ShadowButton root;

  public ImFavoriteTagFilterSelectedItemBinding(@NonNull ShadowButton root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return root;
  }

  @NonNull
  public static ImFavoriteTagFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteTagFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.im_favorite_tag_filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteTagFilterSelectedItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only source of a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShadowButton.
    return new ImFavoriteTagFilterSelectedItemBinding((ShadowButton) rootView);
  }
}
