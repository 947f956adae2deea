/*
 * Binds the interest-card item layout, whose single required child is an image view. Either
 * inflate method inflates the layout and passes the root to bind, which returns the binding or
 * throws if the image is absent or the root is not a ConstraintLayout.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuInterestCardItemBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView interestCardImage;

  /**
   * Assigns both views directly with no check that they belong together.
   */
  public YingyuInterestCardItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView interestCardImage) {
    this.rootView = rootView;
    this.interestCardImage = interestCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuInterestCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuInterestCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_interest_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuInterestCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named interestCardImage, but the id looked up is interest_card_iv, so
      // renaming in the layout means changing this id.
      id = R.id.interest_card_iv;
      ImageView interestCardImage = ViewBindings.findChildViewById(rootView, id);
      if (interestCardImage == null) {
        break missingId;
      }

      return new YingyuInterestCardItemBinding((ConstraintLayout) rootView, interestCardImage);
    }
    // Reached only when the image lookup fails; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
