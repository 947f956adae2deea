/*
 * Wraps an existing view and its imageView and textView children. With no inflate methods, the
 * caller must already hold a built view tree and hand it to bind, which finds both children and
 * throws naming whichever one is missing first.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFlexibleViewBinding implements RootViewProvider {
  /**
   * Typed as plain View and never cast, so bind accepts a root of any class as long as both
   * children are found beneath it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public YingyuHomeFlexibleViewBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * imageView is looked up before textView, so when both are missing the message names imageView.
   */
  @NonNull
  public static YingyuHomeFlexibleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Passes the root through unchanged; getRoot returns that same object.
      return new YingyuHomeFlexibleViewBinding(rootView, imageView, textView);
    }
    // getResourceName gives the package:type/entry form of the missing id, for example ending in
    // id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
