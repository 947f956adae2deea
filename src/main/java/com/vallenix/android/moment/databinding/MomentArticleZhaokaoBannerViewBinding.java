/*
 * Wraps the moment_article_zhaokao_banner_view layout, whose root is itself a
 * SelectableRoundedImageView with no child views to look up. bind therefore does no id search: it
 * casts the given view once and stores it as both root and image, so the two fields always hold
 * the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;

public final class MomentArticleZhaokaoBannerViewBinding implements RootViewProvider {
  @NonNull
  public final SelectableRoundedImageView root;

  @NonNull
  public final SelectableRoundedImageView image;

  public MomentArticleZhaokaoBannerViewBinding(@NonNull SelectableRoundedImageView root,
      @NonNull SelectableRoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public SelectableRoundedImageView getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleZhaokaoBannerViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would let null through into both fields;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SelectableRoundedImageView image = (SelectableRoundedImageView) rootView;

    return new MomentArticleZhaokaoBannerViewBinding((SelectableRoundedImageView) rootView, image);
  }

  @NonNull
  public static MomentArticleZhaokaoBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleZhaokaoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means the view passed to bind
    // is the banner itself rather than the parent.
    View root = inflater.inflate(R.layout.moment_article_zhaokao_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
