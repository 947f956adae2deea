/*
 * Binds the default title bar layout: a constraint layout root holding a title, a subtitle, and a
 * right-side image and text. inflate builds the layout and hands its root to bind, which fetches
 * each child by id and either returns a filled binding or throws, naming the first id it could not
 * find. The root itself also serves as the content layout, so both fields hold the same view.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TitleBarDefaultBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  public TitleBarDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightImage, @NonNull TextView rightText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.contentLayout = contentLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because inflating with attach
    // true would return the parent while bind needs the layout's own root; passing the parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.title_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_right_img;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_bar_right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar_sub_title;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleBarDefaultBinding((ConstraintLayout) rootView, rightImage, rightText,
          contentLayout, subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
