/*
 * Binds the word item layout, whose root ConstraintLayout contains an audio image, a divider View
 * and two text views for the explanation and the name. Each inflate overload hands its view tree
 * to bind, the one place that resolves these children by id. bind searches them in a fixed order
 * and throws NullPointerException naming the first absent id, so every instance it returns has all
 * four views.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityWordItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioView;

  /**
   * Kept as a plain View, so bind needs no cast and any view type under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView explainView;

  @NonNull
  public final TextView nameView;

  public CetExerciseAbilityWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioView, @NonNull View divider, @NonNull TextView explainView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.divider = divider;
    this.explainView = explainView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseAbilityWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is unattached and its layout attributes are not turned
    // into container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseAbilityWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cet_exercise_ability_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseAbilityWordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run audioView, divider, explainView, nameView. id is updated before each one so a
    // break carries the id of the view that returned null.
    missingId: {
      id = R.id.audioView;
      ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explainView;
      TextView explainView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explainView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrongly typed root is.
      return new CetExerciseAbilityWordItemBinding((ConstraintLayout) rootView, audioView, divider,
          explainView, nameView);
    }
    // Example: if only explainView is absent, id is R.id.explainView and the exception text ends
    // in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
