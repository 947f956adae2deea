/*
 * Gives typed access to the views of the one2one card layout: a ConstraintLayout root holding an
 * image and two text views. Both inflate overloads inflate the layout and pass the result to bind.
 * bind finds each child by ID, fails fast if one is absent, and builds the holder. getRoot then
 * hands the root to RootViewProvider callers.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionOne2oneCardViewBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind fills this from the one2one_card_image child and never stores null here.
   */
  @NonNull
  public final ImageView one2oneCardImage;

  @NonNull
  public final TextView one2oneCardReservation;

  @NonNull
  public final TextView one2oneCardText;

  /**
   * Only stores the references and checks nothing, so the lookup and cast rules hold only for
   * instances built through bind.
   */
  public SplitSolutionOne2oneCardViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView one2oneCardImage, @NonNull TextView one2oneCardReservation,
      @NonNull TextView one2oneCardText) {
    this.root = root;
    this.one2oneCardImage = one2oneCardImage;
    this.one2oneCardReservation = one2oneCardReservation;
    this.one2oneCardText = one2oneCardText;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionOne2oneCardViewBinding bind(@NonNull View rootView) {
    // One variable is reused for every lookup, so the exception message names the resource of
    // exactly the ID that failed.
    int id;

    id = R.id.one2one_card_image;
    final ImageView one2oneCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (one2oneCardImage == null) {
      // Lookups stop at the first missing child: if the image is absent, the two text views are
      // never searched.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.one2one_card_reservation;
    final TextView one2oneCardReservation = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (one2oneCardReservation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.one2one_card_text;
    final TextView one2oneCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (one2oneCardText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // Casting the root throws ClassCastException if the layout's top view is not a
    // ConstraintLayout.
    return new SplitSolutionOne2oneCardViewBinding(
        (ConstraintLayout) rootView,
        one2oneCardImage,
        one2oneCardReservation,
        one2oneCardText
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionOne2oneCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionOne2oneCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is left to the next step.
    final View itemView = inflater.inflate(R.layout.split_solution_one2one_card_view, viewGroup, false);
    if (attachToParent) {
      // viewGroup must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
