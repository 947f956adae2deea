/*
 * Binds the pay_channel_radio_group_vertical layout: a LinearLayout root with a title text, a
 * RadioGroup and two plain RadioButton children. The inflate overloads pass the inflated root to
 * bind, which looks up four ids in order and throws a NullPointerException naming the first
 * missing one. The same root object is kept in both rootView and container.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelRadioGroupVerticalBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup channelGroup;

  @NonNull
  public final RadioButton weixinButton;

  /**
   * bind checks the type only through its cast, so a view with id title that is not a TextView
   * throws ClassCastException.
   */
  @NonNull
  public final TextView title;

  public PayChannelRadioGroupVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayButton, @NonNull LinearLayout container,
      @NonNull RadioGroup channelGroup, @NonNull RadioButton weixinButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alipayButton = alipayButton;
    this.container = container;
    this.channelGroup = channelGroup;
    this.weixinButton = weixinButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelRadioGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelRadioGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. The addView below does
    // the attaching, and a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.pay_channel_radio_group_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelRadioGroupVerticalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_channel_alipay;
      RadioButton alipayButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      // This cast runs only after pay_channel_alipay is found, so that missing child is reported
      // before any ClassCastException from a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pay_channel_group;
      RadioGroup channelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (channelGroup == null) {
        break missingId;
      }

      id = R.id.pay_channel_weixin;
      RadioButton weixinButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (weixinButton == null) {
        break missingId;
      }

      // The title is looked up last, so when it and an earlier child are both missing, the earlier
      // id is the one reported.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container goes in twice, filling rootView and container with the same object.
      return new PayChannelRadioGroupVerticalBinding(container, alipayButton,
          container, channelGroup, weixinButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
