/*
 * Binds the pay_channel_radio_group_horizontal layout: a LinearLayout root, a RadioGroup, and two
 * CenterRadioButton children with ids pay_channel_alipay and pay_channel_weixin. Inflation hands
 * the root to bind, which checks the children in order and throws a NullPointerException naming
 * the first absent id. The root is stored both as rootView and as container.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.CenterRadioButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelRadioGroupHorizontalBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenterRadioButton alipayButton;

  @NonNull
  public final LinearLayout container;

  /**
   * The group is found by its own id, not assumed to be the buttons' parent; bind does not check
   * that the two buttons sit inside it.
   */
  @NonNull
  public final RadioGroup channelGroup;

  @NonNull
  public final CenterRadioButton weixinButton;

  public PayChannelRadioGroupHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CenterRadioButton alipayButton, @NonNull LinearLayout container,
      @NonNull RadioGroup channelGroup, @NonNull CenterRadioButton weixinButton) {
    this.rootView = rootView;
    this.alipayButton = alipayButton;
    this.container = container;
    this.channelGroup = channelGroup;
    this.weixinButton = weixinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView that follows, not by the inflater. The parent
    // therefore only supplies layout params here, and it must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.pay_channel_radio_group_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelRadioGroupHorizontalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_channel_alipay;
      CenterRadioButton alipayButton = (CenterRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      // This cast runs after the first button is found, so a missing pay_channel_alipay is
      // reported before a wrong root type could raise ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pay_channel_group;
      RadioGroup channelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (channelGroup == null) {
        break missingId;
      }

      id = R.id.pay_channel_weixin;
      CenterRadioButton weixinButton = (CenterRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (weixinButton == null) {
        break missingId;
      }

      return new PayChannelRadioGroupHorizontalBinding(container, alipayButton,
          container, channelGroup, weixinButton);
    }
    // id holds the last id tried, which is the one whose lookup returned null, so the message
    // names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
