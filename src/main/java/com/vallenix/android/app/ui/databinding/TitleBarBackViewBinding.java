/*
 * Binds a title bar layout that carries a back button frame, its image and a left-side text, by
 * looking each child up once under a given root view and keeping them in final fields. Callers
 * hand in a view that is already inflated, and bind either returns a complete binding or throws,
 * so no field is ever null afterwards.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBackViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView leftTitleText;

  public TitleBarBackViewBinding(@NonNull View rootView, @NonNull FrameLayout backButton,
      @NonNull ImageView backImage, @NonNull TextView leftTitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backImage = backImage;
    this.leftTitleText = leftTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBackViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing child;
    // e.g. if title_bar_back_img is absent, the block stops there, title_bar_left_text is never
    // searched, and the exception names title_bar_back_img.
    missingId: {
      id = R.id.title_bar_back_btn;
      FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_bar_back_img;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_bar_left_text;
      TextView leftTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      return new TitleBarBackViewBinding((View) rootView, backButton, backImage, leftTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
