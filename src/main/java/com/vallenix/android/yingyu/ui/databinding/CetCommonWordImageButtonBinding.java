/*
 * Gives typed access to the views of the cet_common_word_image_button layout: a ConstraintLayout
 * root holding two ImageViews and a TextView. The inflate methods create the layout and pass it to
 * bind. bind looks up each child by ID and builds the binding, failing as soon as one child is
 * missing.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordImageButtonBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView textView;

  public CetCommonWordImageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImageView, @NonNull ImageView rightImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * view by hand; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static CetCommonWordImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_common_word_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a break leaves id set to the first view
   * not found, and that ID names the error. The final cast throws ClassCastException if rootView
   * is not a ConstraintLayout.
   */
  @NonNull
  public static CetCommonWordImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftImageView;
      ImageView leftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CetCommonWordImageButtonBinding((ConstraintLayout) rootView, leftImageView,
          rightImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
