/*
 * Holds typed references to five child views found under a given root view, for a layout bound
 * only through bind. Unlike the other bindings here it has no inflate methods and keeps the root
 * as a plain View without casting, so the caller must supply an already inflated view of any type.
 * bind looks up count, leftLabel, nextBtn, title and unit in that order and throws on the first
 * one missing.
 */
package com.vallenix.android.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WalletHomeItemLayoutBinding implements RootViewProvider {
  /**
   * Kept as a plain View, so any root type is accepted and getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  public WalletHomeItemLayoutBinding(@NonNull View rootView, @NonNull TextView count,
      @NonNull TextView leftLabel, @NonNull ImageView nextBtn, @NonNull TextView title,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.count = count;
    this.leftLabel = leftLabel;
    this.nextBtn = nextBtn;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHomeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to the missing view's id; for example, if
    // nextBtn is absent, count and leftLabel are found first and the message then names nextBtn.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new WalletHomeItemLayoutBinding(rootView, count, leftLabel, nextBtn, title, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
