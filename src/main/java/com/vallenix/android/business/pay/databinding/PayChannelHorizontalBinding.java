/*
 * Binds the pay_channel_horizontal layout, a LinearLayout root with one required RecyclerView
 * child, pay_channel_container. Inflating goes through bind, which throws a NullPointerException
 * naming that id when the child is missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelHorizontalBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view itself is bound; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView channelContainer;

  public PayChannelHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelContainer) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_channel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelHorizontalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_channel_container;
      RecyclerView channelContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new PayChannelHorizontalBinding((LinearLayout) rootView, channelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
