/*
 * Binds the three-image article content layout: a LinearLayout that holds three
 * FitRatioImageViews, plus preface and title TextViews, under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind resolves all six children in a fixed order and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FitRatioImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemContentThreeImgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final FitRatioImageView img1;

  @NonNull
  public final FitRatioImageView img2;

  @NonNull
  public final FitRatioImageView img3;

  @NonNull
  public final TextView preface;

  @NonNull
  public final TextView title;

  public MomentArticleItemContentThreeImgBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout imgContainer, @NonNull FitRatioImageView img1,
      @NonNull FitRatioImageView img2, @NonNull FitRatioImageView img3,
      @NonNull TextView preface, @NonNull TextView title) {
    this.root = root;
    this.imgContainer = imgContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.preface = preface;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by addView below and only when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.moment_article_item_content_three_img, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentThreeImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before looking it up, so the shared failure path after
    // the block knows which view was not found. If both article_img_container and
    // article_item_img_2 were missing, only the container is reported, because it is checked
    // first.
    missingId: {
      id = R.id.article_img_container;
      LinearLayout imgContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }
      id = R.id.article_item_img_1;
      // The images are found by ID beneath the root, not as children of imgContainer, so they only
      // need to exist somewhere under the root.
      FitRatioImageView img1 = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      id = R.id.article_item_img_2;
      FitRatioImageView img2 = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      id = R.id.article_item_img_3;
      FitRatioImageView img3 = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }
      id = R.id.article_item_preface;
      TextView preface = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preface == null) {
        break missingId;
      }
      id = R.id.article_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameters: container, the three images in
      // ascending order, then preface and title. All three images share one type, so swapping them
      // would still compile.
      return new MomentArticleItemContentThreeImgBinding((ConstraintLayout) rootView, imgContainer,
          img1, img2, img3, preface, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
