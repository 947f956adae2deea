/*
 * Gives typed access to the image, the selection image and the text of a
 * pay_channel_horizontal_item_3 row. It looks up the same three ids as the item_2 binding; only
 * the inflated layout resource differs. Callers either inflate through the overloads or pass an
 * existing root to bind, which fails with a NullPointerException naming the first missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelHorizontalItem3Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelImage;

  /**
   * This field shares the ImageView type with channelImage, so only the id lookup in bind tells
   * the two apart.
   */
  @NonNull
  public final ImageView channelSelect;

  @NonNull
  public final TextView channelText;

  public PayChannelHorizontalItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelImage, @NonNull ImageView channelSelect,
      @NonNull TextView channelText) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelSelect = channelSelect;
    this.channelText = channelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach the root itself. The addView
    // below handles attachToParent, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.pay_channel_horizontal_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelHorizontalItem3Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_channel_image;
      ImageView channelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.pay_channel_select;
      ImageView channelSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelSelect == null) {
        break missingId;
      }

      id = R.id.pay_channel_text;
      TextView channelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, but the root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PayChannelHorizontalItem3Binding((ConstraintLayout) rootView, channelImage,
          channelSelect, channelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
