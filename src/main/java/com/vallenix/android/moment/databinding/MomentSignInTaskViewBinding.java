/*
 * Holds typed references to the five children of the R.layout.moment_sign_in_task_view layout,
 * whose root is a ConstraintLayout: a ShadowView background, a close ImageView, TextViews for coin
 * and title, and a ShadowButton. inflate produces the root and passes it to bind. bind looks up
 * each child by id and either constructs the binding or throws naming the first missing id. The
 * binding holds references only and sets no text or listeners.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSignInTaskViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowView background;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView coinText;

  /**
   * Bound from id finish. ShadowButton and ShadowView come from the app's shadow UI package and
   * must match the layout's declared classes, or the casts in bind fail.
   */
  @NonNull
  public final ShadowButton finishButton;

  @NonNull
  public final TextView titleText;

  public MomentSignInTaskViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowView background, @NonNull ImageView closeIcon, @NonNull TextView coinText,
      @NonNull ShadowButton finishButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.closeIcon = closeIcon;
    this.coinText = coinText;
    this.finishButton = finishButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentSignInTaskViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.bg;
      ShadowView background = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(view, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.finish;
      ShadowButton finishButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // coinText and titleText are both TextViews, so swapping their order here would still
      // compile but would put each reference in the other field.
      return new MomentSignInTaskViewBinding((ConstraintLayout) view, background, closeIcon,
          coinText, finishButton, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSignInTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSignInTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets parent generate layout params for the
    // root while still returning the root itself to bind. With the one-argument overload, parent
    // is null and attachToParent is false, so addView is never reached.
    View root = inflater.inflate(R.layout.moment_sign_in_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
