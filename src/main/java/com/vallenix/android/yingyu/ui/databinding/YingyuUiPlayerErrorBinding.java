/*
 * Binds an error view that carries a retry TextView and a tips TextView, looked up by id under a
 * root the caller supplies. Only bind is offered, so the root is inflated elsewhere and is kept as
 * a plain View.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiPlayerErrorBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView retryView;

  @NonNull
  public final TextView tipsView;

  public YingyuUiPlayerErrorBinding(@NonNull View rootView, @NonNull TextView retryView,
      @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiPlayerErrorBinding bind(@NonNull View rootView) {
    int id;
    // The retry view is checked first, so if both views are absent the exception names the retry
    // id.
    missingId: {
      id = R.id.player_error_retry;
      TextView retryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.player_error_tips;
      TextView tipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new YingyuUiPlayerErrorBinding(rootView, retryView, tipsView);
    }
    // Turns the failed numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
