/*
 * Wraps the moment_exam_tag_item layout, whose root is itself a ShadowButton, so rootView and
 * button hold that same view. Both inflate overloads create the view tree and pass it to bind,
 * which only checks for null and casts.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class MomentExamTagItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowButton rootView;

  @NonNull
  public final ShadowButton button;

  public MomentExamTagItemBinding(@NonNull ShadowButton rootView, @NonNull ShadowButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentExamTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new view rather than parent, while
    // parent still supplies layout params. The view is added by hand only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_exam_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamTagItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ShadowButton.
    ShadowButton button = (ShadowButton) rootView;

    return new MomentExamTagItemBinding((ShadowButton) rootView, button);
  }
}
