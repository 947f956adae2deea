/*
 * Binds the count-down layout: a RelativeLayout holding a colon image and four digit images for
 * the tens and ones of minutes and seconds. Callers either inflate the layout through an inflate
 * method or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id and builds a holder whose final fields keep the views. A missing child makes bind
 * throw instead of returning a partial holder.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 计时器view
 */
public final class SplitQuestionCountDownViewBinding implements RootViewProvider {

  /**
   * The layout root as passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView colon;

  @NonNull
  public final ImageView minuteOnes;

  @NonNull
  public final ImageView minuteTens;

  @NonNull
  public final ImageView secondOnes;

  @NonNull
  public final ImageView secondTens;

  public SplitQuestionCountDownViewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView colon, @NonNull ImageView minuteOnes, @NonNull ImageView minuteTens,
      @NonNull ImageView secondOnes, @NonNull ImageView secondTens) {
    this.root = root;
    this.colon = colon;
    this.minuteOnes = minuteOnes;
    this.minuteTens = minuteTens;
    this.secondOnes = secondOnes;
    this.secondTens = secondTens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // and it returns the layout root rather than the parent; attaching is then done by hand below.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.split_question_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionCountDownViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run colon, minute ones, minute tens, second ones, second tens, so when several
    // children are missing only the first in this order is reported.
    missingId: {
      id = R.id.colon;
      ImageView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.minute_ones;
      ImageView minuteOnes = ViewBindings.findChildViewById(rootView, id);
      if (minuteOnes == null) {
        break missingId;
      }

      id = R.id.minute_tens;
      ImageView minuteTens = ViewBindings.findChildViewById(rootView, id);
      if (minuteTens == null) {
        break missingId;
      }

      id = R.id.second_ones;
      ImageView secondOnes = ViewBindings.findChildViewById(rootView, id);
      if (secondOnes == null) {
        break missingId;
      }

      id = R.id.second_tens;
      ImageView secondTens = ViewBindings.findChildViewById(rootView, id);
      if (secondTens == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and it runs
      // only after all five lookups succeed.
      return new SplitQuestionCountDownViewBinding((RelativeLayout) rootView, colon, minuteOnes,
          minuteTens, secondOnes, secondTens);
    }
    // Control reaches here only through a break, with id still holding the failed lookup;
    // getResourceName turns it into the full name, such as package:id/second_tens, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
