/*
 * Builds a holder of final view references for the ti_paper_list_banner layout: a banner ImageView
 * and a CardView. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * both children by id, image first, and throws NullPointerException naming the first id that is
 * missing. The root is cast to ConstraintLayout when the instance is built.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPaperListBannerBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView bannerImageCard;

  public TiPaperListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CardView bannerImageCard) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImageCard = bannerImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPaperListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPaperListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means parent only shapes the root's layout params; attachToParent true then calls
    // addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.ti_paper_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPaperListBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image_card;
      // The card is looked up on its own id rather than derived from bannerImage, so the image
      // need not be the card's child for both lookups to succeed.
      CardView bannerImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImageCard == null) {
        break missingId;
      }

      return new TiPaperListBannerBinding((ConstraintLayout) rootView, bannerImage,
          bannerImageCard);
    }
    // id is whichever of the two lookups returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
