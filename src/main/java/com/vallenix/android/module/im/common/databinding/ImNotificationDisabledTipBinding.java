/*
 * Holds typed references to the views of the im_notification_disabled_tip layout: a shadowed
 * constraint-layout root with an icon, an open button and a text view. Both inflate overloads
 * inflate the layout detached and hand the root to bind, which looks up each child by id and
 * builds the binding. bind throws if any of the three children is absent, so every field is
 * non-null once an instance exists.
 */
package com.vallenix.android.module.im.common.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.im.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImNotificationDisabledTipBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShadowButton open;

  @NonNull
  public final TextView text;

  public ImNotificationDisabledTipBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ShadowButton open, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.open = open;
    this.text = text;
  }


  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ImNotificationDisabledTipBinding inflate(@NonNull
  android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ImNotificationDisabledTipBinding inflate(@NonNull
  android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.im_notification_disabled_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ImNotificationDisabledTipBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one error path while id keeps the
        // last id tried, so the message names the first missing view.
        missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open;
      ShadowButton open = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImNotificationDisabledTipBinding((ShadowConstraintLayout) rootView, icon, open,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
