/*
 * Binds the moment_article_item_content_little_img layout: a FitRatioImageView, a preface and a
 * title under a ConstraintLayout root. inflate builds the tree, and bind confirms each child by id
 * before the constructor stores them. The ids and types it checks are identical to those of
 * MomentArticleItemContentBigImgBinding. Only the layout resource that inflate uses differs, so
 * bind here would also accept a tree from the big-image layout.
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

public final class MomentArticleItemContentLittleImgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FitRatioImageView articleItemImg;

  @NonNull
  public final TextView articleItemPreface;

  @NonNull
  public final TextView articleItemTitle;

  public MomentArticleItemContentLittleImgBinding(@NonNull ConstraintLayout rootView,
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
  public static MomentArticleItemContentLittleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root free to be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentLittleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and is not attached here. When attachToParent is true,
    // addView runs on parent directly, so it must not be null.
    View root = inflater.inflate(R.layout.moment_article_item_content_little_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleItemContentLittleImgBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null exits the block with id set to it. The thrown message
    // then names that view, and any later checks are skipped.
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

      // The root must be a ConstraintLayout. This cast runs only after all three child lookups
      // pass, so a wrong root type surfaces as ClassCastException rather than a missing-view
      // message.
      return new MomentArticleItemContentLittleImgBinding((ConstraintLayout) rootView,
          articleItemImg, articleItemPreface, articleItemTitle);
    }
    // The name comes from rootView's Resources, so the message shows the readable package:id/entry
    // form instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
