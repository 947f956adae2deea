/*
 * Binds the two-image article content layout: a LinearLayout holding two FitRatioImageViews, plus
 * preface and title TextViews, under a ConstraintLayout root. The inflate overloads create the
 * view tree and delegate to bind. bind can also wrap an existing view, finding all five children
 * by ID in order and throwing if any is absent. It uses the same ID names as the three-image
 * layout, minus article_item_img_3.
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

public final class MomentArticleItemContentTwoImgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final FitRatioImageView img1;

  @NonNull
  public final FitRatioImageView img2;

  @NonNull
  public final TextView preface;

  @NonNull
  public final TextView title;

  public MomentArticleItemContentTwoImgBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout imgContainer, @NonNull FitRatioImageView img1,
      @NonNull FitRatioImageView img2, @NonNull TextView preface, @NonNull TextView title) {
    this.root = root;
    this.imgContainer = imgContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.preface = preface;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call, so the view is added to parent only on request;
    // parent still supplies layout params when it is non-null.
    View view = inflater.inflate(R.layout.moment_article_item_content_two_img, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentTwoImgBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup; breaking out of the block reports it. For example, a
    // layout lacking article_item_img_2 fails after the container and first image were found, and
    // the message names article_item_img_2.
    missingId: {
      id = R.id.article_img_container;
      LinearLayout imgContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }
      id = R.id.article_item_img_1;
      // Both images are searched for from the root, so they are located by ID even though they sit
      // inside imgContainer.
      FitRatioImageView img1 = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      id = R.id.article_item_img_2;
      FitRatioImageView img2 = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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
      // img1 and img2 have the same type, so the compiler cannot catch them being passed in the
      // wrong order; keep them matched to their IDs.
      return new MomentArticleItemContentTwoImgBinding((ConstraintLayout) rootView, imgContainer,
          img1, img2, preface, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
