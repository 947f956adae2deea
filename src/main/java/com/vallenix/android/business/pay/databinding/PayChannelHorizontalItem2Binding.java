/*
 * Holds the three views of one pay_channel_horizontal_item_2 row: an image, a selection indicator
 * image and a label. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks the children up in order and throws a NullPointerException naming the first missing id, so
 * a binding it returns has every field set.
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

public final class PayChannelHorizontalItem2Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelImage;

  /**
   * This is a second ImageView, separate from channelImage. bind finds it by pay_channel_select,
   * and since both casts are to ImageView, swapping the two ids in the layout would silently swap
   * the fields.
   */
  @NonNull
  public final ImageView channelSelect;

  @NonNull
  public final TextView channelText;

  public PayChannelHorizontalItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static PayChannelHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching takes layout params from it. Adding happens
    // on the next step only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_channel_horizontal_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelHorizontalItem2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // If pay_channel_select is absent, id already holds that value at the break, so the message
    // names it even though pay_channel_image was found.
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

      return new PayChannelHorizontalItem2Binding((ConstraintLayout) rootView, channelImage,
          channelSelect, channelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
