/*
 * Binds the single-image article content layout: a FitRatioImageView, a preface TextView and their
 * ConstraintLayout root, each exposed as a final field. Both inflate overloads end in bind, and
 * bind can also be given a view that was inflated elsewhere. bind looks each child up by ID once
 * and fails fast if any is absent, so a binding that exists always holds non-null views.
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

public final class MomentArticleItemContentOnlyImgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FitRatioImageView itemImg;

  @NonNull
  public final TextView preface;

  public MomentArticleItemContentOnlyImgBinding(@NonNull ConstraintLayout root,
      @NonNull FitRatioImageView itemImg, @NonNull TextView preface) {
    this.root = root;
    this.itemImg = itemImg;
    this.preface = preface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentOnlyImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentOnlyImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false leaves
    // attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.moment_article_item_content_only_img, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentOnlyImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so leaving this block reports the exact view that was
    // missing. For example, a layout without the preface produces "Missing required view with ID:
    // " followed by the resource name of article_item_preface.
    missingId: {
      id = R.id.article_item_img;
      FitRatioImageView itemImg = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }
      id = R.id.article_item_preface;
      TextView preface = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preface == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MomentArticleItemContentOnlyImgBinding((ConstraintLayout) rootView, itemImg,
          preface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
