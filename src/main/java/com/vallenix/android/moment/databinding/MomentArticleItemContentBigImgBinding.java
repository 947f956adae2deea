/*
 * Binds the moment_article_item_content_big_img layout: a FitRatioImageView, a preface text and a
 * title text under a ConstraintLayout root. The inflate overloads create the tree and hand it to
 * bind, which checks the three ids in order and throws, naming the first missing one, before
 * constructing. The lookups match those of MomentArticleItemContentLittleImgBinding, and only the
 * layout resource inflated differs.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FitRatioImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemContentBigImgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FitRatioImageView articleItemImg;

  @NonNull
  public final TextView articleItemPreface;

  @NonNull
  public final TextView articleItemTitle;

  public MomentArticleItemContentBigImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitRatioImageView articleItemImg, @NonNull TextView articleItemPreface,
      @NonNull TextView articleItemTitle) {
    this.rootView = rootView;
    this.articleItemImg = articleItemImg;
    this.articleItemPreface = articleItemPreface;
    this.articleItemTitle = articleItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleItemContentBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root gets no container layout params and must be
    // added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even with a parent, and the separate addView call does that. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_article_item_content_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleItemContentBigImgBinding bind(@NonNull View rootView) {
    int id;
    // Checks run image, then preface, then title. If the image is missing, id stays
    // R.id.article_item_img and the title is never looked up.
    missingId: {
      id = R.id.article_item_img;
      FitRatioImageView articleItemImg =
          (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemImg == null) {
        break missingId;
      }

      id = R.id.article_item_preface;
      TextView articleItemPreface = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemPreface == null) {
        break missingId;
      }

      id = R.id.article_item_title;
      TextView articleItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleItemTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after all three children are found. A different
      // root type throws ClassCastException here.
      return new MomentArticleItemContentBigImgBinding((ConstraintLayout) rootView, articleItemImg,
          articleItemPreface, articleItemTitle);
    }
    // getResourceName gives the id's full name, for example one ending in id/article_item_preface
    // when the preface is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
