/*
 * Binds the pay_channel_vertical layout: a LinearLayout root with a divider view and two
 * RecyclerViews, one under pay_channel_container and one under pay_instalment_container. Inflation
 * passes the root to bind, which resolves the three ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class PayChannelVerticalBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The divider is typed as a plain View because bind takes it without a cast, so any view type
   * with id divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView channelContainer;

  @NonNull
  public final RecyclerView instalmentContainer;

  public PayChannelVerticalBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView channelContainer, @NonNull RecyclerView instalmentContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.channelContainer = channelContainer;
    this.instalmentContainer = instalmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView that follows. The parent only shapes layout params here,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_channel_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelVerticalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pay_channel_container;
      RecyclerView channelContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.pay_instalment_container;
      RecyclerView instalmentContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (instalmentContainer == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up as ClassCastException only
      // after all three children were found.
      return new PayChannelVerticalBinding((LinearLayout) rootView, divider, channelContainer,
          instalmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
