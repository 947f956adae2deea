/*
 * Wraps one inflated exercise_math_option_item row, exposing its RelativeLayout root, an image
 * view and the option's text view. The inflate methods build the row and pass it to bind. bind
 * checks for the two child views in turn and either returns the holder or throws, naming the first
 * missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseMathOptionItemBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView solutionImage;

  @NonNull
  public final TextView optionValue;

  public ExerciseMathOptionItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull ImageView solutionImage,
      @NonNull TextView optionValue) {
    this.root = root;
    this.container = container;
    this.solutionImage = solutionImage;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseMathOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMathOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the row itself even when a
    // parent is given. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.exercise_math_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMathOptionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // container is the root view itself, not a looked-up child, so root and container end up as
      // the same object. The cast runs before any lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.option_solution_image;
      ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.option_value;
      TextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      return new ExerciseMathOptionItemBinding((RelativeLayout) rootView, container, solutionImage,
          optionValue);
    }
    // Reached only through a break, when id still holds R.id.option_solution_image or
    // R.id.option_value, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
