/*
 * Binds the yingyu_my_feedback_item_image layout, a ConstraintLayout with an add-image TextView,
 * an image and a remove icon. Both inflate methods end in the three-argument one, which always
 * inflates detached, adds the root to the parent on request and then calls bind. bind resolves the
 * three children and casts the root. A layout whose root is not a ConstraintLayout therefore fails
 * with ClassCastException, not with the missing-id exception.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyFeedbackItemImageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  public YingyuMyFeedbackItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImage, @NonNull ImageView image, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuMyFeedbackItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyFeedbackItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView so that bind always
    // receives the inflated root, not the parent. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yingyu_my_feedback_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuMyFeedbackItemImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies the child that was
    // not found.
    missingId: {
      id = R.id.addImage;
      TextView addImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new YingyuMyFeedbackItemImageBinding((ConstraintLayout) rootView, addImage, image,
          remove);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
