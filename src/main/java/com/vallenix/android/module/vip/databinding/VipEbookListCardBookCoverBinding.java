/*
 * Gives typed access to the five views of a book cover card: a category icon, a check mark, a
 * rounded cover image and two text labels. inflate inflates vip_ebook_list_card_book_cover and
 * passes the root to bind. Both list item bindings in this package also call bind directly on
 * their ebookCoverPanel child. bind looks the views up in declaration order and stops at the first
 * one that is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookListCardBookCoverBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final ImageView check;

  /**
   * Typed as the library's SelectableRoundedImageView rather than a platform ImageView, so the
   * view with this id must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ebookCoverImg;

  @NonNull
  public final TextView memberExpires;

  @NonNull
  public final TextView purchased;

  public VipEbookListCardBookCoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryImg, @NonNull ImageView check,
      @NonNull SelectableRoundedImageView ebookCoverImg, @NonNull TextView memberExpires,
      @NonNull TextView purchased) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.check = check;
    this.ebookCoverImg = ebookCoverImg;
    this.memberExpires = memberExpires;
    this.purchased = purchased;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookListCardBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookListCardBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ebook_list_card_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookListCardBookCoverBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is categoryImg, check, ebookCoverImg, memberExpires, purchased. id is
    // updated before each lookup, so if check is absent the exception names check even when later
    // views are absent too.
    missingId: {
      id = R.id.categoryImg;
      ImageView categoryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ebookCoverImg;
      SelectableRoundedImageView ebookCoverImg =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ebookCoverImg == null) {
        break missingId;
      }

      id = R.id.memberExpires;
      TextView memberExpires = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberExpires == null) {
        break missingId;
      }

      id = R.id.purchased;
      TextView purchased = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchased == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. Any cover panel passed in by an item binding must
      // meet this, or bind throws ClassCastException here.
      return new VipEbookListCardBookCoverBinding((FrameLayout) rootView, categoryImg, check,
          ebookCoverImg, memberExpires, purchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
